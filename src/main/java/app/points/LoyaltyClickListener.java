/*
 * One click listener type serves two actions on a LoyaltyFragment, told apart by the $r8$classId
 * given at construction. Id 0 pauses the fragment's requests, and any other id starts the
 * redeem-limit checks.
 */
package app.points;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.loyalty.LoyaltyFragment;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final LoyaltyFragment fragment;

    public LoyaltyClickListener(LoyaltyFragment loyaltyFragment, int i) {
        this.$r8$classId = i;
        this.fragment = loyaltyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        LoyaltyFragment loyaltyFragment = this.fragment;
        // Any id other than 0 falls to the default branch.
        switch (i) {
            case 0:
                int i2 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                loyaltyFragment.pauseRequests();
                return;
            default:
                int i3 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                PointsViewModel viewModel = loyaltyFragment.getViewModel();
                // A fresh CheckRedeemLimitLambda is built on each click with a null completion.
                // Launching it in the view model scope ties its lifetime to the view model, not to
                // the view.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CheckRedeemLimitLambda(viewModel, null), 3);
                return;
        }
    }
}
