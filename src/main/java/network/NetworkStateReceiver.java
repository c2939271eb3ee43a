/*
 * Turns each connectivity broadcast into exactly one call per registered listener, reporting up or
 * down from the active network's state.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/** Receives connectivity changes (CONNECTIVITY_ACTION) and tells its listeners whether the network is up; connected stays null until the first one. */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Callers add and remove listeners directly. onReceive loops over a copy, so a listener can
     * unregister itself inside its callback without a ConcurrentModificationException.
     */
    public ArrayList<NetworkStateListener> listeners = new ArrayList<>();
    public Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // When there is no ConnectivityManager or no active network, connected becomes false, not
        // null.
        connected = info != null && info.isConnected();
        for (NetworkStateListener listener : new ArrayList<>(listeners)) {
            if (connected) {
                listener.onNetworkAvailable();
            } else {
                listener.onNetworkUnavailable();
            }
        }
    }
}
