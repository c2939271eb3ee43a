package app.checkout5;

/** The checkout asks for a new card (Clover), which may be saved. */
public final class SaveCardOptionEvent extends Result {
    public final boolean canSaveCard;

    public SaveCardOptionEvent(boolean canSaveCard) {
        this.canSaveCard = canSaveCard;
    }
}
