/*
 * Holds one public mutable string field, code, with no other behavior.
 */
package com.braronia.app.core.eventbus;

public class SmsCodeEvent {
    public String code;
}
