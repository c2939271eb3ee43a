/*
 * Click handler for OrderingTimeFragment that serves two buttons, chosen by kind. Kind 0 calls
 * pauseRequests on the fragment. Any other kind disables the binding's button and launches
 * SyncContinuation in the view model's scope. OrderingTimeObserver's CheckoutResult branch enables
 * that button again.
 */
package app.sync;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.orderingtime.OrderingTimeFragment;

import app.binding.ListStateViews;

public final class OrderingTimeClickListener implements View.OnClickListener {

    public final OrderingTimeFragment fragment;
    /**
     * 0 takes the pauseRequests path; any other value takes the launch path.
     */
    public final int kind;

    public OrderingTimeClickListener(OrderingTimeFragment orderingTimeFragment, int i) {
        this.kind = i;
        this.fragment = orderingTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OrderingTimeFragment orderingTimeFragment = this.fragment;
        switch (i) {
            case 0:
                int i1 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                orderingTimeFragment.pauseRequests();
                return;
            default:
                int i2 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                ListStateViews listStateViews = orderingTimeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews);
                ((Button) listStateViews.button).setEnabled(false);
                OrderingTimeViewModel orderingTimeViewModel = orderingTimeFragment.viewModel;
                // If viewModel is not yet assigned, UninitializedPropertyAccessException is thrown
                // after the button has already been disabled.
                if (orderingTimeViewModel != null) {
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(orderingTimeViewModel), null, 0, new SyncContinuation(orderingTimeViewModel, null), 3);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
