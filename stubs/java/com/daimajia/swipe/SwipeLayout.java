package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import H1.i_2;
import swipemodes.SwipeShowMode;
import swipemodes.SwipeStatus;

/**
 * A row that swipes (AndroidSwipeLayout's SwipeLayout, which is not served here; only what the app calls): its last
 * child is the surface, the view given to {@link #a} lies under it on the right. Dragging the surface to the left
 * past a quarter of that view's width opens the row (the view shows), anything else closes it again; the listeners
 * in {@link #i} hear each change.
 */
public class SwipeLayout extends FrameLayout {
    /** The listeners (AndroidSwipeLayout's mSwipeListeners). */
    public final List<i_2> i = new ArrayList<>();
    private View dragView;
    private SwipeShowMode showMode = SwipeShowMode.PullOut;
    private SwipeStatus status = SwipeStatus.Close;
    private boolean leftSwipeEnabled = true;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SwipeStatus getOpenStatus() {
        return status;
    }

    public void setShowMode(SwipeShowMode mode) {
        this.showMode = mode;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        this.leftSwipeEnabled = enabled;
    }

    /** The view under the surface on the right (addDrag(DragEdge.Right, view)). */
    public void a(View view) {
        this.dragView = view;
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Opens the row: the surface moves left by the width of the view under it. */
    public void open() {
        View surface = surface();
        if (surface == null || dragView == null) return;
        for (i_2 listener : new ArrayList<>(i)) listener.b(this);
        surface.setTranslationX(-dragView.getWidth());
        status = SwipeStatus.Open;
        for (i_2 listener : new ArrayList<>(i)) listener.a(this);
    }

    /** Closes the row (close(smooth, notify)). */
    public void c(boolean smooth, boolean notify) {
        View surface = surface();
        if (notify) for (i_2 listener : new ArrayList<>(i)) listener.c(this);
        if (surface != null) surface.setTranslationX(0);
        status = SwipeStatus.Close;
        if (notify) for (i_2 listener : new ArrayList<>(i)) listener.d(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = surface();
        if (surface == null || dragView == null) return super.onTouchEvent(event);
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float base = status == SwipeStatus.Open ? -dragView.getWidth() : 0;
                float x = Math.max(-dragView.getWidth(), Math.min(leftSwipeEnabled ? dragView.getWidth() : 0, base + dx));
                surface.setTranslationX(x);
                status = SwipeStatus.Middle;
                for (i_2 listener : new ArrayList<>(i)) listener.e(this);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (i_2 listener : new ArrayList<>(i)) listener.f(this);
                if (-surface.getTranslationX() > dragView.getWidth() / 4f) open();
                else c(true, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
