/*
 * Declares no members, so implementing it adds a type tag and no behaviour.
 */
package app.marker2;

public interface Marked {
}
