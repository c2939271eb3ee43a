package listeners

/** [ui.ClickListener] (the merged click listener's built kinds) under the package the FAQ rows' adapter (CheckoutAdapter) imports it from. */
class ClickListener(target: Any, kind: Int) : ui.ClickListener(target, kind)
