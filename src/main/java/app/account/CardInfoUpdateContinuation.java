/*
 * Continuation that carries the suspended state of AccountViewModel.saveGiftCard. It keeps the
 * owner, gift-card response, text and resume result between suspensions.
 */
package app.account;

import app.payment.model.GiftCardSaveResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardInfoUpdateContinuation extends ContinuationImpl {
    public AccountViewModel owner;
    public GiftCardSaveResponse card;
    public String text;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

   public CardInfoUpdateContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.viewModel = accountViewModel;
    }

   @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and saveGiftCard is then re-entered with this
        // object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        final AccountViewModel viewModel = this.viewModel;
        return viewModel.saveGiftCard(null, this);
    }
}
