/*
 * Continuation for StoreRepository.storeLocations, holding a repository, a spilled value, a
 * locations list and an Iterator in addition to result and label.
 */
package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationRepositoryContinuationJ0 extends ContinuationImpl {
    public StoreRepository savedRepository;
    public Object spilledValue;
    public ArrayList locations;
    public Iterator iterator;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public LocationRepositoryContinuationJ0(StoreRepository storeRepository, Continuation continuation) {
        super(continuation);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resume value, flags label with its sign bit and calls storeLocations again
        // with null and itself, returning that call's result.
        return this.repository.storeLocations(null, this);
    }
}
