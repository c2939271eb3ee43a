/*
 * Binds the checkout summary step's 25 views by id in the private constructor, with field names
 * equal to their ids. inflate builds fragment_summary with no parent, and getRoot hands the root
 * to whoever shows it. A missing id leaves its field null, and a view of another class under an id
 * throws ClassCastException when it is assigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.braronia.app.widgets.currencyinput.CurrencyEditText;

/** The summary step (fragment_summary.xml) under the names the compiled SummaryObserver and SummaryFragment read (missing). */
public final class SummaryBinding {
    public final View root;
    /**
     * The rows and containers are typed as plain View, so callers can only toggle visibility or
     * clicks on them.
     */
    public final View locationContainer, addressContainer, layoutTip, tipToggle;
    public final View savingsRow, couponRow, serviceFeeRow, taxRow, pointsRow;
    public final TextView locationName, locationAddress, selectedCardText, subtotalAmount, savingsAmount, couponLabel,
        couponAmount, serviceFeeName, serviceFeeAmount, taxAmount, pointsAmount, totalAmount;
    public final RecyclerView tipsRecycler;
    /**
     * Declared as CurrencyEditText, so the view under edtTip must be that class or the constructor
     * throws.
     */
    public final CurrencyEditText edtTip;
    public final Button btnConfirm, btnContinue;

    private SummaryBinding(View root) {
        this.root = root;
        locationContainer = root.findViewById(R.id.locationContainer);
        addressContainer = root.findViewById(R.id.addressContainer);
        layoutTip = root.findViewById(R.id.layoutTip);
        tipToggle = root.findViewById(R.id.tipToggle);
        savingsRow = root.findViewById(R.id.savingsRow);
        couponRow = root.findViewById(R.id.couponRow);
        serviceFeeRow = root.findViewById(R.id.serviceFeeRow);
        taxRow = root.findViewById(R.id.taxRow);
        pointsRow = root.findViewById(R.id.pointsRow);
        locationName = root.findViewById(R.id.locationName);
        locationAddress = root.findViewById(R.id.locationAddress);
        selectedCardText = root.findViewById(R.id.selectedCardText);
        subtotalAmount = root.findViewById(R.id.subtotalAmount);
        savingsAmount = root.findViewById(R.id.savingsAmount);
        couponLabel = root.findViewById(R.id.couponLabel);
        couponAmount = root.findViewById(R.id.couponAmount);
        serviceFeeName = root.findViewById(R.id.serviceFeeName);
        serviceFeeAmount = root.findViewById(R.id.serviceFeeAmount);
        taxAmount = root.findViewById(R.id.taxAmount);
        pointsAmount = root.findViewById(R.id.pointsAmount);
        totalAmount = root.findViewById(R.id.totalAmount);
        tipsRecycler = root.findViewById(R.id.tipsRecycler);
        edtTip = root.findViewById(R.id.edtTip);
        btnConfirm = root.findViewById(R.id.btnConfirm);
        btnContinue = root.findViewById(R.id.btnContinue);
    }

    /**
     * With a null parent, the root element's XML layout_width and layout_height are not turned
     * into LayoutParams; the container that adds the root supplies its own defaults.
     */
    public static SummaryBinding inflate(LayoutInflater inflater) {
        return new SummaryBinding(inflater.inflate(R.layout.fragment_summary, null, false));
    }

    public View getRoot() {
        return root;
    }
}
