package formsubmit;

import formevents.FormSubmitListener;

/** Braintree's card form submit listener (formevents.FormSubmitListener, onSubmit) under the R8 name CardInfoFragmentCallbacks implements. */
public interface SubmitListener extends FormSubmitListener {
}
