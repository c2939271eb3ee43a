package app.data;

import android.content.ClipDescription;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import content.ContentInfoSource;

import com.bumptech.glide.util.pool.FactoryPools.Factory;
import factorypool.Poolable;

import frame.FrameInfo;

import androidx.paging.LoadState;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;

import androidx.core.util.Pools.Pool;
import pool.SimpleObjectPool;

import com.bumptech.glide.util.pool.FactoryPools.Resetter;

import scroll.NestedScrollCallback;

import widget.ScrollIndicatorHelper;

// Holds three values whose meaning depends on the role in use: content URI, description and
// link URI; factory, resetter and backing pool; scroll indicator views; refresh, prepend and
// append load states; or frame info and the value handed out for it.
public class WebViewBinding implements ContentInfoSource, NestedScrollCallback, Pool {
    public Object first;
    public Object second;
    public Object third;

    public WebViewBinding(int kind) {
        if (kind != 4) {
            NotLoading initial = NotLoading.INITIAL;
            first = initial;
            second = initial;
            third = initial;
            return;
        }
        first = new FrameInfo();
        third = null;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().recycled = true;
        }
        switch (((Resetter) second).variant) {
            case 3:
                break;
            default:
                ((List) instance).clear();
                break;
        }
        return ((Pool) third).release(instance);
    }

    @Override
    public final Uri getContentUri() {
        return (Uri) first;
    }

    @Override
    public final void requestPermission() {}

    @Override
    public final Uri getLinkUri() {
        return (Uri) third;
    }

    @Override
    public final void onScrollChanged(NestedScrollView view) {
        ScrollIndicatorHelper.update(view, (View) first, (View) second);
    }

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
            ((Poolable) instance).getVerifier().recycled = false;
        }
        return instance;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    @Override
    public final Object getInputContentInfo() {
        return null;
    }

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

    public Object getValue(FrameInfo frameInfo) {
        return third;
    }

    public final Object getValueForFrame(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.first;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public final void set(LoadStates states) {
        first = states.refresh;
        third = states.append;
        second = states.prepend;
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

    public final LoadStates snapshot() {
        return new LoadStates((LoadState) first, (LoadState) second, (LoadState) third);
    }

    public WebViewBinding(SimpleObjectPool pool, Factory factory, Resetter resetter) {
        third = pool;
        this.first = factory;
        this.second = resetter;
    }

    public WebViewBinding(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public WebViewBinding() {}
}
