package c;

import app.base.BaseActivity;

/** BaseActivity's delayed steps; kind 27 (ActivityObserver kind 0, still loading after a while): the progress dialog. */
public final class ActivityRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public ActivityRunnable(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.showProgress();
    }
}
