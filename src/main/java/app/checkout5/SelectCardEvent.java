package app.checkout5;

/** The checkout asks to pick one of the saved cards (Clover). */
public final class SelectCardEvent extends Result {
}
