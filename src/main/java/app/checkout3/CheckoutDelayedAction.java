/*
 * Runnable for work posted to run later, with action deciding what host and payload are. Action 0
 * finishes a CheckoutActivity with an OrderSummary; CheckoutResultObserver posts it 100 ms after
 * an order result. Action 1 reacts to a possibly null User on a NewPasswordFragment. Any other
 * value scrolls a NestedScrollView down to a child view's bottom edge.
 */
package app.checkout3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseBottomSheetFragment;
import app.base.PrefetchFive;
import app.base.ShopViewModel;
import app.dialogs.DialogFactory;
import logging.AppLogger;
import coroutines.CoroutineUtils;

import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.core.models.User;
import com.braronia.app.user.reset.NewPasswordFragment;

public final class CheckoutDelayedAction implements Runnable {
    public final Object host;
    public final Object payload;

    public final int action;


    /**
     * Arguments come in the order action, host, payload, unlike CheckoutDeferredAction, which
     * takes host first.
     */
    public CheckoutDelayedAction(int i, Object obj, Object obj2) {
        this.action = i;
        this.host = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.payload;
        Object obj2 = this.host;
        switch (this.action) {
            case 0:
                CheckoutActivity activity = (CheckoutActivity) obj2;
                OrderSummary result4 = (OrderSummary) obj;
                DialogFactory companion11 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithOrder(result4);
                return;
            case 1:
                BaseBottomSheetFragment fragment = (NewPasswordFragment) obj2;
                User user = (User) obj;
                int i = NewPasswordFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // A non-null user launches PrefetchFive in the fragment's view model scope;
                    // null calls pauseRequests instead.
                    if (user != null) {
                        ShopViewModel viewModel = fragment.getVm();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchFive(viewModel, null), 3);
                    } else {
                        fragment.pauseRequests();
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.logger.error(e);
                    return;
                }
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) obj2;
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$child");
                // Only the child is null-checked. The scroll keeps x at 0 and uses the child's
                // bottom, measured in its parent, as the y target.
                nestedScrollView.scrollTo(0, view.getBottom());
                return;
        }
    }
}
