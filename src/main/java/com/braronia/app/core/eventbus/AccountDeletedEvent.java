/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.braronia.app.core.eventbus;

public class AccountDeletedEvent {
}
