/*
 * Common base for notification-list view holders; only forwards the row view upward.
 */
package app.notifications;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationBaseViewHolder extends RecyclerView.ViewHolder {
    public NotificationBaseViewHolder(View view) {
        super(view);
    }
}
