/*
 * Click handler for the summary screen whose which index picks one of three actions. Index 0
 * launches SelectPaymentMethodCoroutine and index 1 launches EditPaymentMethodCoroutine, both in
 * the fragment view model's viewModelScope. Any other index dismisses the fragment. The view model
 * is read from the fragment at click time, so it must be assigned before the first click on the
 * two launching buttons.
 */
package app.dashboard;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import com.braronia.app.checkout.summary.SummaryFragment;

public final class SummaryClickListener implements View.OnClickListener {
    /**
     * The index is fixed per instance. Every value other than 0 and 1 falls into the dismiss
     * branch.
     */
    public final int which;
    public final SummaryFragment fragment;

    public SummaryClickListener(SummaryFragment summaryFragment, int which) {
        this.which = which;
        this.fragment = summaryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TipViewModel tipViewModel = this.fragment.viewModel;
                if (tipViewModel != null) {
                    // Work started in viewModelScope is cancelled when the view model is cleared,
                    // not when the fragment's view goes away.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(tipViewModel), null, 0, new SelectPaymentMethodCoroutine(tipViewModel, null), 3);
                    return;
                } else {
                    // A null view model means it was never assigned. The click then throws
                    // UninitializedPropertyAccessException naming viewModel instead of launching.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 1: {
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TipViewModel tipViewModel = this.fragment.viewModel;
                if (tipViewModel != null) {
                    // Same pattern as index 0, but it starts the edit coroutine; again, nothing is
                    // launched without a view model.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(tipViewModel), null, 0, new EditPaymentMethodCoroutine(tipViewModel, null), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Dismissing needs no view model, so this branch works even before one is
                // assigned.
                this.fragment.dismiss();
                return;
            }
        }
    }
}
