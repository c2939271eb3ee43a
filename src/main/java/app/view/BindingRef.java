package app.view;

/** The binding of a layout that DetailScreenViews' second form (and ShimmerFeedBinding, ShimmerListBinding, as include.BindingRef) includes; the merged class is missing and no caller reads a member. */
public final class BindingRef {
}
