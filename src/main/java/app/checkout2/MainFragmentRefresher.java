/*
 * Returns MainActivity to its main fragment after an event that ends the session, logging which
 * event caused it through Timber. Kind 0 handles an expired token; any other kind handles a
 * deleted account and also reloads the initial data.
 */
package app.checkout2;

import com.braronia.app.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Returns to the main fragment after the session ended; kind selects the event.
public final class MainFragmentRefresher implements java.lang.Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainFragmentRefresher(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        if (i == 0) {
            int i2 = MainActivity.INIT_STATE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            timber.log.Timber.Forest.d("showMainFragment onTokenExpiredEvent");
            mainActivity.showMainFragment();
            return;
        }
        int i3 = MainActivity.INIT_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        timber.log.Timber.Forest.d("showMainFragment AccountDeletedEvent");
        // For account deletion the main fragment is shown first, and the initial data is reloaded
        // only afterwards.
        mainActivity.showMainFragment();
        mainActivity.loadInitialData();
    }
}
