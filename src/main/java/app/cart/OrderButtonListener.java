/*
 * Handles the order-related buttons of EditProfileFragment, with kind choosing the action. For
 * kind 0, the code checks whether the fragment's countView list is visible. If it is, it runs a
 * MainObserver of kind 25 against the hosting MainActivity; otherwise it launches PrefetchEleven
 * in the shop view model's scope. Any other kind opens an EstimateFragment dialog.
 */
package app.cart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PrefetchEleven;
import app.base.ShopViewModel;
import app.checkout3.EstimateFragment;

public final class OrderButtonListener implements View.OnClickListener {

    public final int kind;
    public final EditProfileFragment fragment;

    public OrderButtonListener(EditProfileFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EditProfileFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = EditProfileFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cart list decides which view model handles the order action
                if (((RecyclerView) fragment.binding.countView).getVisibility() == 0) {
                    CartViewModel cartViewModel = fragment.getCartViewModel();
                    // the store's status first (DeliveryLauncher, which MainObserver kind 25 launches; MainActivityObserver kind 10), then the cart's checks
                    new app.checkout2.MainObserver((com.braronia.app.main.MainActivity) fragment.requireActivity(), 25).invoke(true);
                    return;
                }
                ShopViewModel shopViewModel = fragment.getShopViewModel();
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchEleven(shopViewModel, null), 3);
                return;
            default:
                int i3 = EditProfileFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                EstimateFragment estimateFragment = new EstimateFragment();
                // Using the child fragment manager ties the dialog to this fragment's lifecycle
                // instead of the activity's.
                estimateFragment.show(fragment.getChildFragmentManager(), estimateFragment.getTag());
                return;
        }
    }
}
