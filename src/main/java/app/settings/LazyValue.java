/*
 * Caches the result of a one-argument initializer with double-checked locking: the volatile read
 * skips the lock once a value exists, and the initializer is cleared after its single use.
 * Arguments of later calls are ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

public abstract class LazyValue {
    public Function1 initializer;
    public volatile Object value;

    public final Object getOrCompute(Object arg) {
        Object result;
        Object current = this.value;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            result = this.value;
            if (result == null) {
                Function1 function1 = this.initializer;
                Object computed = function1.invoke(arg);
                this.value = computed;
                this.initializer = null;
                result = computed;
            }
        }
        return result;
    }
}
