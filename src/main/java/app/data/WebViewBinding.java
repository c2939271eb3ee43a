/*
 * Keeps three untyped slots and reads them according to which interface or method is in use, so
 * its accessors cast a slot and rely on the constructor that filled it. As a pool, acquire and
 * release sit in front of a backing pool: they create objects with the factory when the pool is
 * empty and reset them before returning them. As a load-state holder, the slots track refresh,
 * prepend and append and can be read, replaced or snapshotted into LoadStates.
 */
package app.data;

import android.content.ClipDescription;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;


import com.bumptech.glide.util.pool.FactoryPools.Factory;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;

import com.airbnb.lottie.value.LottieFrameInfo;

import androidx.paging.LoadState;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.StateVerifierAccess;

import com.bumptech.glide.util.pool.FactoryPools.Resetter;

import androidx.core.widget.NestedScrollView.OnScrollChangeListener;

import widget.ScrollIndicatorHelper;

// Holds three values whose meaning depends on the role in use: content URI, description and
// link URI; factory, resetter and backing pool; scroll indicator views; refresh, prepend and
// append load states; or frame info and the value handed out for it.
public class WebViewBinding implements OnScrollChangeListener, Pool {
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 4 sets up the frame-value role: first holds a fresh LottieFrameInfo and third, the
     * value handed out, starts null. Every other kind starts all three load states at the
     * incomplete NotLoading state.
     */
    public WebViewBinding(int kind) {
        if (kind != 4) {
            NotLoading initial = NotLoading.Companion.getIncomplete$paging_common();
            first = initial;
            second = initial;
            third = initial;
            return;
        }
        first = new LottieFrameInfo();
        third = null;
    }

    /**
     * The reset runs before the object goes back to the backing pool, so it re-enters the pool
     * already reset. The result is whatever the backing pool reports.
     */
    @Override
    public final boolean release(Object instance) {
        if (instance instanceof Poolable) {
            StateVerifierAccess.setRecycled(((Poolable) instance).getVerifier(), true);
        }
        ((Resetter) second).reset(instance);
        return ((Pool) third).release(instance);
    }

    public final Uri getContentUri() {
        return (Uri) first;
    }

    public final void requestPermission() {}

    public final Uri getLinkUri() {
        return (Uri) third;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollIndicatorHelper.update(view, (View) first, (View) second);
    }

    /**
     * An empty backing pool returns null, and only then does the factory create an object, logged
     * at verbose level under FactoryPools. Poolable objects are marked as not recycled on the way
     * out, mirroring release.
     */
    @Override
    public final Object acquire() {
        Object instance = ((Pool) third).acquire();
        if (instance == null) {
            instance = ((Factory) first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        if (instance instanceof Poolable) {
            StateVerifierAccess.setRecycled(((Poolable) instance).getVerifier(), false);
        }
        return instance;
    }

    public final ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    public final Object getInputContentInfo() {
        return null;
    }

    /**
     * LoadType ordinals 0, 1 and 2 map to the first, second and third slots (refresh, prepend,
     * append); any other ordinal throws.
     */
    public final LoadState get(LoadType loadType) {
        int ordinal = loadType.ordinal();
        LoadState state;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                state = (LoadState) third;
            } else {
                state = (LoadState) second;
            }
        } else {
            state = (LoadState) first;
        }
        return state;
    }

    /**
     * Ignores the frame and returns third; a subclass can override this to compute a value from
     * the filled frame info.
     */
    public Object getValue(LottieFrameInfo frameInfo) {
        return third;
    }

    /**
     * The same LottieFrameInfo is overwritten on every call, so getValue must use it before
     * returning and not keep it.
     */
    public final Object getValueForFrame(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        LottieFrameInfo frameInfo = (LottieFrameInfo) this.first;
        frameInfo.set(startFrame, endFrame, startValue, endValue, linearProgress, interpolatedProgress, overallProgress);
        return getValue(frameInfo);
    }

    /**
     * Prepend goes into second and append into third, the slot order that get and snapshot expect.
     */
    public final void set(LoadStates states) {
        first = states.getRefresh();
        third = states.getAppend();
        second = states.getPrepend();
    }

    public final void set(LoadType type, LoadState state) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                third = state;
            } else {
                second = state;
            }
        } else {
            first = state;
        }
    }

    /**
     * Builds a new LoadStates from the current slots, so later set calls do not change a snapshot
     * already taken.
     */
    public final LoadStates snapshot() {
        return new LoadStates((LoadState) first, (LoadState) second, (LoadState) third);
    }

    /**
     * This is the pool role: third is the backing pool, first the factory and second the resetter.
     */
    public WebViewBinding(Pool pool, Factory factory, Resetter resetter) {
        third = pool;
        this.first = factory;
        this.second = resetter;
    }

    public WebViewBinding(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** As the articles' DAO (table {@code articles}): the database and its insert and delete statements. */
    public room.AppDatabase database;
    public InsertAdapter initializer;
    public DeleteAdapter callback;

    /**
     * Leaves the three slots and the DAO fields null until they are assigned.
     */
    public WebViewBinding() {}
}
