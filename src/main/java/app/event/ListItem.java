package app.event;

/** A payment method as a row of the checkout's payment list; a view model's onNotification receives the selected one. */
public final class ListItem {
}
