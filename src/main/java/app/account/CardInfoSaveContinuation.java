/*
 * Continuation that carries the suspended state of AccountViewModel.saveCard. Its fields keep the
 * owner, card response, text and resume result between suspensions.
 */
package app.account;

import app.payment.model.CardResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardInfoSaveContinuation extends ContinuationImpl {
    public AccountViewModel owner;
    public CardResponse card;
    public String text;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

   public CardInfoSaveContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.viewModel = accountViewModel;
    }

   @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and saveCard is called again with this object
        // and a null first argument.
        this.label |= Integer.MIN_VALUE;
        final AccountViewModel viewModel = this.viewModel;
        return viewModel.saveCard(null, this);
    }
}
