/*
 * Exposes the annotations of a reflected element as an untyped list.
 */
package reflect;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
