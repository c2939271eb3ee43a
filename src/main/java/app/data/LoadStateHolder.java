package app.data;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flow.StateFlows;
import flow.StateValue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import engine.Resource;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import room.AppDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Shared holder whose three object fields serve a different role for each {@link #kind}:
 * database adapters, constraint measuring, load-state tracking and mask animations,
 * or drawable transcoding.
 */
public final class LoadStateHolder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    public final int kind;
    public final Object listeners;
    public final Object mutableLoadStateFlow;
    public final Object source;

    public LoadStateHolder(Object listeners, int kind, Object mutableLoadStateFlow, Object source) {
        this.kind = kind;
        this.listeners = listeners;
        this.mutableLoadStateFlow = mutableLoadStateFlow;
        this.source = source;
    }

    public static final CombinedLoadStates combineState(LoadStateHolder loadStateHolder, CombinedLoadStates combinedLoadStates, LoadStates sourceLoadStates, LoadStates remoteLoadStates) {
        loadStateHolder.getClass();
        LoadState incomplete = NotLoading.INCOMPLETE;
        LoadState previousRefresh;
        if (combinedLoadStates == null || (previousRefresh = combinedLoadStates.refresh) == null) {
            previousRefresh = incomplete;
        }
        LoadState loadStatePickState = pickState(previousRefresh, sourceLoadStates.refresh, sourceLoadStates.refresh, remoteLoadStates != null ? remoteLoadStates.refresh : null);
        LoadState previousPrepend;
        if (combinedLoadStates == null || (previousPrepend = combinedLoadStates.prepend) == null) {
            previousPrepend = incomplete;
        }
        LoadState loadStatePickState2 = pickState(previousPrepend, sourceLoadStates.refresh, sourceLoadStates.prepend, remoteLoadStates != null ? remoteLoadStates.prepend : null);
        LoadState previousAppend;
        if (combinedLoadStates == null || (previousAppend = combinedLoadStates.append) == null) {
            previousAppend = incomplete;
        }
        LoadState loadStatePickState3 = pickState(previousAppend, sourceLoadStates.refresh, sourceLoadStates.append, remoteLoadStates != null ? remoteLoadStates.append : null);
        return new CombinedLoadStates(loadStatePickState, loadStatePickState2, loadStatePickState3, sourceLoadStates, remoteLoadStates);
    }

    public static LoadState pickState(LoadState previousState, LoadState sourceRefreshState, LoadState sourceState, LoadState remoteState) {
        if (remoteState == null) {
            return sourceState;
        }
        return !(previousState instanceof Loading) || sourceRefreshState instanceof NotLoading && remoteState instanceof NotLoading || remoteState instanceof Error ? remoteState : previousState;
    }

    public final void applyDimensions(widgets.ConstraintWidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.mMinWidth;
        int minHeight = layout.mMinHeight;
        layout.mMinWidth = 0;
        layout.mMinHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        if (minWidth < 0) {
            layout.mMinWidth = 0;
        } else {
            layout.mMinWidth = minWidth;
        }
        if (minHeight < 0) {
            layout.mMinHeight = 0;
        } else {
            layout.mMinHeight = minHeight;
        }
        widgets.ConstraintWidgetContainer container = (widgets.ConstraintWidgetContainer) this.source;
        container.mPass = pass;
        container.layout();
    }

    public final void collectMatchConstraints(widgets.ConstraintWidgetContainer layout) {
        ArrayList arrayList = (ArrayList) this.listeners;
        arrayList.clear();
        int size = layout.mChildren.size();
        for (int i = 0; i < size; i++) {
            widgets.ConstraintWidget widget = (widgets.ConstraintWidget) layout.mChildren.get(i);
            int[] behaviors = widget.mListDimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        layout.mDependencyGraph.mNeedBuildGraph = true;
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, load.Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.mutableLoadStateFlow).transcode(bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (recycle.BitmapPool) this.listeners), options);
        }
        if (drawable instanceof gif.GifDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.source).transcode(resource, options);
        }
        return null;
    }

    public final boolean measure(int measureStrategy, widgets.ConstraintWidget widget, androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer measurer) {
        ((analyzer.Measure) this.mutableLoadStateFlow).horizontalBehavior = widget.mListDimensionBehaviors[0];
        ((analyzer.Measure) this.mutableLoadStateFlow).verticalBehavior = widget.mListDimensionBehaviors[1];
        ((analyzer.Measure) this.mutableLoadStateFlow).horizontalDimension = widget.getWidth();
        ((analyzer.Measure) this.mutableLoadStateFlow).verticalDimension = widget.getHeight();
        analyzer.Measure measureSpec = (analyzer.Measure) this.mutableLoadStateFlow;
        measureSpec.measuredNeedsSolverPass = false;
        measureSpec.measureStrategy = measureStrategy;
        // 3 marks a match-constraint dimension; a resolved ratio (4) turns it into a fixed one (1)
        boolean horizontalMatch = measureSpec.horizontalBehavior == 3;
        boolean verticalMatch = measureSpec.verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        int[] resolvedDefaults = widget.mResolvedMatchConstraintDefault;
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measureSpec.horizontalBehavior = 1;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measureSpec.verticalBehavior = 1;
        }
        measurer.measure(widget, measureSpec);
        widget.setWidth(((analyzer.Measure) this.mutableLoadStateFlow).measuredWidth);
        widget.setHeight(((analyzer.Measure) this.mutableLoadStateFlow).measuredHeight);
        analyzer.Measure result = (analyzer.Measure) this.mutableLoadStateFlow;
        widget.mHasBaseline = result.measuredHasBaseline;
        widget.setBaselineDistance(result.measuredBaseline);
        ((analyzer.Measure) this.mutableLoadStateFlow).measureStrategy = 0;
        return ((analyzer.Measure) this.mutableLoadStateFlow).measuredNeedsSolverPass;
    }

    public final void setSourceLoadStates(LoadStates sourceLoadStates, LoadStates remoteLoadStates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceLoadStates, "sourceLoadStates");
        update(new datastore.flow.UpdateLambda(this, 4, sourceLoadStates, remoteLoadStates));
    }

    public final void update(Function1 transform) {
        StateValue stateValue;
        Object value;
        CombinedLoadStates combinedLoadStates;
        do {
            stateValue = (StateValue) ((MutableStateFlow) this.mutableLoadStateFlow);
            value = stateValue.getValue();
            CombinedLoadStates previousStates = (CombinedLoadStates) value;
            combinedLoadStates = (CombinedLoadStates) transform.invoke(previousStates);
            if (kotlin.jvm.internal.Intrinsics.areEqual(previousStates, combinedLoadStates)) {
                return;
            }
            // the flow stores null as a surrogate marker
        } while (!stateValue.compareAndSet(value != null ? value : internal.NullSurrogate.NULL, combinedLoadStates != null ? combinedLoadStates : internal.NullSurrogate.NULL));
        if (combinedLoadStates != null) {
            Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(combinedLoadStates);
            }
        }
    }

    public LoadStateHolder(AppDatabase appDatabase) {
        this.kind = 0;
        this.listeners = appDatabase;
        this.mutableLoadStateFlow = new AdditionalRequirements(this, appDatabase, 6);
        this.source = new AndroidConfig(this, appDatabase, 4);
    }

    public LoadStateHolder() {
        this.kind = 2;
        this.listeners = new CopyOnWriteArrayList<>();
        this.mutableLoadStateFlow = StateFlows.mutableStateFlow(null);
        this.source = new ReadonlyStateFlow((StateFlow) this.mutableLoadStateFlow);
    }

    public LoadStateHolder(widgets.ConstraintWidgetContainer container) {
        this.kind = 1;
        this.listeners = new ArrayList();
        this.mutableLoadStateFlow = new analyzer.Measure();
        this.source = container;
    }

    public LoadStateHolder(List list) {
        this.kind = 3;
        this.source = list;
        this.listeners = new ArrayList(list.size());
        this.mutableLoadStateFlow = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.listeners).add(new keyframe.ShapeKeyframeAnimation((List) ((content.Mask) list.get(i)).maskPath.keyframes));
            ((List) this.mutableLoadStateFlow).add(((content.Mask) list.get(i)).opacity.createAnimation());
        }
    }
}
