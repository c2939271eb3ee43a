/*
 * Makes a view INVISIBLE when an animation ends normally, but not when the animation was
 * cancelled.
 */
package app.ui.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final View animatedView;

    public boolean cancelled;

    public VisibilityAnimatorListener(View view) {
        this.animatedView = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!this.cancelled) {
            this.animatedView.setVisibility(4);
        }
        // Reset after every end, so one cancelled run does not stop the next completed run from
        // hiding the view.
        this.cancelled = false;
    }
}
