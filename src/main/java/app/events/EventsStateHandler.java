package app.events;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.SummaryTableViews;

import e2.LogFormatter;

import kotlin.Unit;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

public final class EventsStateHandler implements Function1 {
    // 0 = default events, 1 = expired events, anything else = featured events
    public final int section;
    public final EventsFragment viewModel;

    public EventsStateHandler(final EventsFragment viewModel, final int section) {
        this.section = section;
        this.viewModel = viewModel;
    }

    public final void applyState(final CombinedLoadStates state) {
        final int section = this.section;
        final EventsFragment viewModel = this.viewModel;
        switch (section) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "p1");
                final l5.a log = timber.log.Timber.Forest;
                log.c("Default Events Invoked");
                final PagingDataAdapter defaultAdapter = viewModel.tabAdapter;
                final LoadState refresh = state.refresh;
                final boolean isLoading = refresh instanceof Loading;
                final SummaryTableViews binding = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                final View layoutDefaultEvents = (ConstraintLayout) binding.layoutDefaultEvents;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutDefaultEvents, "layoutDefaultEvents");
                layoutDefaultEvents.setVisibility(!isLoading ? 0 : 8);
                final SummaryTableViews binding1 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding1);
                ((SwipeRefreshLayout) binding1.secondRow).setRefreshing(false);
                final SummaryTableViews binding2 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                final View defaultShimmer = (ShimmerFrameLayout) binding2.defaultEventsShimmerContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultShimmer, "defaultEventsShimmerContainer");
                defaultShimmer.setVisibility(isLoading ? 0 : 8);
                log.c("Loading state : " + isLoading);
                log.c("decideOnState refresh " + refresh);
                log.c("decideOnState loading " + isLoading);
                if (!isLoading) {
                    final LoadState prepend = state.prepend;
                    final boolean prependNotLoading = prepend instanceof NotLoading;
                    final LoadState append = state.append;
                    final boolean showEmpty;
                    if (prependNotLoading && append instanceof NotLoading && append.endOfPaginationReached && defaultAdapter.getItemCount() == 0) {
                        showEmpty = true;
                    } else {
                        showEmpty = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding3 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                    ((SwipeRefreshLayout) binding3.secondRow).setRefreshing(false);
                    final SummaryTableViews binding4 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                    final View lblDefaultEvents = binding4.lblDefaultEvents;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblDefaultEvents, "lblDefaultEvents");
                    lblDefaultEvents.setVisibility(!showEmpty && defaultAdapter.getItemCount() > 0 ? 0 : 8);
                    final SummaryTableViews binding5 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                    final View layoutEmpty = (LinearLayout) binding5.layoutEmpty;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
                    layoutEmpty.setVisibility(showEmpty && viewModel.featuredAdapter.getItemCount() == 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source = state.source;
                    final LoadState sourceAppend = source.append;
                    Error errorState;
                    if (sourceAppend instanceof Error) {
                        errorState = (Error) sourceAppend;
                    } else {
                        errorState = null;
                    }
                    if (errorState == null) {
                        final LoadState sourcePrepend = source.prepend;
                        if (sourcePrepend instanceof Error) {
                            errorState = (Error) sourcePrepend;
                        } else {
                            errorState = null;
                        }
                        if (errorState == null) {
                            final LoadState sourceRefresh = source.refresh;
                            if (sourceRefresh instanceof Error) {
                                errorState = (Error) sourceRefresh;
                            } else {
                                errorState = null;
                            }
                            if (errorState == null) {
                                if (append instanceof Error) {
                                    errorState = (Error) append;
                                } else {
                                    errorState = null;
                                }
                                if (errorState == null) {
                                    if (prepend instanceof Error) {
                                        errorState = (Error) prepend;
                                    } else {
                                        errorState = null;
                                    }
                                    if (errorState == null) {
                                        if (refresh instanceof Error) {
                                            errorState = (Error) refresh;
                                        } else {
                                            errorState = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (errorState != null) {
                        final String message = errorState.b.getMessage();
                        if (message != null) {
                            final SummaryTableViews binding6 = viewModel.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                            ((SwipeRefreshLayout) binding6.secondRow).setRefreshing(false);
                            if (message.length() == 0) {
                                final SummaryTableViews binding7 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                                final View tvDefaultError = binding7.tvDefaultError;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDefaultError, "tvDefaultError");
                                tvDefaultError.setVisibility(8);
                            } else {
                                final SummaryTableViews binding7 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                                final View tvDefaultError = binding7.tvDefaultError;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDefaultError, "tvDefaultError");
                                tvDefaultError.setVisibility(0);
                                final SummaryTableViews binding8 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);
                                binding8.tvDefaultError.setText(message);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "p1");
                final l5.a log = timber.log.Timber.Forest;
                log.c("Expired Events Invoked");
                final PagingDataAdapter upcomingAdapter = viewModel.upcomingAdapter;
                final LoadState refresh2 = state.refresh;
                final boolean isLoading2 = refresh2 instanceof Loading;
                final SummaryTableViews binding10 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding10);
                final View layoutExpiredEvents = (ConstraintLayout) binding10.layoutExpiredEvents;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutExpiredEvents, "layoutExpiredEvents");
                layoutExpiredEvents.setVisibility(!isLoading2 ? 0 : 8);
                final SummaryTableViews binding11 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding11);
                ((SwipeRefreshLayout) binding11.secondRow).setRefreshing(false);
                final SummaryTableViews binding12 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding12);
                final View expiredShimmer = (ShimmerFrameLayout) binding12.expiredEventsShimmerContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expiredShimmer, "expiredEventsShimmerContainer");
                expiredShimmer.setVisibility(isLoading2 ? 0 : 8);
                log.c("decideOnState refresh " + refresh2);
                log.c("decideOnState loading " + isLoading2);
                if (!isLoading2) {
                    final LoadState prepend2 = state.prepend;
                    final boolean prependNotLoading2 = prepend2 instanceof NotLoading;
                    final LoadState append2 = state.append;
                    final boolean showEmpty2;
                    if (prependNotLoading2 && append2 instanceof NotLoading && append2.endOfPaginationReached && upcomingAdapter.getItemCount() == 0) {
                        showEmpty2 = true;
                    } else {
                        showEmpty2 = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding2 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                    ((SwipeRefreshLayout) binding2.secondRow).setRefreshing(false);
                    final SummaryTableViews binding3 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                    final View lblExpiredEvents = binding3.lblExpiredEvents;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblExpiredEvents, "lblExpiredEvents");
                    lblExpiredEvents.setVisibility(!showEmpty2 && upcomingAdapter.getItemCount() > 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source2 = state.source;
                    final LoadState sourceAppend2 = source2.append;
                    Error errorState2;
                    if (sourceAppend2 instanceof Error) {
                        errorState2 = (Error) sourceAppend2;
                    } else {
                        errorState2 = null;
                    }
                    if (errorState2 == null) {
                        final LoadState sourcePrepend2 = source2.prepend;
                        if (sourcePrepend2 instanceof Error) {
                            errorState2 = (Error) sourcePrepend2;
                        } else {
                            errorState2 = null;
                        }
                        if (errorState2 == null) {
                            final LoadState sourceRefresh2 = source2.refresh;
                            if (sourceRefresh2 instanceof Error) {
                                errorState2 = (Error) sourceRefresh2;
                            } else {
                                errorState2 = null;
                            }
                            if (errorState2 == null) {
                                if (append2 instanceof Error) {
                                    errorState2 = (Error) append2;
                                } else {
                                    errorState2 = null;
                                }
                                if (errorState2 == null) {
                                    if (prepend2 instanceof Error) {
                                        errorState2 = (Error) prepend2;
                                    } else {
                                        errorState2 = null;
                                    }
                                    if (errorState2 == null) {
                                        if (refresh2 instanceof Error) {
                                            errorState2 = (Error) refresh2;
                                        } else {
                                            errorState2 = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (errorState2 != null && errorState2.b.getMessage() != null) {
                        final SummaryTableViews binding4 = viewModel.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                        ((SwipeRefreshLayout) binding4.secondRow).setRefreshing(false);
                    }
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "p1");
                final l5.a log = timber.log.Timber.Forest;
                log.c("Featured Events Invoked");
                final PagingDataAdapter featuredAdapter = viewModel.featuredAdapter;
                final LoadState refresh3 = state.refresh;
                final boolean isLoading3 = refresh3 instanceof Loading;
                final SummaryTableViews binding13 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding13);
                final View featuredShimmer = (ShimmerFrameLayout) binding13.featuredEventsShimmerContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(featuredShimmer, "featuredEventsShimmerContainer");
                featuredShimmer.setVisibility(isLoading3 ? 0 : 8);
                final SummaryTableViews binding14 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding14);
                ((SwipeRefreshLayout) binding14.secondRow).setRefreshing(false);
                final SummaryTableViews binding15 = viewModel.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding15);
                final View layoutFeaturedEvents = (ConstraintLayout) binding15.layoutFeaturedEvents;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutFeaturedEvents, "layoutFeaturedEvents");
                layoutFeaturedEvents.setVisibility(!isLoading3 ? 0 : 8);
                log.c("decideOnState refresh " + refresh3);
                log.c("decideOnState loading " + isLoading3);
                if (!isLoading3) {
                    final LoadState prepend3 = state.prepend;
                    final boolean prependNotLoading3 = prepend3 instanceof NotLoading;
                    final LoadState append3 = state.append;
                    final boolean showEmpty3;
                    if (prependNotLoading3 && append3 instanceof NotLoading && append3.endOfPaginationReached && featuredAdapter.getItemCount() == 0) {
                        showEmpty3 = true;
                    } else {
                        showEmpty3 = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty3));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding3 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                    ((SwipeRefreshLayout) binding3.secondRow).setRefreshing(false);
                    final SummaryTableViews binding4 = viewModel.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                    final View featuredLayout = (ConstraintLayout) binding4.layoutFeaturedEvents;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(featuredLayout, "layoutFeaturedEvents");
                    featuredLayout.setVisibility(!showEmpty3 && featuredAdapter.getItemCount() > 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source3 = state.source;
                    final LoadState sourceAppend3 = source3.append;
                    Error errorState3;
                    if (sourceAppend3 instanceof Error) {
                        errorState3 = (Error) sourceAppend3;
                    } else {
                        errorState3 = null;
                    }
                    if (errorState3 == null) {
                        final LoadState sourcePrepend3 = source3.prepend;
                        if (sourcePrepend3 instanceof Error) {
                            errorState3 = (Error) sourcePrepend3;
                        } else {
                            errorState3 = null;
                        }
                        if (errorState3 == null) {
                            final LoadState sourceRefresh3 = source3.refresh;
                            if (sourceRefresh3 instanceof Error) {
                                errorState3 = (Error) sourceRefresh3;
                            } else {
                                errorState3 = null;
                            }
                            if (errorState3 == null) {
                                if (append3 instanceof Error) {
                                    errorState3 = (Error) append3;
                                } else {
                                    errorState3 = null;
                                }
                                if (errorState3 == null) {
                                    if (prepend3 instanceof Error) {
                                        errorState3 = (Error) prepend3;
                                    } else {
                                        errorState3 = null;
                                    }
                                    if (errorState3 == null) {
                                        if (refresh3 instanceof Error) {
                                            errorState3 = (Error) refresh3;
                                        } else {
                                            errorState3 = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (errorState3 != null) {
                        final String message2 = errorState3.b.getMessage();
                        if (message2 != null) {
                            final SummaryTableViews binding5 = viewModel.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                            final View shimmer = (ShimmerFrameLayout) binding5.featuredEventsShimmerContainer;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "featuredEventsShimmerContainer");
                            shimmer.setVisibility(8);
                            final SummaryTableViews binding6 = viewModel.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                            ((SwipeRefreshLayout) binding6.secondRow).setRefreshing(false);
                            if (message2.length() == 0) {
                                final SummaryTableViews binding7 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                                final View tvFeaturedError = binding7.tvFeaturedError;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFeaturedError, "tvFeaturedError");
                                tvFeaturedError.setVisibility(8);
                            } else {
                                final SummaryTableViews binding7 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                                final View tvFeaturedError = binding7.tvFeaturedError;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFeaturedError, "tvFeaturedError");
                                tvFeaturedError.setVisibility(0);
                                final SummaryTableViews binding8 = viewModel.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);
                                binding8.tvFeaturedError.setText(message2);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        this.applyState((CombinedLoadStates) o);
        return Unit.INSTANCE;
    }
}
