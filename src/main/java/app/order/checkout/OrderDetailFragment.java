package app.order.checkout;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.BaseFragment;
import app.binding.OrderSummaryBinding;

/**
 * An order's page as the order summary's observers (SummaryUiUpdater) see it: OrderDetailFragment2 is that page; its
 * binding here is the summary's rows (OrderSummaryBinding over the page's root).
 */
public abstract class OrderDetailFragment extends BaseFragment {
    public OrderSummaryBinding binding;

    /** The summary's rows under the page's root, each following its live data (SummaryUiUpdater's cases). */
    public final void showSummary(View root, OrderSummaryViewModel summary) {
        this.binding = OrderSummaryBinding.bind(root);
        LifecycleOwner owner = getViewLifecycleOwner();
        summary.subtotalLiveData.observe(owner, value -> new SummaryUiUpdater(this, 0).invoke(value));
        summary.deliveryFeeLiveData.observe(owner, value -> new SummaryUiUpdater(this, 1).invoke(value));
        summary.serviceFeeLiveData.observe(owner, value -> new SummaryUiUpdater(this, 2).invoke(value));
        summary.taxLiveData.observe(owner, value -> new SummaryUiUpdater(this, 3).invoke(value));
        summary.discountsLiveData.observe(owner, value -> new SummaryUiUpdater(this, 4).invoke(value));
    }
}
