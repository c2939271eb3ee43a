/*
 * Resume state for UserRepository.verifyPhone, with a repository slot and two OrderNotification
 * slots; invokeSuspend keeps the result, ORs the sign bit into label and calls verifyPhone(null,
 * this).
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.OrderNotification;

public final class VerifyPhoneContinuation extends ContinuationImpl {
   public UserRepository L$0;
   /**
    * Neither notification slot is assigned in this class.
    */
   public OrderNotification L$1;
   public OrderNotification L$2;
   public Object result;
   public int label;
   public final UserRepository repository;

   public VerifyPhoneContinuation(UserRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.verifyPhone(null, this);
   }
}
