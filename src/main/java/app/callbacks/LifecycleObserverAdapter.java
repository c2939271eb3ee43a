/*
 * Runs one of four lifecycle reactions for a HostActivity, and the branch number fixed at
 * construction picks which one, so one class can serve as several observers. Branch 0 cancels
 * queued input on the window when the activity stops. Branch 1 tears down view-model and
 * draw-listener state on destroy. Branch 2 sets up the view-model store on its first event and
 * then unregisters itself. Every other branch hooks the sign-out callback to the platform back
 * dispatcher on create.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Selects the case in onStateChanged; any value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int branch;
    public final HostActivity activity;

    public LifecycleObserverAdapter(HostActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Stays null unless branch 0 finds a window that already has a decor view.
        View decorView = null;
        switch (this.branch) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating the decor view, so a
                        // window that never built one is skipped.
                        decorView = window.peekDecorView();
                    }
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.activity.contextHolder.context = null;
                    // During a configuration change the store is kept so view models survive into
                    // the recreated activity; only a real finish clears them.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getViewModelStore().clear();
                    }
                    DecorDrawListener drawListener = this.activity.drawListener;
                    Activity listenerActivity = drawListener.activity;
                    // Both the posted runnable and the draw listener are removed, so neither fires
                    // against a destroyed window.
                    listenerActivity.getWindow().getDecorView().removeCallbacks(drawListener);
                    listenerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                }
                return;
            case 2: {
                // Restore the retained view-model store (or create one), then stop observing
                HostActivity hostActivity = this.activity;
                // Runs on whatever event arrives first; a store that is already set is left alone.
                if (hostActivity.viewModelStore == null) {
                    RetainedInstances retainedInstances = (RetainedInstances) hostActivity.getLastNonConfigurationInstance();
                    if (retainedInstances != null) {
                        hostActivity.viewModelStore = retainedInstances.viewModelStore;
                    }
                    if (hostActivity.viewModelStore == null) {
                        hostActivity.viewModelStore = new ViewModelStore();
                    }
                }
                // Removing itself makes this branch run only once, on the first event it receives.
                hostActivity.lifecycleRegistry.removeObserver(this);
                return;
            }
            default:
                // OnBackInvokedDispatcher exists only from API 33, so older devices skip this
                // registration.
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    SignOutAction signOutAction = this.activity.signOutAction;
                    // The owner is cast to HostActivity, so this branch requires the observed
                    // owner to be one.
                    OnBackInvokedDispatcher dispatcherFor = AddressFeatureState.dispatcherFor((HostActivity) lifecycleOwner);
                    // getClass() serves as a null check and throws NullPointerException if
                    // signOutAction is unset.
                    signOutAction.getClass();
                    Intrinsics.checkNotNullParameter(dispatcherFor, "invoker");
                    // The dispatcher is stored before register runs, and register then receives
                    // the action's own callback.
                    signOutAction.invoker = dispatcherFor;
                    signOutAction.register(signOutAction.callback);
                }
                return;
        }
    }
}
