/*
 * Applies one value to the order summary binding, with caseIndex choosing the row the value fills.
 * Cases 1, 3 and 5 share a pattern: a Long above zero shows its row and writes the formatted
 * currency, otherwise the row is hidden. Case 0 writes the subtotal every time, case 2 handles a
 * ServiceFee, case 4 fills the item list, and any other index sets infoText from a String. Each
 * call returns Unit and reads the binding through owner anew.
 */
package app.order.checkout;

import com.braronia.app.R;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderSummaryBinding;
import app.data.ResourceUtils;
import app.model.ServiceFee;
import app.settings.MoneyUtils;
import app.util2.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryUiUpdater implements Function1 {
    /**
     * Fixed at construction, so each instance handles one kind of value. Callers must pass the
     * type that branch casts to, or a ClassCastException follows.
     */
    public final int caseIndex;
    public final OrderDetailFragment owner;

    public SummaryUiUpdater(OrderDetailFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        OrderDetailFragment owner = this.owner;
        switch (caseIndex) {
            // Subtotal is written even when zero, unlike the amount rows below.
            case 0:
                {
                    Long amount = (Long) obj;
                    OrderSummaryBinding binding = owner.binding;
                    String currencyString = MoneyUtils.formatCurrency(amount);
                    binding.subtotalText.setText(currencyString);
                    return unit;
                }
            case 1:
                {
                    Long amount = (Long) obj;
                    // Unboxing makes a null amount throw NullPointerException; zero and negative
                    // amounts hide the row.
                    if (amount > 0L) {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.deliveryFeeRow).setVisibility(0);
                        OrderSummaryBinding binding1 = owner.binding;
                        String currencyString = MoneyUtils.formatCurrency(amount);
                        binding1.deliveryFeeText.setText(currencyString);
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.deliveryFeeRow).setVisibility(8);
                    }
                    return unit;
                }
            case 2:
                {
                    ServiceFee serviceFee = (ServiceFee) obj;
                    // A null ServiceFee counts as 0 and hides the row, so the dereferences below
                    // run only for a non-null fee.
                    if ((serviceFee != null ? serviceFee.calculatedValue : 0L) > 0L) {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.serviceFeeRow).setVisibility(0);
                        OrderSummaryBinding binding1 = owner.binding;
                        BigDecimal decimalBase = MoneyUtils.DECIMAL_BASE;
                        // Formats calculatedValue, the same field the visibility test read.
                        String currencyString = MoneyUtils.formatCurrency(serviceFee.calculatedValue);
                        binding1.serviceFeeText.setText(currencyString);
                        OrderSummaryBinding binding2 = owner.binding;
                        String feeName = serviceFee.getName();
                        // Without a fee name, the label falls back to a string resource fetched by
                        // its numeric ID.
                        if (feeName == null) {
                            feeName = owner.getString(2132017760);
                        }
                        binding2.serviceFeeNameText.setText(feeName);
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.serviceFeeRow).setVisibility(8);
                    }
                    return unit;
                }
            // Tax follows the same rule: shown only for an amount above zero.
            case 3:
                {
                    Long amount = (Long) obj;
                    if (amount > 0L) {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.taxRow).setVisibility(0);
                        OrderSummaryBinding binding1 = owner.binding;
                        String currencyString = MoneyUtils.formatCurrency(amount);
                        binding1.taxText.setText(currencyString);
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.taxRow).setVisibility(8);
                    }
                    return unit;
                }
            case 4:
                {
                    ArrayList elements = (ArrayList) obj;
                    // A null or empty list hides the item list. Otherwise the list is shown and
                    // gets a new divider decoration and a new adapter.
                    if (AppUtils.isNotNullOrEmpty(elements)) {
                        OrderSummaryBinding binding = owner.binding;
                        ((RecyclerView) binding.itemsList).setVisibility(0);
                        // The divider takes the divider_horiz drawable only when that resource
                        // resolves; otherwise the decoration keeps its default.
                        DividerItemDecoration divider = new DividerItemDecoration(owner.requireContext(), 1);
                        Drawable drawable = ResourceUtils.getDrawable(owner.requireContext(), R.drawable.divider_horiz);
                        if (drawable != null) {
                            divider.setDrawable(drawable);
                        }
                        OrderSummaryBinding binding1 = owner.binding;
                        ((RecyclerView) binding1.itemsList).addItemDecoration(divider);
                        androidx.recyclerview.widget.m_2 adapter = new androidx.recyclerview.widget.m_2();
                        OrderSummaryBinding binding2 = owner.binding;
                        ((RecyclerView) binding2.itemsList).setAdapter(adapter);
                        adapter.b = elements == null ? new ArrayList<>() : elements;
                        // Makes the RecyclerView rebind every row from the list just assigned.
                        adapter.notifyDataSetChanged();
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        ((RecyclerView) binding.itemsList).setVisibility(8);
                    }
                    return unit;
                }
            // Discount follows the same rule as delivery fee and tax: shown only for an amount
            // above zero.
            case 5:
                {
                    Long amount = (Long) obj;
                    if (amount > 0L) {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.discountRow).setVisibility(0);
                        OrderSummaryBinding binding1 = owner.binding;
                        String currencyString = MoneyUtils.formatCurrency(amount);
                        binding1.discountText.setText(currencyString);
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        ((RelativeLayout) binding.discountRow).setVisibility(8);
                    }
                    return unit;
                }
            default:
                {
                    // Every index outside 0 to 5 lands here, so the value must be a String; a null
                    // String clears the text.
                    String text = (String) obj;
                    OrderSummaryBinding binding = owner.binding;
                    binding.infoText.setText(text);
                    return unit;
                }
        }
    }
}
