package formevents;

import com.braintreepayments.cardform.OnCardFormSubmitListener;

/** Braintree's card form submit listener under the R8 name TicketCardInfoCallbacks implements (onSubmit). */
public interface FormSubmitListener extends OnCardFormSubmitListener {
    void onSubmit();

    @Override
    default void onCardFormSubmit() {
        onSubmit();
    }
}
