/*
 * Property descriptor that is also a two-argument Kotlin function.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface FieldDescriptor extends PropertyDescriptor, Function2 {
}
