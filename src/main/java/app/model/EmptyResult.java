/*
 * Declares no fields or methods; instances hold nothing at all.
 */
package app.model;

public final class EmptyResult {
}
