package app.effects;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

/**
 * The add-to-cart flight's listener (MainObserver case 19): the step's first callback when it starts, the second when
 * it ends (the one MainObserver calls itself when the flight can't run), the third when it is cancelled.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onCancel;

    public AnimationEndListener(Function0 onStart, Function0 onEnd, Function0 onCancel) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (onStart != null) {
            onStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
