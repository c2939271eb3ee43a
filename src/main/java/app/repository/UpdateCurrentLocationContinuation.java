/*
 * Resume state for StoreRepository.updateCurrentLocation, carrying StoreRepository and ApiLocation
 * slots; invokeSuspend records the resumed value, sets label's sign bit and calls
 * updateCurrentLocation with a null first argument and this object.
 */
package app.repository;

import com.braronia.app.core.models.ApiLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCurrentLocationContinuation extends ContinuationImpl {
   public StoreRepository L$0;
   /**
    * Slot typed as ApiLocation; this class never writes it.
    */
   public ApiLocation L$1;
   public Object result;
   public int label;
   public final StoreRepository repository;

   public UpdateCurrentLocationContinuation(StoreRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateCurrentLocation(null, this);
   }
}
