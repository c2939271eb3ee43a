package ui;

import app.checkout3.CheckoutDelayedAction;

/** {@link CheckoutDelayedAction} under the name StepOneCallback posts it by (kind 2: the scroll view shows the order types). */
public final class ViewRunnable implements Runnable {
    public final CheckoutDelayedAction action;

    public ViewRunnable(int kind, Object host, Object payload) {
        this.action = new CheckoutDelayedAction(kind, host, payload);
    }

    @Override
    public final void run() {
        action.run();
    }
}
