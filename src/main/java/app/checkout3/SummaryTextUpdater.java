/*
 * Fills the checkout price summary on the estimate fragment, with one observer class standing in
 * for eight: the kind set at construction chooses which part of the binding the observed value
 * fills. Kinds 0 and 1 write the subtotal and total text every time. Kinds 2 to 6 show their table
 * row only for a positive amount and otherwise hide it with GONE, so zero rows take no space. Any
 * other kind writes a note string as it is. Amounts are Long values formatted by
 * MoneyUtils.formatCurrency, and discounts and rewards get a minus sign in front. Every branch
 * reads the fragment's binding at call time and asserts that it is non-null.
 */
package app.checkout3;

import android.widget.TableRow;
import android.widget.TextView;

import java.math.BigDecimal;

import app.model.ServiceFee;
import app.settings.MoneyUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryTextUpdater implements Function1 {
    /**
     * Values 0 to 6 pick a specific row; every other value falls to the note branch.
     */
    public final int kind;
    public final EstimateFragment fragment;

    public SummaryTextUpdater(EstimateFragment estimateFragment, int i) {
        this.kind = i;
        this.fragment = estimateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Default fee amount, kept when the service fee object is null so that the fee row is
        // hidden.
        long j = 0;
        switch (this.kind) {
            case 0:
                Long longValue = (Long) obj;
                int i = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CheckoutBinding checkoutBinding = this.fragment.binding;
                // checkNotNull throws if the binding is null, so this observer must only fire
                // while the fragment's view is bound.
                Intrinsics.checkNotNull(checkoutBinding);
                ((TextView) checkoutBinding.subtotalText).setText(MoneyUtils.formatCurrency(longValue));
                return unit;
            case 1:
                Long longValue2 = (Long) obj;
                int i2 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CheckoutBinding checkoutBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(checkoutBinding2);
                ((TextView) checkoutBinding2.totalText).setText(MoneyUtils.formatCurrency(longValue2));
                return unit;
            case 2:
                ServiceFee serviceFee = (ServiceFee) obj;
                int i3 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null fee leaves j at 0, which takes the hide branch below; a calculatedValue
                // of 0 or less hides the row as well.
                if (serviceFee != null) {
                    j = serviceFee.calculatedValue;
                }
                // j can only be positive when serviceFee was non-null, so the dereferences inside
                // this branch never see null.
                if (j > 0) {
                    CheckoutBinding checkoutBinding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding3);
                    ((TableRow) checkoutBinding3.serviceFeeRow).setVisibility(0);
                    CheckoutBinding checkoutBinding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding4);
                    BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                    long j2 = serviceFee.calculatedValue;
                    checkoutBinding4.serviceFeeText.setText(MoneyUtils.formatCurrency(Long.valueOf(j2)));
                    CheckoutBinding checkoutBinding5 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding5);
                    String name = serviceFee.getName();
                    // A fee without a name is labelled with a fallback string resource.
                    if (name == null) {
                        name = this.fragment.getString(2132017760);
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    checkoutBinding5.serviceFeeLabel.setText(name);
                } else {
                    CheckoutBinding checkoutBinding6 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding6);
                    ((TableRow) checkoutBinding6.serviceFeeRow).setVisibility(8);
                }
                return unit;
            case 3:
                Long longValue3 = (Long) obj;
                int i4 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Unboxing throws if the tax value is null; zero or negative tax hides the row.
                if (longValue3 > 0) {
                    CheckoutBinding checkoutBinding7 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding7);
                    ((TableRow) checkoutBinding7.taxRow).setVisibility(0);
                    CheckoutBinding checkoutBinding8 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding8);
                    checkoutBinding8.taxText.setText(MoneyUtils.formatCurrency(longValue3));
                } else {
                    CheckoutBinding checkoutBinding9 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding9);
                    ((TableRow) checkoutBinding9.taxRow).setVisibility(8);
                }
                return unit;
            case 4:
                Long longValue4 = (Long) obj;
                int i5 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Zero or negative discounts hide the row; a null value throws on unboxing.
                if (longValue4 > 0) {
                    CheckoutBinding checkoutBinding10 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding10);
                    ((TableRow) checkoutBinding10.discountRow).setVisibility(0);
                    CheckoutBinding checkoutBinding11 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding11);
                    // The discount is shown as a negative: a formatted amount X is displayed as
                    // -X.
                    checkoutBinding11.discountText.setText("-".concat(MoneyUtils.formatCurrency(longValue4)));
                } else {
                    CheckoutBinding checkoutBinding12 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding12);
                    ((TableRow) checkoutBinding12.discountRow).setVisibility(8);
                }
                return unit;
            case 5:
                Long longValue5 = (Long) obj;
                int i6 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A tip of zero or less hides the row.
                if (longValue5 > 0) {
                    CheckoutBinding checkoutBinding13 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding13);
                    ((TableRow) checkoutBinding13.tipRow).setVisibility(0);
                    CheckoutBinding checkoutBinding14 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding14);
                    ((TextView) checkoutBinding14.tipText).setText(MoneyUtils.formatCurrency(longValue5));
                } else {
                    CheckoutBinding checkoutBinding15 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding15);
                    ((TableRow) checkoutBinding15.tipRow).setVisibility(8);
                }
                return unit;
            case 6:
                Pair pair = (Pair) obj;
                int i7 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The pair's second element is the reward amount, read as a Number, and the first
                // is the label. For example, a label with 0 hides the row, and a label with 500
                // shows it.
                if (((Number) pair.getSecond()).longValue() > 0) {
                    CheckoutBinding checkoutBinding16 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding16);
                    ((TableRow) checkoutBinding16.rewardRow).setVisibility(0);
                    CheckoutBinding checkoutBinding17 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding17);
                    // The first element is cast to CharSequence, so it must be text.
                    checkoutBinding17.rewardLabel.setText((CharSequence) pair.getFirst());
                    CheckoutBinding checkoutBinding18 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding18);
                    BigDecimal bigDecimal2 = MoneyUtils.HUNDRED;
                    // The same second element is cast to Long here, so it has to be a Long and not
                    // just any Number.
                    checkoutBinding18.rewardText.setText("-".concat(MoneyUtils.formatCurrency((Long) pair.getSecond())));
                } else {
                    CheckoutBinding checkoutBinding19 = this.fragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding19);
                    ((TableRow) checkoutBinding19.rewardRow).setVisibility(8);
                }
                return unit;
            default:
                String str = (String) obj;
                int i8 = EstimateFragment.lastMissingId;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CheckoutBinding checkoutBinding20 = this.fragment.binding;
                Intrinsics.checkNotNull(checkoutBinding20);
                ((TextView) checkoutBinding20.noteText).setText(str);
                return unit;
        }
    }
}
