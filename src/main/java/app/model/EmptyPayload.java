/*
 * A type with no fields, so any instance carries no data.
 */
package app.model;

public final class EmptyPayload {
}
