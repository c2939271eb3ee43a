/*
 * Empty marker interface; it declares nothing for implementers to provide.
 */
package app.notifications;

public interface NotificationListItem {
}
