/*
 * Property that can be read: get and getDelegate each take one object, and getGetter returns its
 * getter.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReadableProperty extends PropertyDescriptor, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();
}
