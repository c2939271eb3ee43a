/*
 * Click handler for the special-instructions screen: caseIndex 0 saves the typed text through the
 * view model, and any other index leaves the screen with navigateUp.
 */
package app.cache.warmup;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.special_instructions.SpecialInstructionFragment;

import n0.G_2;

public final class SpecialInstructionsClickListener implements View.OnClickListener{
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ SpecialInstructionFragment fragment;

    public SpecialInstructionsClickListener(SpecialInstructionFragment specialInstructionFragment, int i) {
        this.caseIndex = i;
        this.fragment = specialInstructionFragment;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.caseIndex;
        SpecialInstructionFragment fragment = this.fragment;
        switch(i) {
          case 0:
                int defaultCode = SpecialInstructionFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SpecialInstructionViewModel specialInstructionViewModel = fragment.viewModel;
                // viewModel is a late-initialized property. A click before the fragment assigns it
                // throws UninitializedPropertyAccessException naming "viewModel".
                if (specialInstructionViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                G_2 fragmentSendMoneyBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentSendMoneyBinding);
                // If getText() returns null, String.valueOf yields "null", and that string is what
                // gets saved.
                String inputText = String.valueOf(((AppCompatEditText) fragmentSendMoneyBinding.e).getText());
                // The save runs in the view model's scope. The screen does not close here; it
                // closes only when the result observer receives a success.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(specialInstructionViewModel), null, 0, new SaveInstructionsContinuation(specialInstructionViewModel, inputText, null), 3);
                return;
          default:
                int i6 = SpecialInstructionFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateUp();
                return;
        }
    }
}
