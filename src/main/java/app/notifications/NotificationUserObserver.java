/*
 * Function1 callbacks for NotificationsFragment, with behaviour chosen by kind. Kind 0 receives
 * the current User, shows the type selector only for a user with a non-empty uuid, and writes that
 * uuid into the view model's saved state, which also clears the query. Any other kind receives a
 * list and installs it as the type adapter's items.
 */
package app.notifications;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import com.braronia.app.core.models.User;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.Unit;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import text.LayoutInflaters;

public final class NotificationUserObserver implements Function1 {
    /**
     * Fixed at construction: 0 expects a User, possibly null; any other value expects an
     * ArrayList.
     */
    public final int kind;
    public final NotificationsFragment owner;

    public NotificationUserObserver(NotificationsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        User user;
        String uuid;
        SavedStateHandle saved_state;
        ArrayList arrayList;
        Unit unit;
        String userId = null;
        int visible = 0;
        NotificationsFragment owner = this.owner;
        switch (kind) {
            case 0:
                user = (User) obj;
                int fragmentId = NotificationsFragment.FRAGMENT_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (user != null) {
                    uuid = user.getUuid();
                } else {
                    uuid = null;
                }
                // A null user and an empty uuid both leave visible at 0. Example: a null user
                // makes recyclerNotifType GONE, and a user with a non-empty uuid makes it VISIBLE.
                if (!(uuid == null || uuid.length() == 0)) {
                    visible = 1;
                }
                androidx.appcompat.widget.A_2 binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerNotifType = (RecyclerView) binding.d;
                Intrinsics.checkNotNullExpressionValue(recyclerNotifType, "recyclerNotifType");
                recyclerNotifType.setVisibility(visible != 0 ? 0 : 8);
                NotificationsViewModel sharedViewModel = owner.getViewModel();
                if (user != null) {
                    userId = user.getUuid();
                }
                // The raw uuid is stored, so a null user puts null under userId rather than the
                // empty string the view model starts with.
                String newUserId = userId;
                AppLogger.LOG.log(LayoutInflaters.concat("Set User ID ", newUserId));
                saved_state = sharedViewModel.savedState;
                // Writing userId drives the view model's userResults flow; query is set back to
                // empty on every user change.
                saved_state.set("userId", newUserId);
                saved_state.set("query", "");
                unit = Unit.INSTANCE;
                return unit;
            default:
                arrayList = (ArrayList) obj;
                int fragmentId2 = NotificationsFragment.FRAGMENT_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NotificationTypeAdapter notificationTypeAdapter = owner.notifTypeAdapter;
                if (notificationTypeAdapter != null) {
                    // checkNotNull throws for a null list. Otherwise the list object itself
                    // becomes the adapter's items, and notifyDataSetChanged rebinds every row.
                    Intrinsics.checkNotNull(arrayList);
                    notificationTypeAdapter.items = arrayList;
                    notificationTypeAdapter.notifyDataSetChanged();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                // Reached only when notifTypeAdapter has not been set yet.
                Intrinsics.throwUninitializedPropertyAccessException("notifTypeAdapter");
                throw null;
        }
    }
}
