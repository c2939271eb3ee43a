/*
 * Reacts to each CombinedLoadStates snapshot from a paging adapter by updating the owning
 * NotificationsFragment's list, error panel, pull-to-refresh spinner and loading indicator. The
 * kind value picks which adapter the snapshot describes: 0 for broadcastAdapter, any other value
 * for notificationAdapter. Each branch does nothing while notifTypeAdapter.selectedType points at
 * the other list. Within a branch the steps run in a fixed order: reset the views from the refresh
 * state, apply the empty-list rule, then let the first Error found override both. Every view
 * access goes through owner.binding, so the fragment's binding and notifTypeAdapter must both be
 * set before the first snapshot arrives.
 */
package app.notifications;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.braronia.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.AppLogger;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadStates;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver implements Function1 {
    /**
     * Fixed at construction. 0 drives the broadcast list and every other value drives the
     * notification list; the two branches otherwise differ only in that the broadcast branch also
     * logs the error message.
     */
    public final int kind;
    /**
     * Fragment whose binding, adapters and loading helpers are read and written on every call.
     */
    public final NotificationsFragment owner;

    public LoadStateObserver(NotificationsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Nothing is remembered between calls: each snapshot rewrites visibility, text and spinner
     * state from scratch. Throws if notifTypeAdapter, the chosen paging adapter or the fragment's
     * binding is unset.
     */
    public final void applyLoadState(CombinedLoadStates combinedLoadStates) {
        Error errorState;
        NotificationsFragment owner = this.owner;
        switch (this.kind) {
            // Broadcast list branch.
            case 0:
                CombinedLoadStates combinedLoadStates2 = combinedLoadStates;
                Intrinsics.checkNotNullParameter(combinedLoadStates2, "p1");
                NotificationTypeAdapter notificationTypeAdapter = owner.notifTypeAdapter;
                if (notificationTypeAdapter != null) {
                    // Skipped only when selectedType is 1, so this list's snapshots leave the
                    // shared views alone while that type is selected. Any other selectedType,
                    // including values other than 0, lets the update run.
                    if (notificationTypeAdapter.selectedType != 1) {
                        PagingDataAdapter broadcastAdapter = owner.broadcastAdapter;
                        // An unset adapter is a hard failure: the Kotlin runtime throws
                        // UninitializedPropertyAccessException naming the field, so the throw null
                        // after it is never reached.
                        if (broadcastAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("broadcastAdapter");
                            throw null;
                        }
                        LoadState refresh = combinedLoadStates2.getRefresh();
                        // Only the refresh state counts as loading. An append or prepend in
                        // progress leaves loading false, so fetching more rows does not trigger
                        // the loading indicator.
                        boolean loading = refresh instanceof Loading;
                        androidx.appcompat.widget.A_2 binding = owner.binding;
                        // checkNotNull throws NullPointerException if the fragment has no binding
                        // at this moment, which aborts the whole update.
                        Intrinsics.checkNotNull(binding);
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.f;
                        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
                        int swipeVisibility = 0;
                        // 8 is View.GONE and 0 is View.VISIBLE. This value is provisional, because
                        // the empty-state step below writes swipeRefresh visibility again.
                        swipeRefresh.setVisibility(loading ? 8 : 0);
                        androidx.appcompat.widget.A_2 binding2 = owner.binding;
                        Intrinsics.checkNotNull(binding2);
                        LinearLayout layoutError = (LinearLayout) binding2.c;
                        Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                        // Each snapshot starts with the error panel hidden; only the empty-state
                        // and error steps below show it again.
                        layoutError.setVisibility(8);
                        // The pull-to-refresh spinner is stopped on every snapshot, whatever the
                        // load state, so it does not keep spinning once paging reports back.
                        androidx.appcompat.widget.A_2 binding3 = owner.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((SwipeRefreshLayout) binding3.f).setRefreshing(false);
                        // The loading indicator follows the refresh state alone; a later error
                        // with a message calls hideLoading again.
                        if (loading) {
                            owner.showLoading();
                        } else {
                            owner.hideLoading();
                        }

                        // Resource text used as the panel message for the empty state; an error
                        // with a message replaces it further down.
                        String defaultErr = owner.getString(R.string.failed_post);
                        Intrinsics.checkNotNullExpressionValue(defaultErr, "getString(...)");

                        LoadState append = combinedLoadStates2.getAppend();
                        LoadState prepend = combinedLoadStates2.getPrepend();

                        // True only when paging has finished in every direction and holds no rows:
                        // refresh not loading, prepend and append both NotLoading, append at the
                        // end of pagination, and zero items. Example: refresh NotLoading, prepend
                        // NotLoading, append NotLoading with endOfPaginationReached true and
                        // itemCount 0 gives true; the same states with itemCount 3, or with append
                        // not yet at the end, give false.
                        boolean showEmpty = !loading && (prepend instanceof NotLoading) && (append instanceof NotLoading) && append.getEndOfPaginationReached() && broadcastAdapter.getItemCount() == 0;

                        androidx.appcompat.widget.A_2 binding4 = owner.binding;
                        Intrinsics.checkNotNull(binding4);
                        LinearLayout layoutError2 = (LinearLayout) binding4.c;
                        Intrinsics.checkNotNullExpressionValue(layoutError2, "layoutError");
                        // In the empty state the error panel doubles as the empty-list message.
                        layoutError2.setVisibility(showEmpty ? 0 : 8);

                        androidx.appcompat.widget.A_2 binding5 = owner.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((TextView) binding5.g).setText(defaultErr);

                        // The panel text goes back to the default on every snapshot, even while
                        // the panel stays hidden, so the text from an earlier error is replaced.
                        androidx.appcompat.widget.A_2 binding6 = owner.binding;
                        Intrinsics.checkNotNull(binding6);
                        SwipeRefreshLayout swipeRefresh2 = (SwipeRefreshLayout) binding6.f;
                        Intrinsics.checkNotNullExpressionValue(swipeRefresh2, "swipeRefresh");
                        // This write sets swipeRefresh's visibility before the error step: GONE
                        // only in the empty state and VISIBLE in every other case.
                        if (showEmpty) {
                            swipeVisibility = 8;
                        }
                        swipeRefresh2.setVisibility(swipeVisibility);

                        androidx.appcompat.widget.A_2 binding7 = owner.binding;
                        Intrinsics.checkNotNull(binding7);
                        ((SwipeRefreshLayout) binding7.f).setRefreshing(false);

                        // First error wins: source append, prepend, refresh, then the combined ones
                        LoadStates src = combinedLoadStates.getSource();
                        // Each candidate is kept only if it is an Error and is otherwise turned
                        // into null, so the nested checks fall through to the next candidate.
                        // Example: source append NotLoading and source prepend Error(e) yields
                        // that prepend error, even if the combined refresh is also an Error.
                        LoadState srcLoad = src.getAppend();
                        if (!(srcLoad instanceof Error)) {
                            srcLoad = null;
                        }
                        Error errorState2 = (Error) srcLoad;
                        if (errorState2 == null) {
                            LoadState srcLoad2 = src.getPrepend();
                            if (!(srcLoad2 instanceof Error)) {
                                srcLoad2 = null;
                            }
                            Error errorState3 = (Error) srcLoad2;
                            if (errorState3 == null) {
                                LoadState srcLoad3 = src.getRefresh();
                                if (!(srcLoad3 instanceof Error)) {
                                    srcLoad3 = null;
                                }
                                Error errorState4 = (Error) srcLoad3;
                                if (errorState4 == null) {
                                    // From here the locals append, prepend and refresh are
                                    // reassigned; none of them is read after this point.
                                    if (!(append instanceof Error)) {
                                        append = null;
                                    }
                                    Error errorState5 = (Error) append;
                                    if (errorState5 == null) {
                                        if (!(prepend instanceof Error)) {
                                            prepend = null;
                                        }
                                        Error errorState6 = (Error) prepend;
                                        if (errorState6 == null) {
                                            if (!(refresh instanceof Error)) {
                                                refresh = null;
                                            }
                                            errorState = (Error) refresh;
                                        } else {
                                            errorState = errorState6;
                                        }
                                    } else {
                                        errorState = errorState5;
                                    }
                                } else {
                                    errorState = errorState4;
                                }
                            } else {
                                errorState = errorState3;
                            }
                        } else {
                            errorState = errorState2;
                        }

                        // With no Error anywhere, the views stay as the reset and empty-state
                        // steps left them.
                        if (errorState != null) {
                            Throwable th = errorState.getError();
                            String message = th.getMessage();
                            // An Error whose Throwable has a null message is ignored: the views
                            // stay as set above and the spinner is not touched again.
                            if (message != null) {
                                owner.hideLoading();
                                // Only the broadcast branch writes this log line.
                                AppLogger.LOG.log("showError ".concat(message));
                                // With rows already on screen, the message does not go to the
                                // panel; the list stays visible with its existing items. Example:
                                // append fails with 12 items loaded, so the panel is GONE, the
                                // list is VISIBLE, and the message is only logged.
                                if (broadcastAdapter.getItemCount() > 0) {
                                    androidx.appcompat.widget.A_2 binding8 = owner.binding;
                                    Intrinsics.checkNotNull(binding8);
                                    LinearLayout layoutError3 = (LinearLayout) binding8.c;
                                    Intrinsics.checkNotNullExpressionValue(layoutError3, "layoutError");
                                    layoutError3.setVisibility(8);
                                    androidx.appcompat.widget.A_2 binding9 = owner.binding;
                                    Intrinsics.checkNotNull(binding9);
                                    SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) binding9.f;
                                    Intrinsics.checkNotNullExpressionValue(swipeRefresh3, "swipeRefresh");
                                    swipeRefresh3.setVisibility(0);
                                } else {
                                    // With no rows, the panel replaces the list and shows the
                                    // Throwable's message in place of the default text.
                                    androidx.appcompat.widget.A_2 binding10 = owner.binding;
                                    Intrinsics.checkNotNull(binding10);
                                    LinearLayout layoutError4 = (LinearLayout) binding10.c;
                                    Intrinsics.checkNotNullExpressionValue(layoutError4, "layoutError");
                                    layoutError4.setVisibility(0);
                                    androidx.appcompat.widget.A_2 binding11 = owner.binding;
                                    Intrinsics.checkNotNull(binding11);
                                    SwipeRefreshLayout swipeRefresh4 = (SwipeRefreshLayout) binding11.f;
                                    Intrinsics.checkNotNullExpressionValue(swipeRefresh4, "swipeRefresh");
                                    swipeRefresh4.setVisibility(8);
                                    androidx.appcompat.widget.A_2 binding12 = owner.binding;
                                    Intrinsics.checkNotNull(binding12);
                                    ((TextView) binding12.g).setText(message);
                                }
                                // Stops the spinner once more after error handling, in line with
                                // the earlier resets.
                                androidx.appcompat.widget.A_2 binding13 = owner.binding;
                                Intrinsics.checkNotNull(binding13);
                                ((SwipeRefreshLayout) binding13.f).setRefreshing(false);
                            }
                        }
                    }
                    // Reached both after a full update and when selectedType is 1.
                    return;
                } else {
                    // An unset notifTypeAdapter throws UninitializedPropertyAccessException before
                    // any view is touched.
                    Intrinsics.throwUninitializedPropertyAccessException("notifTypeAdapter");
                    throw null;
                }
            // Notification list branch. It follows the same sequence as case 0, but uses
            // notificationAdapter, is blocked only by selectedType 0, and writes no log line.
            default:
                CombinedLoadStates combinedLoadStates3 = combinedLoadStates;
                Intrinsics.checkNotNullParameter(combinedLoadStates3, "p1");
                NotificationTypeAdapter notificationTypeAdapter2 = owner.notifTypeAdapter;
                if (notificationTypeAdapter2 != null) {
                    // Mirror of the broadcast check: only selectedType 0 stops this branch.
                    if (notificationTypeAdapter2.selectedType != 0) {
                        PagingDataAdapter notificationAdapter = owner.notificationAdapter;
                        if (notificationAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                            throw null;
                        }
                        LoadState refresh2 = combinedLoadStates3.getRefresh();
                        // Same rule as the broadcast branch: only a Loading refresh counts as
                        // loading.
                        boolean loading2 = refresh2 instanceof Loading;
                        androidx.appcompat.widget.A_2 binding14 = owner.binding;
                        Intrinsics.checkNotNull(binding14);
                        SwipeRefreshLayout swipeRefresh5 = (SwipeRefreshLayout) binding14.f;
                        Intrinsics.checkNotNullExpressionValue(swipeRefresh5, "swipeRefresh");
                        // Provisional visibility again; the empty-state step below makes the
                        // deciding write.
                        swipeRefresh5.setVisibility(loading2 ? 8 : 0);
                        androidx.appcompat.widget.A_2 binding15 = owner.binding;
                        Intrinsics.checkNotNull(binding15);
                        LinearLayout layoutError5 = (LinearLayout) binding15.c;
                        Intrinsics.checkNotNullExpressionValue(layoutError5, "layoutError");
                        layoutError5.setVisibility(8);
                        androidx.appcompat.widget.A_2 binding16 = owner.binding;
                        Intrinsics.checkNotNull(binding16);
                        ((SwipeRefreshLayout) binding16.f).setRefreshing(false);
                        // Shows or hides the loading indicator from the refresh state alone, as in
                        // the broadcast branch.
                        if (loading2) {
                            owner.showLoading();
                        } else {
                            owner.hideLoading();
                        }

                        String defaultErr2 = owner.getString(R.string.failed_post);
                        Intrinsics.checkNotNullExpressionValue(defaultErr2, "getString(...)");

                        LoadState append2 = combinedLoadStates3.getAppend();
                        LoadState prepend2 = combinedLoadStates3.getPrepend();

                        // Same empty-state rule, counted against notificationAdapter's items; for
                        // example, a finished load with zero notifications gives true.
                        boolean showEmpty2 = !loading2 && (prepend2 instanceof NotLoading) && (append2 instanceof NotLoading) && append2.getEndOfPaginationReached() && notificationAdapter.getItemCount() == 0;

                        androidx.appcompat.widget.A_2 binding17 = owner.binding;
                        Intrinsics.checkNotNull(binding17);
                        LinearLayout layoutError6 = (LinearLayout) binding17.c;
                        Intrinsics.checkNotNullExpressionValue(layoutError6, "layoutError");
                        layoutError6.setVisibility(showEmpty2 ? 0 : 8);

                        androidx.appcompat.widget.A_2 binding18 = owner.binding;
                        Intrinsics.checkNotNull(binding18);
                        ((TextView) binding18.g).setText(defaultErr2);

                        androidx.appcompat.widget.A_2 binding19 = owner.binding;
                        Intrinsics.checkNotNull(binding19);
                        SwipeRefreshLayout swipeRefresh6 = (SwipeRefreshLayout) binding19.f;
                        Intrinsics.checkNotNullExpressionValue(swipeRefresh6, "swipeRefresh");
                        // Written with a ternary, but it is the same rule as the broadcast branch:
                        // GONE only in the empty state.
                        swipeRefresh6.setVisibility(showEmpty2 ? 8 : 0);

                        androidx.appcompat.widget.A_2 binding20 = owner.binding;
                        Intrinsics.checkNotNull(binding20);
                        ((SwipeRefreshLayout) binding20.f).setRefreshing(false);

                        // First error wins: source append, prepend, refresh, then the combined ones
                        LoadStates loadStates = combinedLoadStates3.getSource();
                        // Same search order and null-filtering as the broadcast branch.
                        LoadState loadState = loadStates.getAppend();
                        if (!(loadState instanceof Error)) {
                            loadState = null;
                        }
                        Error errorState7 = (Error) loadState;
                        if (errorState7 == null) {
                            LoadState prependLoad = loadStates.getPrepend();
                            if (!(prependLoad instanceof Error)) {
                                prependLoad = null;
                            }
                            Error errorState8 = (Error) prependLoad;
                            if (errorState8 == null) {
                                LoadState loadState2 = loadStates.getRefresh();
                                if (!(loadState2 instanceof Error)) {
                                    loadState2 = null;
                                }
                                Error errorState9 = (Error) loadState2;
                                if (errorState9 == null) {
                                    if (!(append2 instanceof Error)) {
                                        append2 = null;
                                    }
                                    Error errorState10 = (Error) append2;
                                    if (errorState10 == null) {
                                        if (!(prepend2 instanceof Error)) {
                                            prepend2 = null;
                                        }
                                        Error errorState11 = (Error) prepend2;
                                        if (errorState11 == null) {
                                            if (!(refresh2 instanceof Error)) {
                                                refresh2 = null;
                                            }
                                            errorState = (Error) refresh2;
                                        } else {
                                            errorState = errorState11;
                                        }
                                    } else {
                                        errorState = errorState10;
                                    }
                                } else {
                                    errorState = errorState9;
                                }
                            } else {
                                errorState = errorState8;
                            }
                        } else {
                            errorState = errorState7;
                        }

                        // A null result means no source or combined state is an Error, and the
                        // views keep the state set above.
                        if (errorState != null) {
                            Throwable th2 = errorState.getError();
                            String message2 = th2.getMessage();
                            // A null message again means no further change.
                            if (message2 != null) {
                                owner.hideLoading();
                                // Same item-count split as the broadcast branch: rows present keep
                                // the list, no rows show the message in the panel.
                                if (notificationAdapter.getItemCount() > 0) {
                                    androidx.appcompat.widget.A_2 binding21 = owner.binding;
                                    Intrinsics.checkNotNull(binding21);
                                    LinearLayout layoutError7 = (LinearLayout) binding21.c;
                                    Intrinsics.checkNotNullExpressionValue(layoutError7, "layoutError");
                                    layoutError7.setVisibility(8);
                                    androidx.appcompat.widget.A_2 binding22 = owner.binding;
                                    Intrinsics.checkNotNull(binding22);
                                    SwipeRefreshLayout swipeRefresh7 = (SwipeRefreshLayout) binding22.f;
                                    Intrinsics.checkNotNullExpressionValue(swipeRefresh7, "swipeRefresh");
                                    swipeRefresh7.setVisibility(0);
                                } else {
                                    androidx.appcompat.widget.A_2 binding23 = owner.binding;
                                    Intrinsics.checkNotNull(binding23);
                                    LinearLayout layoutError8 = (LinearLayout) binding23.c;
                                    Intrinsics.checkNotNullExpressionValue(layoutError8, "layoutError");
                                    layoutError8.setVisibility(0);
                                    androidx.appcompat.widget.A_2 binding24 = owner.binding;
                                    Intrinsics.checkNotNull(binding24);
                                    SwipeRefreshLayout swipeRefresh8 = (SwipeRefreshLayout) binding24.f;
                                    Intrinsics.checkNotNullExpressionValue(swipeRefresh8, "swipeRefresh");
                                    swipeRefresh8.setVisibility(8);
                                    androidx.appcompat.widget.A_2 binding25 = owner.binding;
                                    Intrinsics.checkNotNull(binding25);
                                    ((TextView) binding25.g).setText(message2);
                                }
                                androidx.appcompat.widget.A_2 binding26 = owner.binding;
                                Intrinsics.checkNotNull(binding26);
                                ((SwipeRefreshLayout) binding26.f).setRefreshing(false);
                            }
                        }
                    }
                    // Reached both after a full update and when selectedType is 0.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notifTypeAdapter");
                    throw null;
                }
        }
    }

    /**
     * Function1 entry point. The argument is cast to CombinedLoadStates, so passing any other type
     * throws ClassCastException before any view changes.
     */
    @Override
    public final Object invoke(Object obj) {
        applyLoadState((CombinedLoadStates) obj);
        // Always returns Unit, Kotlin's no-result value expected from a Function1.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
