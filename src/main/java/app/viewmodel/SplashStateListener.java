/*
 * Reacts to values delivered to the splash fragment, with the kind fixed at construction picking
 * the handler in invoke. Each handler returns Unit and reaches views through the fragment's
 * binding. Kind 0 takes a Resource whose data pairs AppSettings with a flag. By status ordinal it
 * lays out the splash (slogan, background, logo sizing and pulse, saved background URL), shows the
 * error layout, or fades out progress and routes to maintenance or critical-update screens. Kind 1
 * takes two flags, kind 2 launches LoginStateLauncher on true, and any other kind asks for a
 * non-forced settings refresh on true.
 */
package app.viewmodel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.braronia.app.R;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.AppSplashSettingsKt;
import com.braronia.app.splash.bapp.SplashFragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.ActionOnlyNavDirections;
import app.binding.CheckoutCardInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.settings.DisplayUtils;
import app.resource.Resource;
import app.resource.ResourceStatus;
import text.LayoutInflaters;
import app.ui.SnackbarHelper;

public final class SplashStateListener implements Function1 {
    public final SplashFragment fragment;
    /**
     * Any value other than 0, 1 or 2 runs the last handler, which casts its argument to Boolean,
     * so a value of another type fails with ClassCastException.
     */
    public final int kind;

    public SplashStateListener(SplashFragment splashFragment, int kind) {
        this.kind = kind;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Logo width and height in pixels, filled by one of three sizing routes below.
        Pair pair;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Declared final so the animator's update listener lambda below can capture the fragment.
        final SplashFragment splashFragment = this.fragment;
        switch (kind) {
            case 0: {
                // This cast and the Pair cast below assume kind 0 only receives a Resource whose
                // data, when present, is a Pair of AppSettings and Boolean.
                Resource resource = (Resource) value;
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                AppLogger logger = AppLogger.INSTANCE;
                ResourceStatus resourceStatus = resource.status;
                // The data may be null, and the flag logged next is then null too.
                Pair settingsPair = (Pair) resource.data;
                logger.log("splashStatus " + resourceStatus + " delay " + (settingsPair != null ? (Boolean) settingsPair.getSecond() : null));
                // Branches follow the enum's ordinal, so reordering the ResourceStatus constants
                // changes which branch handles each status.
                int ordinal = resource.status.ordinal();
                // contentVisible is a 1/0 flag later turned into VISIBLE (0) or GONE (8).
                // hiddenVisibility is GONE and is used for the logo.
                int contentVisible = 1;
                int hiddenVisibility = 8;
                // Ordinal 0 is handled in the outermost else, ordinal 1 in the middle else and
                // ordinal 2 in the innermost branch. Any further ordinal falls through with no
                // view changes.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Content is shown only when data is present and its second element is
                            // true. For example, a pair of settings and false hides layoutContent
                            // and skips all splash setup.
                            boolean showContent = settingsPair != null && ((Boolean) settingsPair.getSecond()).booleanValue();
                            CheckoutCardInfoBinding checkoutCardInfoBinding = splashFragment.binding;
                            // checkNotNull throws NullPointerException when the fragment holds no
                            // binding, and every view access below repeats this check.
                            Intrinsics.checkNotNull(checkoutCardInfoBinding);
                            // The error layout is hidden and the progress bar shown before the
                            // content decision, so even a false flag ends with progress visible.
                            checkoutCardInfoBinding.layoutError.setVisibility(8);
                            CheckoutCardInfoBinding checkoutCardInfoBinding2 = splashFragment.binding;
                            Intrinsics.checkNotNull(checkoutCardInfoBinding2);
                            ((ProgressBar) checkoutCardInfoBinding2.progress).setVisibility(0);
                            CheckoutCardInfoBinding checkoutCardInfoBinding3 = splashFragment.binding;
                            Intrinsics.checkNotNull(checkoutCardInfoBinding3);
                            ConstraintLayout constraintLayout = (ConstraintLayout) checkoutCardInfoBinding3.layoutContent;
                            if (!showContent) {
                                contentVisible = 0;
                            }
                            constraintLayout.setVisibility(contentVisible != 0 ? 0 : 8);
                            if (showContent) {
                                // INVISIBLE (4) keeps these views' layout space while hidden, and
                                // the kind 1 handler animates them back in.
                                CheckoutCardInfoBinding checkoutCardInfoBinding4 = splashFragment.binding;
                                Intrinsics.checkNotNull(checkoutCardInfoBinding4);
                                checkoutCardInfoBinding4.headerView.setVisibility(4);
                                CheckoutCardInfoBinding checkoutCardInfoBinding5 = splashFragment.binding;
                                Intrinsics.checkNotNull(checkoutCardInfoBinding5);
                                ((Button) checkoutCardInfoBinding5.actionButton).setVisibility(4);
                                CheckoutCardInfoBinding checkoutCardInfoBinding6 = splashFragment.binding;
                                Intrinsics.checkNotNull(checkoutCardInfoBinding6);
                                checkoutCardInfoBinding6.messageText.setVisibility(4);
                                logger.log("appSettings from Splash");
                                if (settingsPair != null) {
                                    AppSettings appSettings = (AppSettings) settingsPair.getFirst();
                                    if (appSettings != null) {
                                        // A null or blank slogan leaves tvSlug with whatever text
                                        // it already has.
                                        if (appSettings.getSlogan() != null && !kotlin.text.StringsKt.isBlank(appSettings.getSlogan())) {
                                            CheckoutCardInfoBinding checkoutCardInfoBinding7 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding7);
                                            checkoutCardInfoBinding7.tvSlug.setText(appSettings.getSlogan());
                                        }
                                        String splashBgUrl = appSettings.getSplashSettings().getSplashBgUrl();
                                        // showSplashLogo drives both the logo sizing on the
                                        // drawable route and the logo's final visibility further
                                        // down.
                                        boolean showSplashLogo = AppSplashSettingsKt.showSplashLogo(appSettings.getSplashSettings());
                                        logger.log(LayoutInflaters.concat("appSettings ", new Gson().toJson(resource)));
                                        logger.log("loadSplash " + splashBgUrl + " showLogo " + showSplashLogo);
                                        // There are three background routes. A non-empty URL is
                                        // loaded into lottieBg as an image. Otherwise a boolean
                                        // resource chooses a static drawable with an optional
                                        // scaled logo. Otherwise a color background plays a Lottie
                                        // animation chosen from the stored slug.
                                        if (splashBgUrl != null && !splashBgUrl.isEmpty()) {
                                            CheckoutCardInfoBinding checkoutCardInfoBinding8 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding8);
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) checkoutCardInfoBinding8.lottieBg;
                                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieBg");
                                            // The image goes into the Lottie view itself, and on
                                            // this route no logo sizing or slide-in runs.
                                            SnackbarHelper.loadImage(lottieAnimationView, splashBgUrl, null, false);
                                        } else if (splashFragment.getResources().getBoolean(2131034119)) {
                                            CheckoutCardInfoBinding checkoutCardInfoBinding9 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding9);
                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) checkoutCardInfoBinding9.lottieBg;
                                            Resources resources = splashFragment.getResources();
                                            lottieAnimationView2.setBackground(ResourcesCompat.getDrawable(resources, 2131231000, null));
                                            // Logo sizing and the scale pulse run only when the
                                            // splash settings ask for the logo, and only on the
                                            // drawable route.
                                            if (showSplashLogo) {
                                                // A second boolean resource picks between scaling by
                                                // the drawable's aspect ratio and
                                                // DisplayUtils.computeDrawableSize.
                                                if (splashFragment.getResources().getBoolean(2131034115)) {
                                                    Context context = splashFragment.requireContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), 2131231468, null);
                                                    if (drawable != null) {
                                                        float intrinsicWidth = drawable.getIntrinsicWidth();
                                                        float intrinsicHeight = drawable.getIntrinsicHeight();
                                                        // A zero height would divide by zero, so the size
                                                        // falls back to (0, 0). A 400 by 200 drawable
                                                        // instead gives a ratio of 2.0, which is passed
                                                        // along with 350 dp converted to pixels.
                                                        if (intrinsicHeight == 0.0f) {
                                                            pair = new Pair(0, 0);
                                                        } else {
                                                            Pair computeScaledSizeWide = DisplayUtils.computeScaledSizeWide(intrinsicWidth / intrinsicHeight, DisplayUtils.dpToPx(context, 350), context);
                                                            int scaledWidth = ((Number) computeScaledSizeWide.getFirst()).intValue();
                                                            int scaledHeight = ((Number) computeScaledSizeWide.getSecond()).intValue();
                                                            pair = new Pair(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
                                                        }
                                                    } else {
                                                        // A missing drawable also yields a zero size.
                                                        pair = new Pair(0, 0);
                                                    }
                                                } else {
                                                    FragmentActivity requireActivity = splashFragment.requireActivity();
                                                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                                    // This route passes the activity, the logo drawable
                                                    // id and 200 to computeDrawableSize, and uses the
                                                    // returned pair as is.
                                                    pair = DisplayUtils.computeDrawableSize(requireActivity, 2131231468, 200);
                                                }
                                                // Reading through Number accepts whichever boxed
                                                // integer type each route put in the pair.
                                                int logoWidth = ((Number) pair.getFirst()).intValue();
                                                int logoHeight = ((Number) pair.getSecond()).intValue();
                                                logger.log(LayoutInflaters.concatValues("wLogo ", logoWidth, " hLogo ", logoHeight));
                                                // Both values go straight into the logo's existing
                                                // layout params.
                                                CheckoutCardInfoBinding checkoutCardInfoBinding10 = splashFragment.binding;
                                                Intrinsics.checkNotNull(checkoutCardInfoBinding10);
                                                ((ImageView) checkoutCardInfoBinding10.logo).getLayoutParams().width = logoWidth;
                                                CheckoutCardInfoBinding checkoutCardInfoBinding11 = splashFragment.binding;
                                                Intrinsics.checkNotNull(checkoutCardInfoBinding11);
                                                ((ImageView) checkoutCardInfoBinding11.logo).getLayoutParams().height = logoHeight;
                                                // The animator is kept in the fragment's field,
                                                // replacing any animator stored there before, and
                                                // each access below still null-checks it.
                                                splashFragment.animator = ValueAnimator.ofFloat(0.7f, 1.0f);
                                                ValueAnimator valueAnimator = splashFragment.animator;
                                                if (valueAnimator != null) {
                                                    valueAnimator.setDuration(1000L);
                                                }
                                                ValueAnimator valueAnimator2 = splashFragment.animator;
                                                if (valueAnimator2 != null) {
                                                    // Each frame writes the animated value to both scale
                                                    // axes, reading the logo through the binding again
                                                    // every time.
                                                    valueAnimator2.addUpdateListener(animation -> {
                                                        float scale = (Float) animation.getAnimatedValue();
                                                        ((ImageView) splashFragment.binding.logo).setScaleX(scale);
                                                        ((ImageView) splashFragment.binding.logo).setScaleY(scale);
                                                    });
                                                }
                                                ValueAnimator valueAnimator3 = splashFragment.animator;
                                                if (valueAnimator3 != null) {
                                                    // Repeat count 0 plays the 0.7 to 1.0 growth once
                                                    // over 1000 ms, accelerating toward the end.
                                                    valueAnimator3.setRepeatCount(0);
                                                }
                                                ValueAnimator valueAnimator4 = splashFragment.animator;
                                                if (valueAnimator4 != null) {
                                                    valueAnimator4.setInterpolator(new AccelerateInterpolator());
                                                }
                                                ValueAnimator valueAnimator5 = splashFragment.animator;
                                                if (valueAnimator5 != null) {
                                                    valueAnimator5.start();
                                                }
                                            }
                                        } else {
                                            // This fallback route uses a color background and a
                                            // Lottie animation instead of an image.
                                            CheckoutCardInfoBinding checkoutCardInfoBinding12 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding12);
                                            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) checkoutCardInfoBinding12.lottieBg;
                                            Resources resources2 = splashFragment.getResources();
                                            lottieAnimationView3.setBackgroundColor(ResourcesCompat.getColor(resources2, 2131100580, null));
                                            CheckoutCardInfoBinding checkoutCardInfoBinding13 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding13);
                                            LottieAnimationView lottieAnimationView4 = (LottieAnimationView) checkoutCardInfoBinding13.lottieBg;
                                            Context context = splashFragment.requireContext();
                                            // Reads the key that SaveCurrentSlug writes. With no
                                            // preferences object or no stored value, it falls back
                                            // to the same default slug.
                                            SharedPreferences sharedPreferences = context == null ? null : context.getSharedPreferences("secret_shared_prefs", 0);
                                            String slug = sharedPreferences != null ? sharedPreferences.getString("current_slug", "vcc") : null;
                                            if (slug == null) {
                                                slug = "vcc";
                                            }
                                            logger.log("Current slug ".concat(slug));
                                            // One particular slug selects one animation resource,
                                            // and every other slug gets the second.
                                            lottieAnimationView4.setAnimation(slug.equals("maribcoffeeco") ? 2131951623 : 2131951622);
                                            // Played at 1.5 times speed and capped at 70 percent
                                            // progress, the animation stops short of its end.
                                            CheckoutCardInfoBinding checkoutCardInfoBinding14 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding14);
                                            ((LottieAnimationView) checkoutCardInfoBinding14.lottieBg).setSpeed(1.5f);
                                            CheckoutCardInfoBinding checkoutCardInfoBinding15 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding15);
                                            ((LottieAnimationView) checkoutCardInfoBinding15.lottieBg).setMaxProgress(0.7f);
                                            CheckoutCardInfoBinding checkoutCardInfoBinding16 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding16);
                                            ((LottieAnimationView) checkoutCardInfoBinding16.lottieBg).playAnimation();
                                            // Only on this route does the logo slide in from the
                                            // bottom.
                                            CheckoutCardInfoBinding checkoutCardInfoBinding17 = splashFragment.binding;
                                            Intrinsics.checkNotNull(checkoutCardInfoBinding17);
                                            ((ImageView) checkoutCardInfoBinding17.logo).startAnimation(AnimationUtils.makeInChildBottomAnimation(splashFragment.requireActivity()));
                                        }
                                        // This runs after whichever background route was taken,
                                        // provided settings were present.
                                        CheckoutCardInfoBinding checkoutCardInfoBinding18 = splashFragment.binding;
                                        Intrinsics.checkNotNull(checkoutCardInfoBinding18);
                                        checkoutCardInfoBinding18.tvSlug.startAnimation(AnimationUtils.makeInChildBottomAnimation(splashFragment.requireActivity()));
                                        View logoView = (ImageView) checkoutCardInfoBinding18.logo;
                                        Intrinsics.checkNotNullExpressionValue(logoView, "logo");
                                        // The logo is GONE rather than INVISIBLE when it is off,
                                        // so it takes no space.
                                        logoView.setVisibility(showSplashLogo ? 0 : hiddenVisibility);
                                        // tvSlug is made visible on every path that reaches this
                                        // point.
                                        View slugView = checkoutCardInfoBinding18.tvSlug;
                                        Intrinsics.checkNotNullExpressionValue(slugView, "tvSlug");
                                        slugView.setVisibility(0);
                                        // Only null is skipped, so an empty URL is still stored.
                                        // The save runs as a coroutine, and this handler does not
                                        // wait for it.
                                        if (splashBgUrl != null) {
                                            SplashViewModel viewModel = splashFragment.getViewModel();
                                            logger.log("saveSplashUrl ".concat(splashBgUrl));
                                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveSplashUrl(viewModel, splashBgUrl, null), 3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // In this error branch, progress and content are hidden and the error
                        // layout is shown with a message.
                        CheckoutCardInfoBinding checkoutCardInfoBinding19 = splashFragment.binding;
                        Intrinsics.checkNotNull(checkoutCardInfoBinding19);
                        ((ProgressBar) checkoutCardInfoBinding19.progress).setVisibility(8);
                        CheckoutCardInfoBinding checkoutCardInfoBinding20 = splashFragment.binding;
                        Intrinsics.checkNotNull(checkoutCardInfoBinding20);
                        ((ConstraintLayout) checkoutCardInfoBinding20.layoutContent).setVisibility(8);
                        CheckoutCardInfoBinding checkoutCardInfoBinding21 = splashFragment.binding;
                        Intrinsics.checkNotNull(checkoutCardInfoBinding21);
                        checkoutCardInfoBinding21.layoutError.setVisibility(0);
                        CheckoutCardInfoBinding checkoutCardInfoBinding22 = splashFragment.binding;
                        Intrinsics.checkNotNull(checkoutCardInfoBinding22);
                        String message = resource.message;
                        // A resource without a message shows a string resource instead.
                        if (message == null) {
                            message = splashFragment.getString(2132018076);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        checkoutCardInfoBinding22.errorText.setText(message);
                    }
                } else {
                    // This branch shows content and, when settings are present, slides the
                    // progress bar out before routing.
                    CheckoutCardInfoBinding checkoutCardInfoBinding23 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding23);
                    checkoutCardInfoBinding23.layoutError.setVisibility(8);
                    CheckoutCardInfoBinding checkoutCardInfoBinding24 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding24);
                    ((ConstraintLayout) checkoutCardInfoBinding24.layoutContent).setVisibility(0);
                    // Without settings, the content is shown but the progress bar keeps its state
                    // and no navigation happens.
                    if (settingsPair != null) {
                        AppSettings appSettings2 = (AppSettings) settingsPair.getFirst();
                        if (appSettings2 != null) {
                            // makeOutAnimation with true slides the view out to the right.
                            Animation makeOutAnimation = AnimationUtils.makeOutAnimation(splashFragment.requireContext(), true);
                            CheckoutCardInfoBinding checkoutCardInfoBinding25 = splashFragment.binding;
                            Intrinsics.checkNotNull(checkoutCardInfoBinding25);
                            ((ProgressBar) checkoutCardInfoBinding25.progress).startAnimation(makeOutAnimation);
                            CheckoutCardInfoBinding checkoutCardInfoBinding26 = splashFragment.binding;
                            Intrinsics.checkNotNull(checkoutCardInfoBinding26);
                            ((ProgressBar) checkoutCardInfoBinding26.progress).setVisibility(4);
                            // Maintenance is checked first, so settings that are both under
                            // maintenance and a critical update go to the maintenance screen. If
                            // neither applies, the splash stays in place.
                            if (AppSettingsKt.isUnderMaintenance(appSettings2)) {
                                // navigateTo receives an action-only direction, so no arguments
                                // travel to the target screen.
                                splashFragment.navigateTo(new ActionOnlyNavDirections(R.id.goMaintenance));
                            } else if (AppSettingsKt.isCriticalUpdateVersion(appSettings2)) {
                                splashFragment.navigateTo(new ActionOnlyNavDirections(R.id.goBreakingChanges));
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Pair statePair = (Pair) value;
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // When the first flag is true, notifications are handled and the activity
                // finishes, leaving the views untouched.
                if (((Boolean) statePair.getFirst()).booleanValue()) {
                    splashFragment.handleNotification();
                    splashFragment.requireActivity().finish();
                } else {
                    Context context = splashFragment.requireContext();
                    // One animation instance drives all three views, so they enter together.
                    Animation makeInChildBottomAnimation = AnimationUtils.makeInChildBottomAnimation(context);
                    CheckoutCardInfoBinding checkoutCardInfoBinding27 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding27);
                    checkoutCardInfoBinding27.headerView.startAnimation(makeInChildBottomAnimation);
                    CheckoutCardInfoBinding checkoutCardInfoBinding28 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding28);
                    ((Button) checkoutCardInfoBinding28.actionButton).startAnimation(makeInChildBottomAnimation);
                    CheckoutCardInfoBinding checkoutCardInfoBinding29 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding29);
                    checkoutCardInfoBinding29.messageText.startAnimation(makeInChildBottomAnimation);
                    CheckoutCardInfoBinding checkoutCardInfoBinding30 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding30);
                    checkoutCardInfoBinding30.headerView.setVisibility(0);
                    CheckoutCardInfoBinding checkoutCardInfoBinding31 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding31);
                    ((Button) checkoutCardInfoBinding31.actionButton).setVisibility(0);
                    CheckoutCardInfoBinding checkoutCardInfoBinding32 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding32);
                    checkoutCardInfoBinding32.messageText.setVisibility(0);
                    // The second flag picks between two string resources for the message.
                    String text = ((Boolean) statePair.getSecond()).booleanValue() ? splashFragment.getString(2132017404) : splashFragment.getString(2132017241);
                    Intrinsics.checkNotNull(text);
                    CheckoutCardInfoBinding checkoutCardInfoBinding33 = splashFragment.binding;
                    Intrinsics.checkNotNull(checkoutCardInfoBinding33);
                    checkoutCardInfoBinding33.messageText.setText(text);
                }
                return unit;
            }
            case 2: {
                Boolean shouldLaunch = (Boolean) value;
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // True launches LoginStateLauncher in the view model's scope, and false does
                // nothing.
                if (shouldLaunch.booleanValue()) {
                    SplashViewModel viewModel2 = splashFragment.getViewModel();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new LoginStateLauncher(viewModel2, null), 3);
                }
                return unit;
            }
            default: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                int initialState = SplashFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // True asks for a non-forced refresh, which refreshSettings drops while settings
                // are loading or have already succeeded.
                if (booleanValue) {
                    splashFragment.getViewModel().refreshSettings(false);
                }
                return unit;
            }
        }
    }
}
