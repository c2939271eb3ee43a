package app.checkout5;

/** No delivery answer for the address (none given, or no order type): the message says why. */
public final class EmptyOutcome extends AddressDialogState {
    public final String message;

    public EmptyOutcome(String message) {
        this.message = message;
    }

    public final String getData() {
        return message;
    }
}
