/*
 * Callback for CheckoutCalculator.submitPayment, which calls onResult with a Success holding the
 * points count and the points value.
 */
package app.tickets.checkout;

import app.result.Success;

public interface TicketResultListener {
    void onResult(Success success);
}
