package app.checkout5;

/** The checkout asks for a new gift card. */
public final class AddCardEvent extends Result {
}
