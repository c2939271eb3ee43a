/*
 * Resume state for StoreRepository.fetchStockData: invokeSuspend saves the incoming result, sets
 * the sign bit of label and calls fetchStockData again with this object as its only argument.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStockDataContinuation extends ContinuationImpl {
   /**
    * Not assigned here; this class only sets result and label.
    */
   public StoreRepository L$0;
   public Object result;
   public int label;
   public final StoreRepository repository;

   public FetchStockDataContinuation(StoreRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchStockData(this);
   }
}
