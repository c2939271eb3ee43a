/*
 * Single-method contract for anything that hands out an object on demand.
 */
package app.util;

public interface Supplier {

  Object provide();

}
