package app.checkout;

/** The type of {@code CheckoutActivity.Companion} under the name StateActionLambda's compiled cases give it (its DialogFactory, kind 27). */
public class CheckoutCompanion extends app.dialogs.DialogFactory {
    public CheckoutCompanion(int kind) {
        super(kind);
    }
}
