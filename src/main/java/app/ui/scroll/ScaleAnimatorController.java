/*
 * Loads a show animator set and a hide animator set for one view. The hide set starts after a
 * delay and makes the view invisible when it finishes.
 */
package app.ui.scroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

public final class ScaleAnimatorController {

    public final AnimatorSet hideAnimator;
    public final AnimatorSet showAnimator;

    public final float pivotXRatio;
    public final float pivotYRatio;
    public final View view;

    public ScaleAnimatorController(View view, int inAnimatorRes, int outAnimatorRes, float pivotXRatio, float pivotYRatio, int startDelay) {
        this.view = view;
        this.pivotXRatio = pivotXRatio;
        this.pivotYRatio = pivotYRatio;

        AnimatorSet hide = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), outAnimatorRes);
        this.hideAnimator = hide;
        // Only the hide animator gets the start delay and the visibility listener; the show
        // animator starts at once.
        hide.setStartDelay(startDelay);
        hide.setTarget(view);

        AnimatorSet show = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), inAnimatorRes);
        this.showAnimator = show;
        show.setTarget(view);

        hide.addListener(new VisibilityAnimatorListener(view));

        this.updatePivot();
    }

    /**
     * The pivot is a fraction of the measured size, e.g. ratios of 1.0 on a 200 by 100 view give
     * pivot (200, 100). Before measurement both sizes are 0, so the pivot lands at (0, 0).
     */
    public final void updatePivot() {
        View view = this.view;
        view.setPivotX(pivotXRatio * ((float) view.getMeasuredWidth()));
        view.setPivotY(pivotYRatio * ((float) view.getMeasuredHeight()));
    }
}
