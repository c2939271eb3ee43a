/*
 * Resume state for UserRepository.markAppReviewed: invokeSuspend keeps the resumed result, ORs the
 * sign bit into label and calls markAppReviewed with null and this object, returning what that
 * call returns.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkAppReviewedContinuation extends ContinuationImpl {
   public UserRepository L$0;
   public Object result;
   public int label;
   public final UserRepository repository;

   public MarkAppReviewedContinuation(UserRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.markAppReviewed(null, this);
   }
}
