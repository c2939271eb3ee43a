package listeners

/** [app.login.ClickListener] (the merged click listener) under the package the FAQ rows' adapter (CheckoutAdapter) and the update page (UpdateFragment) import it from. */
class ClickListener(target: Any, kind: Int) : app.login.ClickListener(target, kind)
