package app.ui;

/**
 * The binding of an included list of items (not in the sources). Its callers here (MultiLayoutViews, ListStateViews)
 * only hand it on as one of a layout's parts and read none of its members, so it has none.
 */
public final class LiveItemsBinding {
}
