/*
 * Supplies two no-argument callbacks for the splash fragment, picked by the index given at
 * construction. Index 0 builds a ViewModelFactory from the activity's Application, and any other
 * index plays the entrance animations of the two splash images. The animation form is the one
 * SplashEventHandler runs after the login layout's animation ends.
 */
package app.account.viewmodel;

import app.viewmodel.ViewModelFactory;
import android.app.Application;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.braronia.app.splash.niche.NicheSplashFragment;

import app.binding.CheckoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStartAction implements Function0 {
    /**
     * 0 selects the factory branch; every other value selects the animation branch.
     */
    public final int caseIndex;
    public final NicheSplashFragment fragment;

    public SplashStartAction(NicheSplashFragment nicheSplashFragment, int i) {
        this.caseIndex = i;
        this.fragment = nicheSplashFragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        NicheSplashFragment nicheSplashFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                int i = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the factory can only be built while it is.
                Application application = nicheSplashFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 1);
            }
            default: {
                int i2 = NicheSplashFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(nicheSplashFragment, "this$0");
                CheckoutBinding checkoutBinding = nicheSplashFragment.binding;
                Intrinsics.checkNotNull(checkoutBinding);
                // VisibleAnimationListener makes each image visible when its own animation starts,
                // so an image hidden in the layout appears together with its motion. Neither
                // listener has an end action.
                View imageView = (ImageView) checkoutBinding.splashImg1;
                Intrinsics.checkNotNullExpressionValue(imageView, "splashImg1");
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(nicheSplashFragment.requireContext(), 2130771981);
                Intrinsics.checkNotNullExpressionValue(animationLoadAnimation, "loadAnimation(...)");
                animationLoadAnimation.setInterpolator(new AccelerateInterpolator());
                animationLoadAnimation.setAnimationListener(new VisibleAnimationListener(imageView, null));
                imageView.startAnimation(animationLoadAnimation);
                CheckoutBinding checkoutBinding2 = nicheSplashFragment.binding;
                Intrinsics.checkNotNull(checkoutBinding2);
                View imageView2 = (ImageView) checkoutBinding2.splashImg2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "splashImg2");
                // The second image uses a different animation resource and starts right after the
                // first, so both play at the same time.
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(nicheSplashFragment.requireContext(), 2130771980);
                Intrinsics.checkNotNullExpressionValue(animationLoadAnimation2, "loadAnimation(...)");
                animationLoadAnimation2.setInterpolator(new AccelerateInterpolator());
                animationLoadAnimation2.setAnimationListener(new VisibleAnimationListener(imageView2, null));
                imageView2.startAnimation(animationLoadAnimation2);
                // This branch returns Unit, while the factory branch returns the factory itself,
                // so callers must know which index they built.
                return Unit.INSTANCE;
            }
        }
    }
}
