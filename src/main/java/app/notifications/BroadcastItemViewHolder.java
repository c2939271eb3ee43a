/*
 * Row holder that pairs a NotificationItemBinding with the NotificationsAdapter that built it; the
 * binding's root view becomes the RecyclerView item view.
 */
package app.notifications;

import app.binding.NotificationItemBinding;

public final class BroadcastItemViewHolder extends NotificationBaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final NotificationItemBinding binding;
    public final NotificationsAdapter adapter;

    public BroadcastItemViewHolder(NotificationsAdapter adapter, NotificationItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
