/*
 * Resume state for StoreRepository.selectCheckoutOption, with slots for the repository, an
 * ArrayList of options and one CheckoutOption beside result and label.
 */
package app.repository;

import app.model.CheckoutOption;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationRepositoryContinuationI0 extends ContinuationImpl {
    public StoreRepository savedRepository;
    public ArrayList options;
    public CheckoutOption option;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public LocationRepositoryContinuationI0(StoreRepository storeRepository, Continuation continuation) {
        super(continuation);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters selectCheckoutOption with a null first argument and this object as the
        // continuation, after storing result and setting label's sign bit.
        return this.repository.selectCheckoutOption(null, this);
    }
}
