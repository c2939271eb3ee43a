/*
 * Callable describing a property, adding const and lateinit flags.
 */
package reflect;

public interface PropertyDescriptor extends Callable {
    boolean isConst();

    boolean isLateinit();
}
