/*
 * Annotated descriptor of a type, declaring no members of its own.
 */
package reflect;

public interface TypeInfo extends Annotated {
}
