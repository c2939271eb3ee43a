/*
 * Flow collector that scrolls the owner's list back to its first row each time a
 * CombinedLoadStates value is emitted. Both kind values run the same steps, and the emitted value
 * is cast but never inspected.
 */
package app.notifications;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import androidx.paging.CombinedLoadStates;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopCollector implements FlowCollector {
    public final int kind;
    public final NotificationsFragment owner;

    public ScrollToTopCollector(NotificationsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than
        // CombinedLoadStates.
        CombinedLoadStates value = (CombinedLoadStates) state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                androidx.appcompat.widget.A_2 binding = this.owner.binding;
                // Throws NullPointerException if the fragment's binding is null when the value
                // arrives.
                Intrinsics.checkNotNull(binding);
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.e).getLayoutManager();
                // Only a LinearLayoutManager or a subclass is scrolled; any other layout manager,
                // or none, makes the emission a no-op.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    // scrollToPosition jumps without animation.
                    linearLayoutManager.scrollToPosition(0);
                }
                break;
            case 1:
                androidx.appcompat.widget.A_2 binding2 = this.owner.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView.LayoutManager layoutManager2 = ((RecyclerView) binding2.e).getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPosition(0);
                }
                break;
        }
        // Returns Unit directly without suspending, so collecting never pauses the flow.
        return unit;
    }
}
