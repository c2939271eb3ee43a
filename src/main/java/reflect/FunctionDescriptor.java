/*
 * Callable describing a function; adds external, infix, inline and operator flags and redeclares
 * isSuspend.
 */
package reflect;

import kotlin.Function;

public interface FunctionDescriptor extends Callable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // reflect.Callable
    boolean isSuspend();
}
