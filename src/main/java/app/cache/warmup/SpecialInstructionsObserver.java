/*
 * Observer callbacks for the special-instructions screen, chosen by caseIndex. Index 0 writes the
 * view model's text into the input field. Any other index reacts to a CheckoutResult by closing
 * the screen on success or showing an error otherwise.
 */
package app.cache.warmup;

import androidx.appcompat.widget.AppCompatEditText;

import com.braronia.app.checkout.special_instructions.SpecialInstructionFragment;

import kotlin.Unit;

import n0.G_2;

import app.points3.CheckoutResult;

import kotlin.jvm.functions.Function1;

public final class SpecialInstructionsObserver implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ SpecialInstructionFragment fragment;

    public SpecialInstructionsObserver(SpecialInstructionFragment specialInstructionFragment, int i) {
        this.caseIndex = i;
        this.fragment = specialInstructionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        SpecialInstructionFragment fragment = this.fragment;
        switch(i) {
          case 0:
                String str = (String) obj;
                int defaultCode = SpecialInstructionFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                G_2 fragmentSendMoneyBinding = fragment.binding;
                // The binding must be non-null when a new text arrives, or checkNotNull throws
                // NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentSendMoneyBinding);
                ((AppCompatEditText) fragmentSendMoneyBinding.e).setText(str);
                return unit;
          default:
                CheckoutResult checkoutResult = (CheckoutResult) obj;
                int i6 = SpecialInstructionFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutResult, "it");
                // areEqual against Boolean.TRUE treats both FALSE and null as failure; for
                // example, CheckoutResult(null, null, null) takes the error path.
                if (kotlin.jvm.internal.Intrinsics.areEqual(checkoutResult.success, Boolean.TRUE)) {
                    fragment.navigateUp();
                } else {
                    String str2 = checkoutResult.message;
                    // A failure carrying the message "x" shows "x". A failure with a null message
                    // shows the text of a fixed string resource instead.
                    if (str2 == null) {
                        str2 = fragment.getString(2132017438);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                    }
                    fragment.showError(str2);
                }
                return unit;
        }
    }
}
