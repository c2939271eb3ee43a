/*
 * Click handler for a pay-method list item that forwards the item to the adapter's listener. The
 * caseId given at construction picks a switch branch, but all three branches do the same work:
 * read adapter.payMethodListener, skip if it is null, and otherwise call selectPayMethod with the
 * stored item.
 */
package app.payment;

import android.view.View;

import app.adapters.PayMethodAdapter;
import app.event.ListItem;
import com.braronia.app.pay_methods.PayMethodFragment;

public final class PayMethodClickListener implements View.OnClickListener {
    public final int caseId;
    public final PayMethodAdapter adapter;
    public final ListItem payMethod;

    public PayMethodClickListener(PayMethodAdapter adapter, ListItem payMethod, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.payMethod = payMethod;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        ListItem payMethod = this.payMethod;
        PayMethodAdapter adapter = this.adapter;
        // Any caseId value, including ones other than 0 and 1, reaches the same selection call.
        switch (caseId) {
            case 0:
                {
                    // The listener is cast to PayMethodFragment, so any other PayMethodListener
                    // implementation set on the adapter makes the click throw ClassCastException.
                    PayMethodListener payMethodListener = (PayMethodListener) adapter.payMethodListener;
                    // A null listener means the click is silently ignored.
                    if (payMethodListener != null) {
                        ((PayMethodFragment) payMethodListener).selectPayMethod(payMethod);
                    }
                    return;
                }
            case 1:
                {
                    PayMethodListener payMethodListener = (PayMethodListener) adapter.payMethodListener;
                    if (payMethodListener != null) {
                        ((PayMethodFragment) payMethodListener).selectPayMethod(payMethod);
                    }
                    return;
                }
            default:
                {
                    PayMethodListener payMethodListener = (PayMethodListener) adapter.payMethodListener;
                    if (payMethodListener != null) {
                        ((PayMethodFragment) payMethodListener).selectPayMethod(payMethod);
                    }
                    return;
                }
        }
    }
}
