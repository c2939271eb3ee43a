/*
 * Turns a paging load-state snapshot into view visibility for one section of an events screen. An
 * instance is built with a host EventsFragment and a section number, and is called through
 * Function1.invoke, which casts its argument and forwards it to applyState. Each call first
 * chooses between shimmer and content from the refresh state and stops the shared
 * SwipeRefreshLayout spinner. Once refresh is no longer a Z_2, it decides the empty state from
 * prepend, append and the section's adapter count, then searches the states for a Y_2 and may show
 * its message. The three sections share binding.secondRow, so an update for any section stops the
 * same spinner.
 */
package app.events;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.SummaryTableViews;

import e2.LogFormatter;

import l4.Unit;

import q0.CombinedLoadStates;
import q0.LoadState;
import q0.LoadStates;
import q0.Y_2;
import q0.Z_2;
import q0.a0_2;
import q0.q1_2;

import x4.Function1;

/**
 * One instance serves one section; several instances can receive the same CombinedLoadStates.
 * Apart from the shared secondRow, each one changes only the views of its own section.
 */
public final class EventsStateHandler implements Function1 {
    // 0 = default events, 1 = expired events, anything else = featured events
    public final int section;
    /**
     * Owns binding and the three adapters. The handler reads binding again from this host before
     * every view access and does not keep a copy, so each read sees the host's current binding.
     */
    public final EventsFragment viewModel;

    public EventsStateHandler(final EventsFragment viewModel, final int section) {
        this.section = section;
        this.viewModel = viewModel;
    }

    /**
     * Every branch follows the same order: shimmer and layout visibility, spinner stop, then, only
     * when not loading, the empty decision, the label or layout, and the Y_2 search. Only the
     * views and the adapter differ from branch to branch.
     */
    public final void applyState(final CombinedLoadStates state) {
        final int section = this.section;
        final EventsFragment viewModel = this.viewModel;
        switch (section) {
            case 0: {
                j1.a.o(state, "p1");
                final l5.a log = l5.c_2.a;
                log.c("Default Events Invoked");
                final q1_2 defaultAdapter = viewModel.tabAdapter;
                final LoadState refresh = state.refresh;
                // Only a Z_2 refresh counts as loading. Any other refresh state, including a Y_2,
                // shows the content layout and hides the shimmer.
                final boolean isLoading = refresh instanceof Z_2;
                final SummaryTableViews binding = viewModel.binding;
                j1.a.l(binding);
                final View layoutDefaultEvents = (ConstraintLayout) binding.layoutDefaultEvents;
                j1.a.n(layoutDefaultEvents, "layoutDefaultEvents");
                // 0 and 8 are View.VISIBLE and View.GONE. The layout and the shimmer get opposite
                // values, so exactly one of the two shows.
                layoutDefaultEvents.setVisibility(!isLoading ? 0 : 8);
                final SummaryTableViews binding1 = viewModel.binding;
                j1.a.l(binding1);
                ((SwipeRefreshLayout) binding1.secondRow).setRefreshing(false);
                final SummaryTableViews binding2 = viewModel.binding;
                j1.a.l(binding2);
                final View defaultShimmer = (ShimmerFrameLayout) binding2.defaultEventsShimmerContainer;
                j1.a.n(defaultShimmer, "defaultEventsShimmerContainer");
                defaultShimmer.setVisibility(isLoading ? 0 : 8);
                log.c("Loading state : " + isLoading);
                log.c("decideOnState refresh " + refresh);
                log.c("decideOnState loading " + isLoading);
                // The empty, label and error steps run only after refresh leaves Z_2. While it is
                // still a Z_2, those views keep whatever an earlier call set.
                if (!isLoading) {
                    final LoadState prepend = state.prepend;
                    final boolean prependNotLoading = prepend instanceof a0_2;
                    final LoadState append = state.append;
                    final boolean showEmpty;
                    // Empty means that prepend and append are both a0_2, append has reached the
                    // end of pagination, and the adapter holds nothing. For example, with append
                    // at the end and 0 items this is true, but with 3 items, or with append not at
                    // the end, it is false.
                    if (prependNotLoading && append instanceof a0_2 && append.endOfPaginationReached && defaultAdapter.getItemCount() == 0) {
                        showEmpty = true;
                    } else {
                        showEmpty = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty));
                    j1.a.n(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding3 = viewModel.binding;
                    j1.a.l(binding3);
                    ((SwipeRefreshLayout) binding3.secondRow).setRefreshing(false);
                    final SummaryTableViews binding4 = viewModel.binding;
                    j1.a.l(binding4);
                    final View lblDefaultEvents = binding4.lblDefaultEvents;
                    j1.a.n(lblDefaultEvents, "lblDefaultEvents");
                    // The label needs items as well as a non-empty result. Count 0 with append not
                    // yet at the end gives showEmpty false, yet the label stays hidden because the
                    // count is not above 0.
                    lblDefaultEvents.setVisibility(!showEmpty && defaultAdapter.getItemCount() > 0 ? 0 : 8);
                    final SummaryTableViews binding5 = viewModel.binding;
                    j1.a.l(binding5);
                    final View layoutEmpty = (LinearLayout) binding5.layoutEmpty;
                    j1.a.n(layoutEmpty, "layoutEmpty");
                    // The shared empty view appears only when this default list is empty and
                    // featuredAdapter also holds no items. With 2 featured items it stays hidden
                    // even though the default list is empty.
                    layoutEmpty.setVisibility(showEmpty && viewModel.featuredAdapter.getItemCount() == 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source = state.source;
                    final LoadState sourceAppend = source.append;
                    Y_2 errorState;
                    if (sourceAppend instanceof Y_2) {
                        errorState = (Y_2) sourceAppend;
                    } else {
                        errorState = null;
                    }
                    if (errorState == null) {
                        final LoadState sourcePrepend = source.prepend;
                        if (sourcePrepend instanceof Y_2) {
                            errorState = (Y_2) sourcePrepend;
                        } else {
                            errorState = null;
                        }
                        if (errorState == null) {
                            final LoadState sourceRefresh = source.refresh;
                            if (sourceRefresh instanceof Y_2) {
                                errorState = (Y_2) sourceRefresh;
                            } else {
                                errorState = null;
                            }
                            if (errorState == null) {
                                if (append instanceof Y_2) {
                                    errorState = (Y_2) append;
                                } else {
                                    errorState = null;
                                }
                                if (errorState == null) {
                                    if (prepend instanceof Y_2) {
                                        errorState = (Y_2) prepend;
                                    } else {
                                        errorState = null;
                                    }
                                    if (errorState == null) {
                                        if (refresh instanceof Y_2) {
                                            errorState = (Y_2) refresh;
                                        } else {
                                            errorState = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When no Y_2 is found, tvDefaultError keeps the visibility and text an
                    // earlier call left. A Y_2 whose b message is null changes nothing further.
                    if (errorState != null) {
                        final String message = errorState.b.getMessage();
                        if (message != null) {
                            final SummaryTableViews binding6 = viewModel.binding;
                            j1.a.l(binding6);
                            ((SwipeRefreshLayout) binding6.secondRow).setRefreshing(false);
                            // An empty message hides the error text. A non-empty one makes it
                            // visible and sets it, so "timeout" would be displayed as is.
                            if (message.length() == 0) {
                                final SummaryTableViews binding7 = viewModel.binding;
                                j1.a.l(binding7);
                                final View tvDefaultError = binding7.tvDefaultError;
                                j1.a.n(tvDefaultError, "tvDefaultError");
                                tvDefaultError.setVisibility(8);
                            } else {
                                final SummaryTableViews binding7 = viewModel.binding;
                                j1.a.l(binding7);
                                final View tvDefaultError = binding7.tvDefaultError;
                                j1.a.n(tvDefaultError, "tvDefaultError");
                                tvDefaultError.setVisibility(0);
                                final SummaryTableViews binding8 = viewModel.binding;
                                j1.a.l(binding8);
                                binding8.tvDefaultError.setText(message);
                            }
                        }
                    }
                }
                return;
            }
            // The expired branch has the same shape as the default one, but it has no empty view
            // and no error text. Its counts come from upcomingAdapter.
            case 1: {
                j1.a.o(state, "p1");
                final l5.a log = l5.c_2.a;
                log.c("Expired Events Invoked");
                // upcomingAdapter alone decides this section's empty state and label visibility.
                // Unlike the default section, the featured count is never consulted here.
                final q1_2 upcomingAdapter = viewModel.upcomingAdapter;
                final LoadState refresh2 = state.refresh;
                final boolean isLoading2 = refresh2 instanceof Z_2;
                final SummaryTableViews binding10 = viewModel.binding;
                j1.a.l(binding10);
                final View layoutExpiredEvents = (ConstraintLayout) binding10.layoutExpiredEvents;
                j1.a.n(layoutExpiredEvents, "layoutExpiredEvents");
                layoutExpiredEvents.setVisibility(!isLoading2 ? 0 : 8);
                final SummaryTableViews binding11 = viewModel.binding;
                j1.a.l(binding11);
                ((SwipeRefreshLayout) binding11.secondRow).setRefreshing(false);
                final SummaryTableViews binding12 = viewModel.binding;
                j1.a.l(binding12);
                final View expiredShimmer = (ShimmerFrameLayout) binding12.expiredEventsShimmerContainer;
                j1.a.n(expiredShimmer, "expiredEventsShimmerContainer");
                expiredShimmer.setVisibility(isLoading2 ? 0 : 8);
                log.c("decideOnState refresh " + refresh2);
                log.c("decideOnState loading " + isLoading2);
                if (!isLoading2) {
                    final LoadState prepend2 = state.prepend;
                    final boolean prependNotLoading2 = prepend2 instanceof a0_2;
                    final LoadState append2 = state.append;
                    final boolean showEmpty2;
                    // This uses the same rule as the default section, applied to upcomingAdapter.
                    // Prepend and append a0_2, append at the end, and 0 items gives true.
                    if (prependNotLoading2 && append2 instanceof a0_2 && append2.endOfPaginationReached && upcomingAdapter.getItemCount() == 0) {
                        showEmpty2 = true;
                    } else {
                        showEmpty2 = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty2));
                    j1.a.n(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding2 = viewModel.binding;
                    j1.a.l(binding2);
                    ((SwipeRefreshLayout) binding2.secondRow).setRefreshing(false);
                    final SummaryTableViews binding3 = viewModel.binding;
                    j1.a.l(binding3);
                    final View lblExpiredEvents = binding3.lblExpiredEvents;
                    j1.a.n(lblExpiredEvents, "lblExpiredEvents");
                    // The label is visible only for a non-empty result with at least one item in
                    // upcomingAdapter. Otherwise it is GONE.
                    lblExpiredEvents.setVisibility(!showEmpty2 && upcomingAdapter.getItemCount() > 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source2 = state.source;
                    final LoadState sourceAppend2 = source2.append;
                    Y_2 errorState2;
                    if (sourceAppend2 instanceof Y_2) {
                        errorState2 = (Y_2) sourceAppend2;
                    } else {
                        errorState2 = null;
                    }
                    if (errorState2 == null) {
                        final LoadState sourcePrepend2 = source2.prepend;
                        if (sourcePrepend2 instanceof Y_2) {
                            errorState2 = (Y_2) sourcePrepend2;
                        } else {
                            errorState2 = null;
                        }
                        if (errorState2 == null) {
                            final LoadState sourceRefresh2 = source2.refresh;
                            if (sourceRefresh2 instanceof Y_2) {
                                errorState2 = (Y_2) sourceRefresh2;
                            } else {
                                errorState2 = null;
                            }
                            if (errorState2 == null) {
                                if (append2 instanceof Y_2) {
                                    errorState2 = (Y_2) append2;
                                } else {
                                    errorState2 = null;
                                }
                                if (errorState2 == null) {
                                    if (prepend2 instanceof Y_2) {
                                        errorState2 = (Y_2) prepend2;
                                    } else {
                                        errorState2 = null;
                                    }
                                    if (errorState2 == null) {
                                        if (refresh2 instanceof Y_2) {
                                            errorState2 = (Y_2) refresh2;
                                        } else {
                                            errorState2 = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // In this section a Y_2 with a non-null message only stops the spinner. No
                    // view shows the message.
                    if (errorState2 != null && errorState2.b.getMessage() != null) {
                        final SummaryTableViews binding4 = viewModel.binding;
                        j1.a.l(binding4);
                        ((SwipeRefreshLayout) binding4.secondRow).setRefreshing(false);
                    }
                }
                return;
            }
            // Reached for any section other than 0 or 1, for example 2 or -1.
            default: {
                j1.a.o(state, "p1");
                final l5.a log = l5.c_2.a;
                log.c("Featured Events Invoked");
                final q1_2 featuredAdapter = viewModel.featuredAdapter;
                final LoadState refresh3 = state.refresh;
                final boolean isLoading3 = refresh3 instanceof Z_2;
                final SummaryTableViews binding13 = viewModel.binding;
                j1.a.l(binding13);
                final View featuredShimmer = (ShimmerFrameLayout) binding13.featuredEventsShimmerContainer;
                j1.a.n(featuredShimmer, "featuredEventsShimmerContainer");
                // The shimmer is set before the layout here, the reverse of the other sections.
                // Both are set before anything else reads the state, so the end result is the
                // same.
                featuredShimmer.setVisibility(isLoading3 ? 0 : 8);
                final SummaryTableViews binding14 = viewModel.binding;
                j1.a.l(binding14);
                ((SwipeRefreshLayout) binding14.secondRow).setRefreshing(false);
                final SummaryTableViews binding15 = viewModel.binding;
                j1.a.l(binding15);
                final View layoutFeaturedEvents = (ConstraintLayout) binding15.layoutFeaturedEvents;
                j1.a.n(layoutFeaturedEvents, "layoutFeaturedEvents");
                // This setting holds only while loading. Once refresh is not a Z_2, the rule below
                // overwrites it, and that rule also needs items and a non-empty result.
                layoutFeaturedEvents.setVisibility(!isLoading3 ? 0 : 8);
                log.c("decideOnState refresh " + refresh3);
                log.c("decideOnState loading " + isLoading3);
                if (!isLoading3) {
                    final LoadState prepend3 = state.prepend;
                    final boolean prependNotLoading3 = prepend3 instanceof a0_2;
                    final LoadState append3 = state.append;
                    final boolean showEmpty3;
                    // This is the same empty rule, counted on featuredAdapter. The default section
                    // also reads this adapter's count for its shared empty view.
                    if (prependNotLoading3 && append3 instanceof a0_2 && append3.endOfPaginationReached && featuredAdapter.getItemCount() == 0) {
                        showEmpty3 = true;
                    } else {
                        showEmpty3 = false;
                    }
                    log.c(LogFormatter.p("decideOnState showEmpty ", showEmpty3));
                    j1.a.n(viewModel.getString(2132017538), "getString(...)");
                    final SummaryTableViews binding3 = viewModel.binding;
                    j1.a.l(binding3);
                    ((SwipeRefreshLayout) binding3.secondRow).setRefreshing(false);
                    final SummaryTableViews binding4 = viewModel.binding;
                    j1.a.l(binding4);
                    final View featuredLayout = (ConstraintLayout) binding4.layoutFeaturedEvents;
                    j1.a.n(featuredLayout, "layoutFeaturedEvents");
                    // The featured section has no label or empty view of its own, so its layout
                    // itself hides when the result is empty or featuredAdapter holds no items.
                    // Count 0 hides it even when append has not reached the end.
                    featuredLayout.setVisibility(!showEmpty3 && featuredAdapter.getItemCount() > 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then combined append, prepend, refresh
                    final LoadStates source3 = state.source;
                    final LoadState sourceAppend3 = source3.append;
                    Y_2 errorState3;
                    if (sourceAppend3 instanceof Y_2) {
                        errorState3 = (Y_2) sourceAppend3;
                    } else {
                        errorState3 = null;
                    }
                    if (errorState3 == null) {
                        final LoadState sourcePrepend3 = source3.prepend;
                        if (sourcePrepend3 instanceof Y_2) {
                            errorState3 = (Y_2) sourcePrepend3;
                        } else {
                            errorState3 = null;
                        }
                        if (errorState3 == null) {
                            final LoadState sourceRefresh3 = source3.refresh;
                            if (sourceRefresh3 instanceof Y_2) {
                                errorState3 = (Y_2) sourceRefresh3;
                            } else {
                                errorState3 = null;
                            }
                            if (errorState3 == null) {
                                if (append3 instanceof Y_2) {
                                    errorState3 = (Y_2) append3;
                                } else {
                                    errorState3 = null;
                                }
                                if (errorState3 == null) {
                                    if (prepend3 instanceof Y_2) {
                                        errorState3 = (Y_2) prepend3;
                                    } else {
                                        errorState3 = null;
                                    }
                                    if (errorState3 == null) {
                                        if (refresh3 instanceof Y_2) {
                                            errorState3 = (Y_2) refresh3;
                                        } else {
                                            errorState3 = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in the default section, a missing Y_2 or a null message leaves
                    // tvFeaturedError as it was.
                    if (errorState3 != null) {
                        final String message2 = errorState3.b.getMessage();
                        if (message2 != null) {
                            final SummaryTableViews binding5 = viewModel.binding;
                            j1.a.l(binding5);
                            final View shimmer = (ShimmerFrameLayout) binding5.featuredEventsShimmerContainer;
                            j1.a.n(shimmer, "featuredEventsShimmerContainer");
                            shimmer.setVisibility(8);
                            final SummaryTableViews binding6 = viewModel.binding;
                            j1.a.l(binding6);
                            ((SwipeRefreshLayout) binding6.secondRow).setRefreshing(false);
                            // An empty message hides tvFeaturedError. A non-empty one shows it and
                            // sets that text.
                            if (message2.length() == 0) {
                                final SummaryTableViews binding7 = viewModel.binding;
                                j1.a.l(binding7);
                                final View tvFeaturedError = binding7.tvFeaturedError;
                                j1.a.n(tvFeaturedError, "tvFeaturedError");
                                tvFeaturedError.setVisibility(8);
                            } else {
                                final SummaryTableViews binding7 = viewModel.binding;
                                j1.a.l(binding7);
                                final View tvFeaturedError = binding7.tvFeaturedError;
                                j1.a.n(tvFeaturedError, "tvFeaturedError");
                                tvFeaturedError.setVisibility(0);
                                final SummaryTableViews binding8 = viewModel.binding;
                                j1.a.l(binding8);
                                binding8.tvFeaturedError.setText(message2);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The argument must be a CombinedLoadStates, otherwise the cast throws ClassCastException. The
     * method always returns Unit.INSTANCE, so any caller's result carries no data.
     */
    @Override
    public final Object invoke(final Object o) {
        this.applyState((CombinedLoadStates) o);
        return Unit.INSTANCE;
    }
}
