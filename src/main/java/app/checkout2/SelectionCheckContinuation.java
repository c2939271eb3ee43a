/*
 * Coroutine body that checks the cart before a selection step. When showAll is false, it looks for
 * an item without a custom note. Finding one gives Success(null). Finding none gives
 * CouponDismissed with a string resource id. When showAll is true, it always gives Success(null).
 */
package app.checkout2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.CartItem;
import app.result.CouponDismissed;
import app.result.Success;
import app.state.CartManager;
import coroutines.CoroutineUtils;

public final class SelectionCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object>  {
    public final boolean showAll;
    public final MainViewModel viewModel;

    public SelectionCheckContinuation(MainViewModel viewModel, boolean showAll, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.showAll = showAll;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionCheckContinuation(this.viewModel, this.showAll, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CartManager accountStore = this.viewModel.accountStore;
        // An empty item list falls through to CouponDismissed, as does a cart in which every item
        // has a custom note.
        if (!this.showAll) {
          Object object = null;
          Iterator iterator = accountStore.getItems().iterator();
          while (true) {
              if (!iterator.hasNext()) {
                  break;
              }
              Object next = iterator.next();
              // Only the first item without a custom note is needed, so the loop stops at the
              // first match.
              if ((!((CartItem) next).hasCustomNote())) {
                  object = next;
                  break;
              }
          }
          if (object != null) {
                return new Success(null);
          }
          return new CouponDismissed(Integer.valueOf(2132017457));
        }
        // This dereferences accountStore, so a null store throws NullPointerException instead of
        // returning Success.
        accountStore.getClass();
        return new Success(null);
    }
}
