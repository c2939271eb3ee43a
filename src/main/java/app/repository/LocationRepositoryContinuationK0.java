/*
 * Continuation for StoreRepository.loadMenus with slots for a value, a String and an ArrayList
 * besides result and label.
 */
package app.repository;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationRepositoryContinuationK0 extends ContinuationImpl {
    public Object spilledValue;
    public String spilledString;
    public ArrayList list;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public LocationRepositoryContinuationK0(StoreRepository storeRepository, Continuation continuation) {
        super(continuation);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; only this object, now holding the resume value and a
        // negative label, is passed on.
        return this.repository.loadMenus(null, null, this);
    }
}
