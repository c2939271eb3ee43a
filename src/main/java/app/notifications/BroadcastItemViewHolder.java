package app.notifications;

import app.data.DataHolderViews;

public final class BroadcastItemViewHolder extends NotificationBaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DataHolderViews binding;
    public final NotificationsAdapter adapter;

    public BroadcastItemViewHolder(NotificationsAdapter adapter, DataHolderViews binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
