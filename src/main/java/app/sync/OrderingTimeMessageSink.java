/*
 * Adapter callback that turns a tapped label into a selection event on OrderingTimeViewModel. Kind
 * 0 posts the label as selectedDay, and any other kind posts it as selectedTime. The time branch
 * ignores the label "select time", compared ignoring case, so that tap leaves the current time
 * selection unchanged.
 */
package app.sync;

import com.braronia.app.checkout.orderingtime.OrderingTimeFragment;

import app.event.Event;

public final class OrderingTimeMessageSink implements OrderingTimeAdapter.Listener {

    public final OrderingTimeFragment fragment;
    /**
     * 0 posts to selectedDay; any other value posts to selectedTime.
     */
    public final int kind;

    public OrderingTimeMessageSink(OrderingTimeFragment orderingTimeFragment, int i) {
        this.kind = i;
        this.fragment = orderingTimeFragment;
    }

    @Override
    public final void postMessage(String str) {
        int i = this.kind;
        OrderingTimeFragment orderingTimeFragment = this.fragment;
        switch (i) {
            case 0:
                OrderingTimeViewModel orderingTimeViewModel = orderingTimeFragment.viewModel;
                // viewModel must be assigned before a label is posted; otherwise
                // UninitializedPropertyAccessException is thrown and nothing is set.
                if (orderingTimeViewModel != null) {
                    orderingTimeViewModel.selectedDay.setValue(new Event(str));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

            default:
                OrderingTimeViewModel orderingTimeViewModel2 = orderingTimeFragment.viewModel;
                if (orderingTimeViewModel2 != null) {
                    // Only the exact placeholder text, ignoring case, is skipped; any other
                    // string, including empty, becomes the selected time.
                    if (!kotlin.text.StringsKt.equals("select time", str, true)) {
                        orderingTimeViewModel2.selectedTime.setValue(new Event(str));
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
