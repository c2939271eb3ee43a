/*
 * Describes something callable: call invokes it by position, callBy by a parameter map, and the
 * rest report signature and modifier flags.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
    Object call(Object... arr);

    Object callBy(Map map);

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
