/*
 * Shows paged UiNotification items, both the customer's notifications and broadcasts, in one row
 * layout. getItemViewType marks a Notification as 1 and anything else as 0, and onCreateViewHolder
 * wraps the inflated binding in the holder for that type. onBindViewHolder takes the Notification2
 * out of either wrapper and fills its title, body and date.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import paging.ArticlesAdapter;

import com.braronia.app.core.models.UiNotification;

import app.binding.NotificationItemBinding;
import app.model.Notification2;

/** The rows of the notifications page: broadcasts and the customer's notifications (the compiled adapter is missing). */
public final class NotificationsAdapter extends ArticlesAdapter<UiNotification, NotificationBaseViewHolder> {
    public NotificationsAdapter() {
        super(new NotificationDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // An item of neither kind, null included, gets type 0 and so a broadcast holder.
        return peek(position) instanceof UiNotification.Notification ? 1 : 0;
    }

    @Override
    public NotificationBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return viewType == 1 ? new NotificationItemViewHolder(this, binding) : new BroadcastItemViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(NotificationBaseViewHolder holder, int position) {
        UiNotification item = getItem(position);
        Notification2 notification = item instanceof UiNotification.Notification ? ((UiNotification.Notification) item).getNotification()
                : item instanceof UiNotification.Broadcast ? ((UiNotification.Broadcast) item).getBroadcast() : null;
        // An item of neither kind is left unbound, so the row keeps whatever text it showed
        // before.
        if (notification == null) {
            return;
        }
        // Any holder other than a NotificationItemViewHolder is cast to a broadcast holder; both
        // wrap the same binding type.
        NotificationItemBinding binding = holder instanceof NotificationItemViewHolder ? ((NotificationItemViewHolder) holder).binding
                : ((BroadcastItemViewHolder) holder).binding;
        binding.title.setText(notification.getTitle());
        binding.body.setText(notification.getBody());
        binding.date.setText(notification.getDisplayDate());
    }
}
