/*
 * Callback that receives either a computed MessageState through onStatus or a bare refresh signal
 * through onRefresh.
 */
package app.status;

import app.checkout5.MessageState;

public interface StatusListener {

    void onStatus(MessageState state);

    void onRefresh();
}
