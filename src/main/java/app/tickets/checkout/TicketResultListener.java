package app.tickets.checkout;

import result.Success;

public interface TicketResultListener {
    void onResult(Success success);
}
