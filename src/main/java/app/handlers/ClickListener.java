package app.handlers;

/** {@link app.login.ClickListener} (the merged click listener) under the package the web page sheet (WebPageFragment) imports it from. */
public final class ClickListener extends app.login.ClickListener {
    public ClickListener(Object target, int action) {
        super(target, action);
    }
}
