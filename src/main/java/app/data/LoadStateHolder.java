/*
 * Bundles several unrelated helpers into one class: each constructor fixes the kind, and each
 * method casts the three Object fields to the types its role needs. As kind 0 it wraps the Room
 * database with statement adapters for the remote-key tables of orders and broadcasts, and runs
 * inserts, lookups and deletes inside transactions. As kind 2 it keeps a MutableStateFlow of
 * CombinedLoadStates with a listener list, and combineState and pickState merge source and remote
 * paging states into that flow. Kind 1 measures ConstraintLayout widgets through one reused
 * BasicMeasure.Measure, kind 3 builds Lottie mask animations, and transcode routes Glide drawables
 * to two transcoders. Calling a method meant for another role can fail with a ClassCastException
 * at its cast.
 */
package app.data;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bumptech.glide.load.engine.Resource;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import room.AppDatabase;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import com.airbnb.lottie.model.content.Mask;

/**
 * Shared holder whose three object fields serve a different role for each {@link #kind}:
 * database adapters, constraint measuring, load-state tracking and mask animations,
 * or drawable transcoding.
 */
public final class LoadStateHolder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    /**
     * Set by each constructor: 0 for the database, 1 for the constraint container, 2 for load
     * states and 3 for masks. The four-argument constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Holds one of the following: the database (kind 0), the widget list (kind 1), the
     * CopyOnWriteArrayList of listener functions (kind 2), the mask-path animations (kind 3), or
     * the bitmap pool that transcode uses.
     */
    public final Object listeners;
    /**
     * Holds one of the following: the orders' insert adapter (kind 0), the reused measure spec
     * (kind 1), the state flow (kind 2), the opacity animations (kind 3), or the bitmap transcoder
     * that transcode uses.
     */
    public final Object mutableLoadStateFlow;
    /**
     * Holds one of the following: the orders' delete adapter (kind 0), the container laid out by
     * applyDimensions (kind 1), the read-only view of the flow (kind 2), the original mask list
     * (kind 3), or the GIF transcoder that transcode uses.
     */
    public final Object source;

    /**
     * Assigns the fields as given. The parameter order (listeners, kind, flow, source) differs
     * from the field order, so callers must match it.
     */
    public LoadStateHolder(Object listeners, int kind, Object mutableLoadStateFlow, Object source) {
        this.kind = kind;
        this.listeners = listeners;
        this.mutableLoadStateFlow = mutableLoadStateFlow;
        this.source = source;
    }

    /**
     * Builds the next combined value for refresh, prepend and append by pairing the previous
     * combined state with the new source and remote states. When there is no previous value, as on
     * the first update, each position falls back to NotLoading incomplete. Prepend and append are
     * judged against the source's refresh, so their outcome depends on whether the source refresh
     * has settled.
     */
    public static final CombinedLoadStates combineState(LoadStateHolder loadStateHolder, CombinedLoadStates combinedLoadStates, LoadStates sourceLoadStates, LoadStates remoteLoadStates) {
        // Throws a NullPointerException on a null holder; nothing else of the holder is used.
        loadStateHolder.getClass();
        LoadState incomplete = NotLoading.Companion.getIncomplete$paging_common();
        LoadState previousRefresh;
        if (combinedLoadStates == null || (previousRefresh = combinedLoadStates.getRefresh()) == null) {
            previousRefresh = incomplete;
        }
        // For refresh, the source refresh serves both as the refresh reference and as the source
        // state.
        LoadState loadStatePickState = pickState(previousRefresh, sourceLoadStates.getRefresh(), sourceLoadStates.getRefresh(), remoteLoadStates != null ? remoteLoadStates.getRefresh() : null);
        LoadState previousPrepend;
        if (combinedLoadStates == null || (previousPrepend = combinedLoadStates.getPrepend()) == null) {
            previousPrepend = incomplete;
        }
        LoadState loadStatePickState2 = pickState(previousPrepend, sourceLoadStates.getRefresh(), sourceLoadStates.getPrepend(), remoteLoadStates != null ? remoteLoadStates.getPrepend() : null);
        LoadState previousAppend;
        if (combinedLoadStates == null || (previousAppend = combinedLoadStates.getAppend()) == null) {
            previousAppend = incomplete;
        }
        LoadState loadStatePickState3 = pickState(previousAppend, sourceLoadStates.getRefresh(), sourceLoadStates.getAppend(), remoteLoadStates != null ? remoteLoadStates.getAppend() : null);
        return new CombinedLoadStates(loadStatePickState, loadStatePickState2, loadStatePickState3, sourceLoadStates, remoteLoadStates);
    }

    /**
     * Without remote states, the source state wins outright. With remote states, the remote state
     * is taken unless the previous state is Loading. Even while Loading, it switches to remote
     * when both the source refresh and the remote state are NotLoading, or when remote is an
     * Error. Example: previous Loading, source refresh Loading, remote NotLoading keeps previous
     * Loading; once the source refresh is NotLoading, the same inputs give remote NotLoading.
     */
    public static LoadState pickState(LoadState previousState, LoadState sourceRefreshState, LoadState sourceState, LoadState remoteState) {
        if (remoteState == null) {
            return sourceState;
        }
        return !(previousState instanceof Loading) || sourceRefreshState instanceof NotLoading && remoteState instanceof NotLoading || remoteState instanceof Error ? remoteState : previousState;
    }

    /**
     * Sets the layout's size with its minimums cleared, so the old minimums cannot clamp the new
     * width and height. It then restores the saved minimums, turning a negative one such as -5
     * into 0. Finally it runs a layout on the container held in source, tagged with the given pass
     * number.
     */
    public final void applyDimensions(ConstraintWidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.getMinWidth();
        int minHeight = layout.getMinHeight();
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        if (minWidth < 0) {
            layout.setMinWidth(0);
        } else {
            layout.setMinWidth(minWidth);
        }
        if (minHeight < 0) {
            layout.setMinHeight(0);
        } else {
            layout.setMinHeight(minHeight);
        }
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) this.source;
        container.setPass(pass);
        container.layout();
    }

    /**
     * Refills the kind 1 list with the direct children that are match-constraint on either axis.
     * Clearing the list first keeps repeated calls from piling up duplicates.
     */
    public final void collectMatchConstraints(ConstraintWidgetContainer layout) {
        ArrayList arrayList = (ArrayList) this.listeners;
        arrayList.clear();
        int size = layout.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) layout.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
            if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                arrayList.add(widget);
            }
        }
        layout.invalidateGraph();
    }

    /**
     * A BitmapDrawable's bitmap is wrapped as a BitmapResource tied to the pool in listeners and
     * handed to the bitmap transcoder. A GifDrawable resource goes unchanged to the transcoder in
     * source. Any other drawable type yields null.
     */
    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, com.bumptech.glide.load.Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.mutableLoadStateFlow).transcode(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.listeners), options);
        }
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.source).transcode(resource, options);
        }
        return null;
    }

    /**
     * Loads the shared Measure with the widget's current behaviours and size, runs the measurer,
     * then copies the measured size and baseline back onto the widget. measuredNeedsSolverPass is
     * cleared before measuring, so a stale true cannot carry over from an earlier widget. The
     * strategy is reset to 0 afterwards, and the returned flag reports whether the measurer asked
     * for a solver pass.
     */
    public final boolean measure(int measureStrategy, ConstraintWidget widget, androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer measurer) {
        ((BasicMeasure.Measure) this.mutableLoadStateFlow).horizontalBehavior = widget.mListDimensionBehaviors[0];
        ((BasicMeasure.Measure) this.mutableLoadStateFlow).verticalBehavior = widget.mListDimensionBehaviors[1];
        ((BasicMeasure.Measure) this.mutableLoadStateFlow).horizontalDimension = widget.getWidth();
        ((BasicMeasure.Measure) this.mutableLoadStateFlow).verticalDimension = widget.getHeight();
        BasicMeasure.Measure measureSpec = (BasicMeasure.Measure) this.mutableLoadStateFlow;
        measureSpec.measuredNeedsSolverPass = false;
        measureSpec.measureStrategy = measureStrategy;
        // 3 marks a match-constraint dimension; a resolved ratio (4) turns it into a fixed one (1)
        boolean horizontalMatch = measureSpec.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measureSpec.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only when it is positive; an mDimensionRatio of 0 leaves a
        // match-constraint axis as it is.
        boolean horizontalUseRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        int[] resolvedDefaults = widget.mResolvedMatchConstraintDefault;
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measureSpec.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measureSpec.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        // The measurer writes its results into the same Measure object, and they are read back
        // right after.
        measurer.measure(widget, measureSpec);
        widget.setWidth(((BasicMeasure.Measure) this.mutableLoadStateFlow).measuredWidth);
        widget.setHeight(((BasicMeasure.Measure) this.mutableLoadStateFlow).measuredHeight);
        BasicMeasure.Measure result = (BasicMeasure.Measure) this.mutableLoadStateFlow;
        widget.setHasBaseline(result.measuredHasBaseline);
        widget.setBaselineDistance(result.measuredBaseline);
        ((BasicMeasure.Measure) this.mutableLoadStateFlow).measureStrategy = 0;
        return ((BasicMeasure.Measure) this.mutableLoadStateFlow).measuredNeedsSolverPass;
    }

    /**
     * sourceLoadStates must not be null, and the check throws before any update. remoteLoadStates
     * may be null, which pickState treats as using the source states only.
     */
    public final void setSourceLoadStates(LoadStates sourceLoadStates, LoadStates remoteLoadStates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceLoadStates, "sourceLoadStates");
        update(new datastore.flow.UpdateLambda(this, 4, sourceLoadStates, remoteLoadStates));
    }

    /**
     * Runs an optimistic loop: read the current value, apply the transform, and retry if another
     * thread changed the flow first. The transform can therefore run more than once per call. A
     * result that equals the previous value returns early, with no write and no notification.
     */
    public final void update(Function1 transform) {
        MutableStateFlow stateValue;
        Object value;
        CombinedLoadStates combinedLoadStates;
        do {
            stateValue = (MutableStateFlow) this.mutableLoadStateFlow;
            value = stateValue.getValue();
            CombinedLoadStates previousStates = (CombinedLoadStates) value;
            combinedLoadStates = (CombinedLoadStates) transform.invoke(previousStates);
            if (kotlin.jvm.internal.Intrinsics.areEqual(previousStates, combinedLoadStates)) {
                return;
            }
            // the flow stores null as a surrogate marker
        } while (!stateValue.compareAndSet(value != null ? value : kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL, combinedLoadStates != null ? combinedLoadStates : kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL));
        // Listeners are told only after the swap has succeeded, and never with null. The
        // copy-on-write list lets listeners be added or removed while notifying goes on.
        if (combinedLoadStates != null) {
            Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(combinedLoadStates);
            }
        }
    }

    /**
     * Kind 0: puts the orders' insert and delete adapters into mutableLoadStateFlow and source,
     * and the broadcasts' pair into their own fields. All four are built on the same database.
     */
    public LoadStateHolder(AppDatabase appDatabase) {
        this.kind = 0;
        this.listeners = appDatabase;
        this.mutableLoadStateFlow = new InsertAdapter(this, appDatabase, 6);
        this.source = new DeleteAdapter(this, appDatabase, 4);
        this.broadcastKeyInsert = new InsertAdapter(this, appDatabase, 2);
        this.broadcastKeyDelete = new DeleteAdapter(this, appDatabase, 2);
    }

    /** Kind 0: the insert and delete statements of the broadcasts' remote keys (table {@code remote_broadcasts_keys}). */
    public InsertAdapter broadcastKeyInsert;
    public DeleteAdapter broadcastKeyDelete;

    /**
     * Inserts inside its own transaction. If insert throws, endTransaction runs without
     * setTransactionSuccessful, so nothing is committed. Room's assertNotSuspendingTransaction
     * check runs first.
     */
    public final void saveBroadcastKey(com.braronia.app.core.models.BroadcastRemoteKey remoteKey) {
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            broadcastKeyInsert.insert(remoteKey);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row whose key equals the argument; the list may be empty, and a NULL nextPage
     * stays null. The finally block closes the cursor and releases the query, so each call
     * acquires a fresh statement.
     */
    public final List<com.braronia.app.core.models.BroadcastRemoteKey> getBroadcastRemoteKeys(String key) {
        androidx.room.RoomSQLiteQuery query = sql.QueryFactory.acquire(1, "SELECT * FROM remote_broadcasts_keys WHERE `key` = ?");
        query.bindString(1, key);
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = ViewBindings.query(database, query);
        try {
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int nextPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nextPage");
            List<com.braronia.app.core.models.BroadcastRemoteKey> keys = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer nextPage = cursor.isNull(nextPageIndex) ? null : Integer.valueOf(cursor.getInt(nextPageIndex));
                keys.add(new com.braronia.app.core.models.BroadcastRemoteKey(cursor.getString(keyIndex), nextPage));
            }
            return keys;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds the key into the delete statement and runs it in a transaction. The outer finally
     * passes the statement back to the adapter even if beginTransaction or the delete throws.
     */
    public final void clearBroadcastKeys(String key) {
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = broadcastKeyDelete.c();
        statement.bindString(1, key);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            broadcastKeyDelete.p(statement);
        }
    }

    /** The remote key of the orders' paging: kind 0, with {@link #listeners} the database. */
    public final void insert(com.braronia.app.core.models.OrderRemoteKey remoteKey) {
        // Uses the same transaction pattern as saveBroadcastKey, with the adapter held in
        // mutableLoadStateFlow.
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.mutableLoadStateFlow).insert(remoteKey);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns null when no row matches and otherwise reads only the first one. Column indices are
     * looked up only after moveToFirst succeeds, so an empty result never checks the columns.
     */
    public final com.braronia.app.core.models.OrderRemoteKey getRemoteKey(String key) {
        androidx.room.RoomSQLiteQuery query = sql.QueryFactory.acquire(1, "SELECT * FROM remote_order_keys WHERE `key` = ?");
        query.bindString(1, key);
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = ViewBindings.query(database, query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int nextPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nextPage");
            Integer nextPage = cursor.isNull(nextPageIndex) ? null : Integer.valueOf(cursor.getInt(nextPageIndex));
            return new com.braronia.app.core.models.OrderRemoteKey(cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key")), nextPage);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same delete-and-return pattern as clearBroadcastKeys, with the adapter held in
     * source.
     */
    public final void deleteByOrder(String key) {
        AppDatabase database = (AppDatabase) this.listeners;
        database.assertNotSuspendingTransaction();
        DeleteAdapter statementHolder = (DeleteAdapter) this.source;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.c();
        statement.bindString(1, key);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.p(statement);
        }
    }

    /**
     * Kind 2: the flow starts at null, so a transform's first input is null; combineState accepts
     * a null previous value. source exposes a read-only view of that same flow.
     */
    public LoadStateHolder() {
        this.kind = 2;
        this.listeners = new CopyOnWriteArrayList<>();
        this.mutableLoadStateFlow = StateFlowKt.MutableStateFlow(null);
        this.source = FlowKt.asStateFlow((MutableStateFlow) this.mutableLoadStateFlow);
    }

    /**
     * Kind 1: a widget list plus one Measure that every measure call reuses; source is the
     * container that applyDimensions lays out.
     */
    public LoadStateHolder(ConstraintWidgetContainer container) {
        this.kind = 1;
        this.listeners = new ArrayList();
        this.mutableLoadStateFlow = new BasicMeasure.Measure();
        this.source = container;
    }

    /**
     * Kind 3: for each mask, adds one path animation to listeners and one opacity animation to
     * mutableLoadStateFlow, so index i in both lists belongs to mask i of source. An empty mask
     * list gives two empty lists.
     */
    public LoadStateHolder(List list) {
        this.kind = 3;
        this.source = list;
        this.listeners = new ArrayList(list.size());
        this.mutableLoadStateFlow = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.listeners).add(((Mask) list.get(i)).getMaskPath().createAnimation());
            ((List) this.mutableLoadStateFlow).add(((Mask) list.get(i)).getOpacity().createAnimation());
        }
    }
}
