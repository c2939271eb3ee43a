/*
 * Keeps one row's NotificationItemBinding together with its NotificationsAdapter; the view passed
 * to RecyclerView is the binding's root.
 */
package app.notifications;

import app.binding.NotificationItemBinding;

public final class NotificationItemViewHolder extends NotificationBaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final NotificationItemBinding binding;
    public final NotificationsAdapter adapter;

    public NotificationItemViewHolder(NotificationsAdapter adapter, NotificationItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
