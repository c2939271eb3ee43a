/*
 * Handles taps on the splash screen, with one class serving several buttons: the kind fixed at
 * construction chooses the action in onClick. Kind 0 retries the settings load through the view
 * model. Kind 1 opens login with an intent built by LoginIntents, and kind 2 builds its own
 * explicit intent for LoginActivity with the sign-up action. Every other kind passes to the
 * fragment's notification handling.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.braronia.app.splash.bapp.SplashFragment;
import com.braronia.app.user.login.LoginActivity;
import app.rewards.LoginIntents;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashFragment fragment;
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;

    public SplashClickListener(SplashFragment splashFragment, int kind) {
        this.kind = kind;
        this.fragment = splashFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SplashFragment splashFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // With force false, the reload is skipped while the settings resource is loading
                // or has succeeded, so a tap retries only after some other outcome.
                splashFragment.getViewModel().refreshSettings(false);
                break;
            }
            case 1: {
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                int loginInitialState = LoginActivity.INITIAL_STATE;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = splashFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                splashFragment.startActivity(LoginIntents.createIntent(context, false, 6));
                break;
            }
            case 2: {
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                int loginInitialState = LoginActivity.INITIAL_STATE;
                Context context = splashFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Unlike kind 1, this intent is built here, carrying the "action_sign_up" action
                // and a false request-result flag in its extras.
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra_request_result", false);
                Intent intent = new Intent(context, (Class<?>) LoginActivity.class);
                intent.setAction("action_sign_up");
                intent.putExtras(bundle);
                splashFragment.startActivity(intent);
                break;
            }
            default: {
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                splashFragment.handleNotification();
                break;
            }
        }
    }
}
