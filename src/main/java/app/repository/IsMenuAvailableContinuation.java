/*
 * Resume state for StoreRepository.isMenuAvailable, with an ArrayList slot; on resume it records
 * the result, ORs the sign bit into label and calls isMenuAvailable with null as the first
 * argument and this object.
 */
package app.repository;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsMenuAvailableContinuation extends ContinuationImpl {
   /**
    * List slot, untouched by this class.
    */
   public ArrayList L$0;
   public Object result;
   public int label;
   public final StoreRepository repository;

   public IsMenuAvailableContinuation(StoreRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.isMenuAvailable(null, this);
   }
}
