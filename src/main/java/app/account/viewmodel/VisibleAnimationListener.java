/*
 * Shows a view when its animation starts and runs an optional callback when it ends, so views can
 * stay hidden until their entrance animation begins.
 */
package app.account.viewmodel;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class VisibleAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Function0 endAction;

    public VisibleAnimationListener(View view, Function0 function0) {
        this.view = view;
        this.endAction = function0;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Function0 function0 = this.endAction;
        // A null end action is allowed; repeats are ignored.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE.
        this.view.setVisibility(0);
    }
}
