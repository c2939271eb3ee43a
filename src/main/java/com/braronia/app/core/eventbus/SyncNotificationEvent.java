/*
 * Final class with no members; only its type distinguishes instances.
 */
package com.braronia.app.core.eventbus;

public final class SyncNotificationEvent {
}
