package paymethod;

import android.view.View;

import app.account.MultiTypeAdapter;
import paymodel.ListItem;

/** A tap on a pay method row of MultiTypeAdapter type 3: its radio button (kind 0), the row (1) or its card icon (2) chooses the method, as PayMethodClickListener does for PayMethodAdapter. */
public final class PayMethodAction implements View.OnClickListener {
    public final int caseId;
    public final MultiTypeAdapter adapter;
    public final ListItem payMethod;

    public PayMethodAction(MultiTypeAdapter adapter, ListItem payMethod, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.payMethod = payMethod;
    }

    @Override
    public final void onClick(View view) {
        PayMethodListener payMethodListener = (PayMethodListener) this.adapter.callback;
        if (payMethodListener != null) {
            payMethodListener.selectPayMethod(this.payMethod);
        }
    }
}
