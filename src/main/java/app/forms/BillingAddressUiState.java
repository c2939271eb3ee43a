package app.forms;

/** The ticket card form's billing address check (SubmitAddressCoroutine, TicketCardInfoObserver kind 2): what is missing. */
public final class BillingAddressUiState {
    public final boolean validated;
    public final boolean showErrors;
    public final Integer addressError;
    public final Integer zipCodeError;

    public BillingAddressUiState(boolean validated, boolean showErrors, Integer addressError, Integer zipCodeError) {
        this.validated = validated;
        this.showErrors = showErrors;
        this.addressError = addressError;
        this.zipCodeError = zipCodeError;
    }
}
