/*
 * Base for the message states, holding the text, possibly null, that each subclass passes up.
 */
package app.checkout5;

public abstract class MessageState {
    public final String msg;

    public MessageState(String str) {
        this.msg = str;
    }
}
