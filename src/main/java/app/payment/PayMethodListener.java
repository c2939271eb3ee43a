package app.payment;

import app.event.ListItem;

/** Who the pay-method rows (PayMethodAdapter) tell of a tap: the pay-method step. */
public interface PayMethodListener {
    void selectPayMethod(ListItem payMethod);
}
