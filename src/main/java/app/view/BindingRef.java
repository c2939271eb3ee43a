package app.view;

/** The binding of a layout that DetailScreenViews' second form includes; the merged class is missing and no caller reads a member. */
public final class BindingRef {
}
