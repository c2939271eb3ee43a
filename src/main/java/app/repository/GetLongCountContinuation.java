/*
 * Resume state for UserRepository.getLongCount holding just result and label, with no saved
 * locals; resuming stores the result, flags label's sign bit and calls getLongCount with this
 * object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLongCountContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserRepository repository;

   public GetLongCountContinuation(UserRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.getLongCount(this);
   }
}
