package network;

/** Told by NetworkStateReceiver when the network comes up or goes down. */
public interface NetworkStateListener {
    void onNetworkAvailable();

    void onNetworkUnavailable();
}
