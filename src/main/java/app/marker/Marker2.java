/*
 * Declares an empty interface with no methods or constants.
 */
package app.marker;

public interface Marker2 {
}
