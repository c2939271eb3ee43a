/*
 * Click handler shared by several CheckoutActivity buttons, with action choosing the behavior.
 * Action 0 opens an EstimateFragment dialog, 1 behaves like the back button, and any other value
 * launches RequestAccountDeletion in the CheckoutViewModel2 scope. CheckoutResultObserver builds
 * one with action 2 for its account-deletion dialog.
 */
package app.checkout3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.DialogFactory;
import coroutines.CoroutineUtils;

import com.braronia.app.checkout.CheckoutActivity;

public final class CheckoutClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the deletion branch.
     */
    public final int action;
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckoutActivity activity = this.activity;
        int i = this.action;
        switch (i) {
            case 0:
                DialogFactory companion5 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                EstimateFragment estimateFragment = new EstimateFragment();
                // The fragment's own tag is reused as the transaction tag.
                estimateFragment.show(activity.getSupportFragmentManager(), estimateFragment.getTag());
                return;
            case 1:
                DialogFactory companion2 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                DialogFactory companion6 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                CheckoutViewModel2 checkoutViewModel = activity.getViewModel2();
                // The job is launched in the view model's scope, so its lifetime follows
                // CheckoutViewModel2 rather than this click or view.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new RequestAccountDeletion(checkoutViewModel, null), 3);
                return;
        }
    }
}
