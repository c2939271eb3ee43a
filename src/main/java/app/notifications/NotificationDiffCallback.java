/*
 * Tells DiffUtil how to compare two UiNotification rows. areItemsTheSame matches identity by id
 * for notifications and broadcasts and by day for separators. areContentsTheSame compares the
 * whole wrapped object with equals. Rows of different kinds never match in either check.
 */
package app.notifications;

import androidx.recyclerview.widget.DiffUtil;
import com.braronia.app.core.models.UiNotification;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        UiNotification oldItem = (UiNotification) obj;
        UiNotification newItem = (UiNotification) obj2;
        // Null items throw here instead of returning false.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof UiNotification.Notification) && (newItem instanceof UiNotification.Notification)) {
            return Intrinsics.areEqual(((UiNotification.Notification) oldItem).getNotification(), ((UiNotification.Notification) newItem).getNotification());
        }
        if ((oldItem instanceof UiNotification.Broadcast) && (newItem instanceof UiNotification.Broadcast)) {
            return Intrinsics.areEqual(((UiNotification.Broadcast) oldItem).getBroadcast(), ((UiNotification.Broadcast) newItem).getBroadcast());
        }
        // A separator carries only its day, so its contents match whenever its identity does.
        if ((oldItem instanceof UiNotification.Separator) && (newItem instanceof UiNotification.Separator)) {
            return Intrinsics.areEqual(((UiNotification.Separator) oldItem).getDay(), ((UiNotification.Separator) newItem).getDay());
        }
        // Mixed kinds, for example a separator against a broadcast, always differ.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        UiNotification oldItem = (UiNotification) obj;
        UiNotification newItem = (UiNotification) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two notifications are the same row when their ids are equal, even if other fields
        // changed; areContentsTheSame then decides whether to rebind.
        if ((oldItem instanceof UiNotification.Notification) && (newItem instanceof UiNotification.Notification)) {
            return Intrinsics.areEqual(((UiNotification.Notification) oldItem).getNotification().getId(), ((UiNotification.Notification) newItem).getNotification().getId());
        }
        if ((oldItem instanceof UiNotification.Broadcast) && (newItem instanceof UiNotification.Broadcast)) {
            return Intrinsics.areEqual(((UiNotification.Broadcast) oldItem).getBroadcast().getId(), ((UiNotification.Broadcast) newItem).getBroadcast().getId());
        }
        if ((oldItem instanceof UiNotification.Separator) && (newItem instanceof UiNotification.Separator)) {
            // Separators are compared by day, so two separators for the same day count as one row.
            return Intrinsics.areEqual(((UiNotification.Separator) oldItem).getDay(), ((UiNotification.Separator) newItem).getDay());
        }
        // Different kinds are never the same row, so DiffUtil removes the old one and inserts the
        // new one.
        return false;
    }
}
