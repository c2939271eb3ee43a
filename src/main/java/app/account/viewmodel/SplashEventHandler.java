/*
 * Turns splash-screen events into view updates and navigation, with one handler class whose branch
 * is fixed by the index passed at construction. Index 0 shows the config load state and navigates
 * when the loaded config calls for it. Index 1 either hands off to the next activity with any
 * notification payload or reveals the login form. Indexes 2 and 3 show login results on the button
 * and error views, and index 4 and the default react to connectivity booleans by starting work in
 * the view model. Branches that touch views read fragment.binding through checkNotNull, so they
 * throw if invoked while the binding is null.
 */
package app.account.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.braronia.app.splash.niche.NicheSplashFragment;

import app.model.AppConfig;
import app.model.BroadcastData;
import app.model.MaintenanceStatus;
import coroutines.CoroutineUtils;
import app.binding.CheckoutBinding;
import e2.LogFormatter;
import intents.TypeConverters;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.result.ErrorResult;
import app.resource.Resource;
import app.result.Result;

public final class SplashEventHandler implements Function1 {
    /**
     * Selects the switch branch in invoke, and so also the type p0 is cast to; any value other
     * than 0 to 4 takes the default connectivity branch.
     */
    public final int caseIndex;
    public final NicheSplashFragment fragment;

    /**
     * Stores the branch index and the fragment; nothing is checked until invoke runs.
     */
    public SplashEventHandler(NicheSplashFragment nicheSplashFragment, int i) {
        this.caseIndex = i;
        this.fragment = nicheSplashFragment;
    }

    /**
     * Each branch first casts p0 to the type it expects and then always returns Unit, so input of
     * the wrong type throws ClassCastException before any view is touched.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Bundle bundle = null;
        Object extra = null;
        NicheSplashFragment nicheSplashFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                Resource resource = (Resource) p0;
                int i = NicheSplashFragment.defaultIndex;
                // Throws NullPointerException if the handler was built with a null fragment; every
                // branch repeats this check first.
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                // Branches on the enum position of the resource status: position 0 reads the
                // loaded config, 1 shows the error message with a retry button, and 2 shows the
                // animated loading splash. Any other position changes nothing.
                int iOrdinal = resource.status.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal == 2) {
                            // Loading layout: the splash and the Lottie animation are visible (0
                            // is View.VISIBLE) and playing, while the login form, retry button and
                            // error text are gone (8 is View.GONE).
                            CheckoutBinding checkoutBinding = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding);
                            View layoutSplash = (ConstraintLayout) checkoutBinding.layoutSplash;
                            Intrinsics.checkNotNullExpressionValue(layoutSplash, "layoutSplash");
                            layoutSplash.setVisibility(0);
                            CheckoutBinding checkoutBinding2 = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding2);
                            View lottieAnim = (LottieAnimationView) checkoutBinding2.lottieAnim;
                            Intrinsics.checkNotNullExpressionValue(lottieAnim, "lottieAnim");
                            lottieAnim.setVisibility(0);
                            CheckoutBinding checkoutBinding3 = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding3);
                            ((LottieAnimationView) checkoutBinding3.lottieAnim).playAnimation();
                            CheckoutBinding checkoutBinding4 = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding4);
                            View layoutLogin = (ConstraintLayout) checkoutBinding4.layoutLogin;
                            Intrinsics.checkNotNullExpressionValue(layoutLogin, "layoutLogin");
                            layoutLogin.setVisibility(8);
                            CheckoutBinding checkoutBinding5 = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding5);
                            View btnRetry = (MaterialButton) checkoutBinding5.btnRetry;
                            Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
                            btnRetry.setVisibility(8);
                            CheckoutBinding checkoutBinding6 = nicheSplashFragment.binding;
                            Intrinsics.checkNotNull(checkoutBinding6);
                            View tvError = checkoutBinding6.tvError;
                            Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                            tvError.setVisibility(8);
                        }
                    } else {
                        // Error layout: the splash stays visible but the animation is hidden and
                        // cancelled, so it stops running while hidden, and the retry button and
                        // error text appear.
                        CheckoutBinding checkoutBinding7 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding7);
                        View layoutSplash = (ConstraintLayout) checkoutBinding7.layoutSplash;
                        Intrinsics.checkNotNullExpressionValue(layoutSplash, "layoutSplash");
                        layoutSplash.setVisibility(0);
                        CheckoutBinding checkoutBinding8 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding8);
                        View lottieAnim = (LottieAnimationView) checkoutBinding8.lottieAnim;
                        Intrinsics.checkNotNullExpressionValue(lottieAnim, "lottieAnim");
                        lottieAnim.setVisibility(8);
                        CheckoutBinding checkoutBinding9 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding9);
                        ((LottieAnimationView) checkoutBinding9.lottieAnim).cancelAnimation();
                        CheckoutBinding checkoutBinding10 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding10);
                        View layoutLogin = (ConstraintLayout) checkoutBinding10.layoutLogin;
                        Intrinsics.checkNotNullExpressionValue(layoutLogin, "layoutLogin");
                        layoutLogin.setVisibility(8);
                        CheckoutBinding checkoutBinding11 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding11);
                        View btnRetry = (MaterialButton) checkoutBinding11.btnRetry;
                        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
                        btnRetry.setVisibility(0);
                        CheckoutBinding checkoutBinding12 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding12);
                        View tvError = checkoutBinding12.tvError;
                        Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                        tvError.setVisibility(0);
                        CheckoutBinding checkoutBinding13 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding13);
                        // Uses the resource's own message and falls back to a string resource only
                        // when it is null; an empty message is shown as is.
                        String str = resource.message;
                        if (str == null) {
                            str = nicheSplashFragment.getString(2132017494);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        }
                        checkoutBinding13.tvError.setText(str);
                    }
                } else {
                    // A null config leaves the screen unchanged and does not navigate.
                    AppConfig appConfig = (AppConfig) resource.data;
                    if (appConfig != null) {
                        MaintenanceStatus maintenance = appConfig.getMaintenance();
                        if (maintenance != null) {
                            Boolean bool = maintenance.getUnderMaintenance();
                            // Maintenance comes first: when underMaintenance is TRUE the fragment
                            // navigates and returns before the second check. A null flag or a null
                            // maintenance object counts as not under maintenance.
                            if (bool != null && bool) {
                                nicheSplashFragment.navigateTo(new ActionOnlyNavDirections(2131361963));
                                return unit;
                            }
                        }
                        // Navigates only when this call returns true for the config; otherwise the
                        // splash stays as it is.
                        if (com.bumptech.glide.c_2.y(appConfig)) {
                            nicheSplashFragment.navigateTo(new ActionOnlyNavDirections(2131361961));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // The first element of the pair decides the path: non-null hands off to the next
                // activity, and null reveals the login form. The second element is never read
                // here.
                Pair pair = (Pair) p0;
                int i2 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                if (pair.getFirst() != null) {
                    Intent intent = nicheSplashFragment.requireActivity().getIntent();
                    Intent intent2 = nicheSplashFragment.requireActivity().getIntent();
                    // There are two sources of notification data. A BroadcastData already attached
                    // under soo_notification is forwarded as is; otherwise one is rebuilt from the
                    // intent's raw extras.
                    if (intent2 != null && intent2.hasExtra("soo_notification")) {
                        bundle = new Bundle();
                        BroadcastData broadcastData = (BroadcastData) intent.getParcelableExtra("soo_notification");
                        AppLogger logger = AppLogger.instance;
                        // Each field is read null-safely, so a missing parcelable still logs, with
                        // null in each slot.
                        String title = broadcastData != null ? broadcastData.title : null;
                        String body = broadcastData != null ? broadcastData.body : null;
                        String url = broadcastData != null ? broadcastData.imageUrl : null;
                        if (broadcastData != null) {
                            extra = broadcastData.timestamp;
                        }
                        // Logs the notification fields before forwarding them; timestamp is read
                        // into extra here only for this log line.
                        logger.log(LogFormatter.concatBuilder("Splash Activity Notification ", title, "-> ", body, " url ").append(url)
                                .append(" timestamp ").append(extra).append(" ").toString());
                        // The bundle was created before this check, so on this path the next
                        // activity always receives a non-null bundle, which is empty when the
                        // parcelable is missing.
                        if (broadcastData != null) {
                            bundle.putParcelable("soo_notification", broadcastData);
                        }
                        extra = bundle;
                    } else {
                        // Rebuild the notification from the raw message extras
                        Intent intent3 = nicheSplashFragment.requireActivity().getIntent();
                        BaseBundle extras;
                        if (intent3 != null) {
                            extras = intent3.getExtras();
                        } else {
                            extras = null;
                        }
                        // Copies every extra into a RemoteMessage as text via String.valueOf, so a
                        // null value becomes the string null and any other object becomes its
                        // toString form.
                        RemoteMessage.Builder builder = new RemoteMessage.Builder("MessagingService");
                        if (extras != null) {
                            Iterable keys = extras.keySet();
                            if (keys != null) {
                                for (String key : (Iterable<String>) keys) {
                                    Intrinsics.checkNotNull(key);
                                    builder.addData(key, String.valueOf(extras.get(key)));
                                }
                            }
                        }
                        RemoteMessage remoteMessageBuild = builder.build();
                        Intrinsics.checkNotNullExpressionValue(remoteMessageBuild, "build(...)");
                        // When both keys are present, title wins over notification_title, and body
                        // likewise wins over notification_body.
                        String str3 = (String) remoteMessageBuild.getData().get("title");
                        if (str3 == null) {
                            str3 = (String) remoteMessageBuild.getData().get("notification_title");
                        }
                        String str4 = (String) remoteMessageBuild.getData().get("body");
                        if (str4 == null) {
                            str4 = (String) remoteMessageBuild.getData().get("notification_body");
                        }
                        // A notification is built only when title and body are both non-empty;
                        // otherwise bundle stays null and the next activity starts without one.
                        if (str3 != null && str3.length() != 0 && str4 != null && str4.length() != 0) {
                            BroadcastData broadcastData2 = new BroadcastData();
                            broadcastData2.title = str3;
                            broadcastData2.body = str4;
                            // getSentTime is in milliseconds, so dividing by 1000 stores whole
                            // seconds: 5,999 ms becomes 5.
                            broadcastData2.timestamp = remoteMessageBuild.getSentTime() / 1000;
                            bundle = new Bundle();
                            extra = bundle;
                            bundle.putParcelable("soo_notification", broadcastData2);
                        }
                    }
                    Context contextRequireContext = nicheSplashFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // bundle holds whatever the matching path produced, or null when the
                    // raw-extras path found no usable title and body.
                    nicheSplashFragment.startActivity(TypeConverters.buildIntent(contextRequireContext, bundle));
                    // Replaces the transition with a pair of animation resources; the call has to
                    // come right after startActivity to apply to this switch.
                    nicheSplashFragment.requireActivity().overridePendingTransition(2130772008, 2130772009);
                    // Finishing the hosting activity takes the splash off the back stack, so
                    // pressing back does not return to it.
                    nicheSplashFragment.requireActivity().finish();
                    nicheSplashFragment.requireActivity().finish();
                } else {
                    // Login path: hides the splash and stops the Lottie animation before the login
                    // form animates in.
                    CheckoutBinding checkoutBinding14 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding14);
                    View layoutSplash = (ConstraintLayout) checkoutBinding14.layoutSplash;
                    Intrinsics.checkNotNullExpressionValue(layoutSplash, "layoutSplash");
                    layoutSplash.setVisibility(8);
                    CheckoutBinding checkoutBinding15 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding15);
                    ((LottieAnimationView) checkoutBinding15.lottieAnim).cancelAnimation();
                    CheckoutBinding checkoutBinding16 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding16);
                    View layoutLogin = (ConstraintLayout) checkoutBinding16.layoutLogin;
                    Intrinsics.checkNotNullExpressionValue(layoutLogin, "layoutLogin");
                    // The login layout is not made visible here. VisibleAnimationListener shows it
                    // when this animation starts, and its end action then plays the splash-image
                    // animations through SplashStartAction with index 1.
                    Animation animationLoadAnimation = AnimationUtils.loadAnimation(nicheSplashFragment.requireContext(), 2130771982);
                    Intrinsics.checkNotNullExpressionValue(animationLoadAnimation, "loadAnimation(...)");
                    SplashStartAction splashStartAction = new SplashStartAction(nicheSplashFragment, 1);
                    animationLoadAnimation.setInterpolator(new AccelerateInterpolator());
                    animationLoadAnimation.setAnimationListener(new VisibleAnimationListener(layoutLogin, splashStartAction));
                    layoutLogin.startAnimation(animationLoadAnimation);
                }
                return unit;
            }
            case 2: {
                // Only ErrorResult is handled; any other Result leaves the button and the phone
                // field untouched.
                Result result = (Result) p0;
                int i4 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                if (result instanceof ErrorResult) {
                    // Re-enables the login button and restores its label, undoing the in-progress
                    // state that the index 3 branch sets. It then calls reload on the fragment
                    // before showing the error on the phone input.
                    CheckoutBinding checkoutBinding17 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding17);
                    ((MaterialButton) checkoutBinding17.btnLogin).setEnabled(true);
                    CheckoutBinding checkoutBinding18 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding18);
                    ((MaterialButton) checkoutBinding18.btnLogin).setText(nicheSplashFragment.getString(2132018162));
                    nicheSplashFragment.reload();
                    CheckoutBinding checkoutBinding19 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding19);
                    TextInputLayout textInputLayout = (TextInputLayout) checkoutBinding19.tilPhone;
                    // The error message falls back to a string resource when null, and setError on
                    // the TextInputLayout shows it under the phone field.
                    String str6 = ((ErrorResult) result).message;
                    if (str6 == null) {
                        str6 = nicheSplashFragment.getString(2132017558);
                        Intrinsics.checkNotNullExpressionValue(str6, "getString(...)");
                    }
                    textInputLayout.setError(str6);
                }
                return unit;
            }
            case 3: {
                Resource resource2 = (Resource) p0;
                int i5 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                int iOrdinal2 = resource2.status.ordinal();
                // Position 0 with data navigates to OTP login. Position 0 without data, and
                // position 1, show an error under the login button. Position 2 shows the
                // in-progress button.
                if (iOrdinal2 == 0) {
                    CheckoutBinding checkoutBinding20 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding20);
                    ((MaterialButton) checkoutBinding20.btnLogin).setEnabled(true);
                    CheckoutBinding checkoutBinding21 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding21);
                    ((MaterialButton) checkoutBinding21.btnLogin).setText(nicheSplashFragment.getString(2132018162));
                    nicheSplashFragment.reload();
                    // data must be a Pair of two Strings, phone first and code second;
                    // SplashToOtpLoginAction throws IllegalArgumentException if either is null.
                    Object data = resource2.data;
                    if (data != null) {
                        Pair pair2 = (Pair) data;
                        String phone = (String) pair2.getFirst();
                        String code = (String) pair2.getSecond();
                        nicheSplashFragment.navigateTo(new SplashToOtpLoginAction(phone, code));
                    } else {
                        // A status of position 0 that carries no data is still shown as a failure,
                        // using the fallback message.
                        CheckoutBinding checkoutBinding22 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding22);
                        View tvLoginError = checkoutBinding22.tvLoginError;
                        Intrinsics.checkNotNullExpressionValue(tvLoginError, "tvLoginError");
                        tvLoginError.setVisibility(0);
                        CheckoutBinding checkoutBinding23 = nicheSplashFragment.binding;
                        Intrinsics.checkNotNull(checkoutBinding23);
                        checkoutBinding23.tvLoginError.setText(nicheSplashFragment.getString(2132017558));
                    }
                } else if (iOrdinal2 == 1) {
                    // Restores the button the same way as position 0, then shows the resource's
                    // message, or the fallback when it is null.
                    CheckoutBinding checkoutBinding24 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding24);
                    ((MaterialButton) checkoutBinding24.btnLogin).setEnabled(true);
                    CheckoutBinding checkoutBinding25 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding25);
                    ((MaterialButton) checkoutBinding25.btnLogin).setText(nicheSplashFragment.getString(2132018162));
                    nicheSplashFragment.reload();
                    CheckoutBinding checkoutBinding26 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding26);
                    View tvLoginError = checkoutBinding26.tvLoginError;
                    Intrinsics.checkNotNullExpressionValue(tvLoginError, "tvLoginError");
                    tvLoginError.setVisibility(0);
                    CheckoutBinding checkoutBinding27 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding27);
                    String str7 = resource2.message;
                    if (str7 == null) {
                        str7 = nicheSplashFragment.getString(2132017558);
                        Intrinsics.checkNotNullExpressionValue(str7, "getString(...)");
                    }
                    checkoutBinding27.tvLoginError.setText(str7);
                } else if (iOrdinal2 == 2) {
                    // In progress: disables the button so it cannot be pressed again, hides any
                    // earlier error and appends an ellipsis to the label. A label X therefore
                    // reads X... until a later result restores it.
                    CheckoutBinding checkoutBinding28 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding28);
                    ((MaterialButton) checkoutBinding28.btnLogin).setEnabled(false);
                    CheckoutBinding checkoutBinding29 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding29);
                    View tvLoginError = checkoutBinding29.tvLoginError;
                    Intrinsics.checkNotNullExpressionValue(tvLoginError, "tvLoginError");
                    tvLoginError.setVisibility(8);
                    CheckoutBinding checkoutBinding30 = nicheSplashFragment.binding;
                    Intrinsics.checkNotNull(checkoutBinding30);
                    ((MaterialButton) checkoutBinding30.btnLogin).setText(nicheSplashFragment.getString(2132018162) + "...");
                }
                return unit;
            }
            case 4: {
                // Unboxing a null Boolean here throws NullPointerException; the same holds for the
                // default branch.
                Boolean connected = (Boolean) p0;
                int i6 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                if (connected) {
                    SplashViewModel viewModel = nicheSplashFragment.getViewModel();
                    // On true, starts LaunchIoSuspend in the view model's scope, so the work is
                    // cancelled when the view model is cleared; false does nothing.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LaunchIoSuspend(viewModel, null), 3);
                }
                return unit;
            }
            default: {
                boolean zBooleanValue = (Boolean) p0;
                int i7 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                // Logs every connectivity change, then on true asks the view model to reload.
                // refreshIfNotLoaded itself skips the reload when the state is already loading or
                // loaded.
                AppLogger.instance.log(LogFormatter.buildConnectionLog("connected ", zBooleanValue));
                if (zBooleanValue) {
                    nicheSplashFragment.getViewModel().refreshIfNotLoaded();
                }
                return unit;
            }
        }
    }
}
