package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The item added to the cart flies onto the cart (MainObserver case 19, set up field by field as it does there): a
 * picture of the item's view ({@link #fromView}, {@link #fromWidth} x {@link #fromHeight}) is laid over the activity's
 * window, shrinks to the size of the cart's view ({@link #toView}, {@link #toWidth} x {@link #toHeight}) in
 * {@link #shrinkDuration} ms, then flies onto it in {@link #flightDuration} ms and is taken away; {@link #curveType} is
 * the width of the dark outline round the picture; {@link #endListener} hears the whole animation.
 */
public final class FlyToCartAnimation {
    public int flightDuration;
    public int shrinkDuration;
    public int curveType;
    public WeakReference<Activity> activityRef;
    public View fromView;
    public int fromWidth;
    public int fromHeight;
    public View toView;
    public int toWidth;
    public int toHeight;
    public Animator.AnimatorListener endListener;

    public final void start() {
        Activity activity = activityRef.get();
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(fromWidth, fromHeight, Bitmap.Config.ARGB_8888);
        fromView.draw(new Canvas(bitmap));
        final ImageView picture = new ImageView(activity);
        picture.setImageBitmap(bitmap);
        picture.setPadding(curveType, curveType, curveType, curveType);
        picture.setBackgroundColor(Color.BLACK);
        int[] from = new int[2];
        fromView.getLocationOnScreen(from);
        int[] to = new int[2];
        toView.getLocationOnScreen(to);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(fromWidth, fromHeight);
        params.setMargins(from[0], from[1], 0, 0);
        decorView.addView(picture, params);
        fromView.setVisibility(View.INVISIBLE);

        float scale = Math.min((float) toWidth / fromWidth, (float) toHeight / fromHeight);
        AnimatorSet shrink = new AnimatorSet();
        shrink.playTogether(ObjectAnimator.ofFloat(picture, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(picture, View.SCALE_Y, 1f, scale));
        shrink.setDuration(shrinkDuration);
        AnimatorSet flight = new AnimatorSet();
        flight.playTogether(
                ObjectAnimator.ofFloat(picture, View.TRANSLATION_X, 0f, to[0] + toWidth / 2f - (from[0] + fromWidth / 2f)),
                ObjectAnimator.ofFloat(picture, View.TRANSLATION_Y, 0f, to[1] + toHeight / 2f - (from[1] + fromHeight / 2f)));
        flight.setDuration(flightDuration);
        AnimatorSet animation = new AnimatorSet();
        animation.playSequentially(shrink, flight);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                decorView.removeView(picture);
                fromView.setVisibility(View.VISIBLE);
            }
        });
        if (endListener != null) {
            animation.addListener(endListener);
        }
        animation.start();
    }
}
