package app.checkout5;

/** A checkout step's failure, with the message to show. */
public final class ErrorMessage extends Result {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
