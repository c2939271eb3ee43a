/*
 * Combines DeclarationContainer with Annotated and adds no members.
 */
package reflect;

public interface Member extends DeclarationContainer, Annotated {
}
