package app.checkout5;

/** The delivery is still to be accepted on terms the message gives. */
public final class PendingOutcome extends AddressDialogState {
    public final String message;

    public PendingOutcome(String message) {
        this.message = message;
    }

    public final String getData() {
        return message;
    }
}
