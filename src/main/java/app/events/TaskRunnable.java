/*
 * Packs one of eight small UI actions into a Runnable; kind picks the action and decides what
 * class target must be. Kinds 0, 2 and 6 ask a fragment to reload or refresh, 1 hides an overlay
 * and stops its animation, 3 shows a message through a view model, 4 makes a dialog neither
 * cancelable nor draggable, 5 opens the splash screen and finishes the activity, and any other
 * kind redraws a Window. A target of the wrong class for its kind throws ClassCastException when
 * run.
 */
package app.events;

import android.view.Window;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.braronia.app.splash.SplashActivity;
import com.braronia.app.user.delete.DeleteAccountActivity;
import com.braronia.app.user.signup.SignUpFragment;

import java.util.Objects;

import app.articles.PageLoadClient;
import app.base.BaseBottomSheetFragment;
import app.base.BaseFragment;
import app.binding.OtpScreenViews;
import app.home2.HomeFragment2;
import app.location.ui.LocationDetailFragment;
import logging.AppLogger; // app.logging.AppLogger is a Kotlin typealias Java can't import
import app.order.checkout.OrderDetailFragment2;
import app.rewards.LoginIntents;
import app.tickets.checkout.HostDialogFragment;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the action in run; values 0 to 6 each have a case, and every other value, negative
     * ones included, takes the Window action.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseFragment ticketWebFragment = (TicketWebFragment) target;
                int defaultKind = PageLoadClient.DEFAULT_KIND;
                ticketWebFragment.reload();
                return;
            case 1:
                LocationDetailFragment locationDetailFragment = (LocationDetailFragment) target;
                int defaultState = LocationDetailFragment.DEFAULT_STATE;
                // Kind 1 does nothing unless the fragment is resumed. Inside, a null binding makes
                // requireNonNull throw, and that, like any other exception from hiding the overlay
                // or cancelling the animation, is caught and logged instead of escaping run.
                if (locationDetailFragment.isResumed()) {
                    try {
                        OtpScreenViews otpScreenViews = locationDetailFragment.binding;
                        Objects.requireNonNull(otpScreenViews);
                        ((FrameLayout) otpScreenViews.overlayView).setVisibility(8);
                        OtpScreenViews otpScreenViews2 = locationDetailFragment.binding;
                        Objects.requireNonNull(otpScreenViews2);
                        ((LottieAnimationView) otpScreenViews2.animationView).cancelAnimation(); // d(), R8's name
                        return;
                    } catch (Exception exception) {
                        AppLogger.instance.d(exception);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                int initialIndex = HomeFragment2.initialIndex;
                homeFragment2.refresh();
                return;
            case 3:
                OrderDetailFragment2 orderDetailFragment2 = (OrderDetailFragment2) target;
                int defaultFlag = OrderDetailFragment2.DEFAULT_FLAG;
                orderDetailFragment2.getViewModel().showMessage(orderDetailFragment2.getString(2132017973));
                return;
            case 4:
                BaseBottomSheetFragment hostDialogFragment = (HostDialogFragment) target;
                int defaultIndex = HostDialogFragment.DEFAULT_INDEX;
                hostDialogFragment.setCancelableAndDraggable(false);
                return;
            case 5:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) target;
                LoginIntents loginIntents = DeleteAccountActivity.companion;
                // The pending transition is set right after startActivity so it applies to this
                // switch, and finish comes last so the activity closes only after the next one has
                // been started.
                deleteAccountActivity.startActivity(SplashActivity.companion.createIntent(deleteAccountActivity, null));
                deleteAccountActivity.overridePendingTransition(2130772008, 2130772009);
                deleteAccountActivity.finish();
                return;
            case 6:
                SignUpFragment signUpFragment = (SignUpFragment) target;
                int visible = SignUpFragment.VISIBLE;
                signUpFragment.refresh();
                return;
            default:
                // The fallback assumes target is a Window; it asks the decor view to re-dispatch
                // window insets and then marks it for redraw.
                Window window = (Window) target;
                window.getDecorView().requestApplyInsets();
                window.getDecorView().invalidate();
                return;
        }
    }

    /**
     * Takes target first and kind second, the reverse of the field order; nothing is checked until
     * run, so a wrong target class only shows up then.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
