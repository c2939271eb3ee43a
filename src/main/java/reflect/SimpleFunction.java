/*
 * Function descriptor that adds no members of its own.
 */
package reflect;

public interface SimpleFunction extends FunctionDescriptor {
}
