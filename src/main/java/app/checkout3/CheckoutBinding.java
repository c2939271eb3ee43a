/*
 * Holds the order estimate sheet's views, each found once by resource id when the binding is made,
 * so observers can update texts and rows without searching the tree again. An instance comes only
 * from bind, and the view passed in becomes contentView.
 */
package app.checkout3;

import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;

/**
 * The order estimate sheet's views (fragment_full_summary.xml) under the names EstimateFragment and the compiled
 * SummaryTextUpdater read. The binding class is missing; its name is shared with the phone splash's binding
 * (app.binding.CheckoutBinding), a different layout, so this one lives beside the sheet.
 */
public final class CheckoutBinding {
    /**
     * The root given to bind itself, not a child looked up by id.
     */
    public final View contentView;
    public final View closeButton;
    public final TextView subtotalText;
    public final TextView totalText;
    public final View serviceFeeRow;
    public final TextView serviceFeeText;
    public final TextView serviceFeeLabel;
    public final View taxRow;
    public final TextView taxText;
    public final View discountRow;
    public final TextView discountText;
    public final View tipRow;
    public final TextView tipText;
    public final View rewardRow;
    public final TextView rewardLabel;
    public final TextView rewardText;
    public final TextView noteText;

    /**
     * Every lookup runs against the same root; an id missing from that root's tree leaves its
     * field null, because findViewById returns null instead of throwing.
     */
    private CheckoutBinding(View root) {
        this.contentView = root;
        this.closeButton = root.findViewById(R.id.summaryClose);
        this.subtotalText = root.findViewById(R.id.summarySubtotal);
        this.totalText = root.findViewById(R.id.summaryTotal);
        this.serviceFeeRow = root.findViewById(R.id.summaryServiceFeeRow);
        this.serviceFeeText = root.findViewById(R.id.summaryServiceFee);
        this.serviceFeeLabel = root.findViewById(R.id.summaryServiceFeeLabel);
        this.taxRow = root.findViewById(R.id.summaryTaxRow);
        this.taxText = root.findViewById(R.id.summaryTax);
        this.discountRow = root.findViewById(R.id.summaryDiscountRow);
        this.discountText = root.findViewById(R.id.summaryDiscount);
        this.tipRow = root.findViewById(R.id.summaryTipRow);
        this.tipText = root.findViewById(R.id.summaryTip);
        this.rewardRow = root.findViewById(R.id.summaryRewardRow);
        this.rewardLabel = root.findViewById(R.id.summaryRewardLabel);
        this.rewardText = root.findViewById(R.id.summaryReward);
        this.noteText = root.findViewById(R.id.summaryNote);
    }

    /**
     * Builds a new holder on each call and repeats all sixteen lookups; nothing is cached for a
     * root.
     */
    public static CheckoutBinding bind(View root) {
        return new CheckoutBinding(root);
    }
}
