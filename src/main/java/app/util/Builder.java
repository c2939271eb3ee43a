/*
 * Single-method contract for objects that produce a Product on request.
 */
package app.util;

public interface Builder {

  Product build();
}
