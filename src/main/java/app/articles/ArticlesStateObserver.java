/*
 * Updates the two article sections of a GalleryFragment screen from paging load states: index 0
 * drives the default articles list and any other index drives the featured list. On each update it
 * switches the section between its shimmer placeholder and its content by the combined refresh
 * state and stops the swipe-refresh spinner. Once loading is over it decides whether the section
 * label, the shared empty layout and the section's error text are shown. A section shows the
 * shared empty layout only when both adapters are empty, so the two observers decide it together.
 * invoke is the entry point and forwards each CombinedLoadStates to onLoadStates.
 */
package app.articles;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.app.R;

import app.binding.FormScreenBinding;
import x4.Function1;
import kotlin.Unit;
import logging.AppLogger;
import paging.ArticlesAdapter;
import q0.CombinedLoadStates;
import app.paging.ErrorState;
import q0.LoadState;
import app.paging.LoadStateLoading;
import app.paging.LoadStateNotLoading;
import q0.LoadStates;
import app.support.KotlinSupport;
import e2.LogFormatter;

public final class ArticlesStateObserver implements Function1 {
    /**
     * Fixes which section this instance updates; owner is the fragment whose binding and adapters
     * are read on every update.
     */
    public final int index;
    public final GalleryFragment owner;

    public ArticlesStateObserver(GalleryFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    /**
     * Re-reads fragment.binding and passes it through KotlinSupport.checkNotNull before each view
     * access, so this must only run while the fragment's view binding is set.
     */
    public final void onLoadStates(CombinedLoadStates states) {
        int i = this.index;
        GalleryFragment fragment = this.owner;
        // Index 0 selects the default section; every other value falls to the featured branch.
        switch (i) {
            case 0: {
                KotlinSupport.checkParameter(states, "p1");
                ArticlesAdapter defaultAdapter = fragment.defaultAdapter;
                LoadState refresh = states.refresh;
                // Only the combined refresh state counts as loading here, so prepend or append
                // loading leaves the content visible.
                boolean loading = refresh instanceof LoadStateLoading;
                FormScreenBinding formScreenBinding = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding);
                View decision = (ConstraintLayout) formScreenBinding.layoutDefaultArticles;
                KotlinSupport.checkExpression(decision, "layoutDefaultArticles");
                // 0 and 8 are View.VISIBLE and View.GONE, so the content layout and the shimmer
                // set just below are always in opposite states.
                decision.setVisibility(!loading ? 0 : 8);
                // The spinner is stopped on every update whatever the state, so a pull-to-refresh
                // never keeps spinning once paging reports back.
                FormScreenBinding formScreenBinding2 = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding2);
                ((SwipeRefreshLayout) formScreenBinding2.swipeRefreshLayout).setRefreshing(false);
                FormScreenBinding formScreenBinding3 = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding3);
                View decision2 = (ShimmerFrameLayout) formScreenBinding3.defaultArticlesShimmerContainer;
                KotlinSupport.checkExpression(decision2, "defaultArticlesShimmerContainer");
                decision2.setVisibility(loading ? 0 : 8);
                AppLogger logger = AppLogger.logger;
                logger.log("decideOnState refresh " + refresh);
                logger.log("decideOnState loading " + loading);
                // The label, empty and error views are only touched after the refresh finishes;
                // while loading they keep whatever state the last finished update left.
                if (!loading) {
                    LoadState prepend = states.prepend;
                    LoadState append = states.append;
                    // Empty means neither direction is loading, append has reached the end and the
                    // adapter holds nothing; e.g. prepend NotLoading, append NotLoading with
                    // endOfPaginationReached true and getItemCount() 0 gives true, while the same
                    // states with 5 items give false.
                    boolean show_empty = prepend instanceof LoadStateNotLoading && append instanceof LoadStateNotLoading && append.endOfPaginationReached && defaultAdapter.getItemCount() == 0;
                    logger.log(LogFormatter.withFlag("decideOnState showEmpty ", show_empty));
                    KotlinSupport.checkExpression(fragment.getString(R.string.screen_title_articles), "getString(...)");
                    FormScreenBinding formScreenBinding4 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding4);
                    ((SwipeRefreshLayout) formScreenBinding4.swipeRefreshLayout).setRefreshing(false);
                    FormScreenBinding formScreenBinding5 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding5);
                    View viewLbl = formScreenBinding5.lblDefaultArticles;
                    KotlinSupport.checkExpression(viewLbl, "lblDefaultArticles");
                    // The label needs items as well as show_empty being false; with 0 items while
                    // append has not reached its end, show_empty is false and the label is still
                    // hidden.
                    viewLbl.setVisibility(!show_empty && defaultAdapter.getItemCount() > 0 ? 0 : 8);
                    FormScreenBinding formScreenBinding0 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding0);
                    View viewEmpty = (LinearLayout) formScreenBinding0.layoutEmpty;
                    KotlinSupport.checkExpression(viewEmpty, "layoutEmpty");
                    // layoutEmpty is shared with the featured section, so it appears only when
                    // this list is empty and the featured adapter also has no items; the featured
                    // branch applies the mirror rule.
                    viewEmpty.setVisibility(show_empty && fragment.featuredAdapter.getItemCount() == 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then the combined ones
                    LoadStates loadStates = states.source;
                    // Source states win over combined ones; e.g. source append NotLoading, source
                    // prepend an error E1 and combined refresh an error E2 picks E1.
                    LoadState appendT = loadStates.append;
                    ErrorState errorStateAppend = appendT instanceof ErrorState ? (ErrorState) appendT : null;
                    LoadState prependT = loadStates.prepend;
                    if (errorStateAppend == null) {
                        errorStateAppend = prependT instanceof ErrorState ? (ErrorState) prependT : null;
                        if (errorStateAppend == null) {
                            LoadState refreshT = loadStates.refresh;
                            errorStateAppend = refreshT instanceof ErrorState ? (ErrorState) refreshT : null;
                            if (errorStateAppend == null) {
                                LoadState errorAppend2 = append;
                                errorStateAppend = errorAppend2 instanceof ErrorState ? (ErrorState) errorAppend2 : null;
                                if (errorStateAppend == null) {
                                    LoadState errorPrep2 = prepend;
                                    errorStateAppend = errorPrep2 instanceof ErrorState ? (ErrorState) errorPrep2 : null;
                                    if (errorStateAppend == null) {
                                        LoadState refresh2 = refresh;
                                        errorStateAppend = refresh2 instanceof ErrorState ? (ErrorState) refresh2 : null;
                                    }
                                }
                            }
                        }
                    }
                    // When no error is found, or the error's message is null, the error text view
                    // keeps its previous visibility and text.
                    ErrorState error = errorStateAppend;
                    if (error != null) {
                        String msg = error.error.getMessage();
                        if (msg != null) {
                            FormScreenBinding formScreenBinding6 = fragment.binding;
                            KotlinSupport.checkNotNull(formScreenBinding6);
                            ((SwipeRefreshLayout) formScreenBinding6.swipeRefreshLayout).setRefreshing(false);
                            // An empty message hides the error text instead of showing a blank
                            // line; any other message is shown as is.
                            if (msg.length() == 0) {
                                FormScreenBinding formScreenBinding7 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding7);
                                View defaultError = formScreenBinding7.tvDefaultError;
                                KotlinSupport.checkExpression(defaultError, "tvDefaultError");
                                defaultError.setVisibility(8);
                            } else {
                                FormScreenBinding formScreenBinding8 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding8);
                                View defaultError_2 = formScreenBinding8.tvDefaultError;
                                KotlinSupport.checkExpression(defaultError_2, "tvDefaultError");
                                defaultError_2.setVisibility(0);
                                FormScreenBinding formScreenBinding9 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding9);
                                formScreenBinding9.tvDefaultError.setText(msg);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                KotlinSupport.checkParameter(states, "p1");
                // Mirrors the index 0 branch for the featured section, using the featured adapter,
                // shimmer, layout, label and error text, and checks the default adapter for the
                // shared empty layout.
                ArticlesAdapter featuredAdapter = fragment.featuredAdapter;
                LoadState refresh3 = states.refresh;
                // As in the default branch, only the combined refresh state decides the shimmer
                // and the layout.
                boolean featuredLoading = refresh3 instanceof LoadStateLoading;
                FormScreenBinding formScreenBinding10 = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding10);
                View decision3 = (ShimmerFrameLayout) formScreenBinding10.featuredArticlesShimmerContainer;
                KotlinSupport.checkExpression(decision3, "featuredArticlesShimmerContainer");
                decision3.setVisibility(featuredLoading ? 0 : 8);
                FormScreenBinding formScreenBinding11 = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding11);
                ((SwipeRefreshLayout) formScreenBinding11.swipeRefreshLayout).setRefreshing(false);
                FormScreenBinding formScreenBinding12 = fragment.binding;
                KotlinSupport.checkNotNull(formScreenBinding12);
                View decision4 = (ConstraintLayout) formScreenBinding12.layoutFeaturedArticles;
                KotlinSupport.checkExpression(decision4, "layoutFeaturedArticles");
                decision4.setVisibility(!featuredLoading ? 0 : 8);
                AppLogger logger2 = AppLogger.logger;
                logger2.log(LogFormatter.withFlag("featuredArticle showLoading ", featuredLoading));
                logger2.log("decideOnState refresh " + refresh3);
                logger2.log("decideOnState loading " + featuredLoading);
                if (!featuredLoading) {
                    LoadState prepend2 = states.prepend;
                    LoadState append2 = states.append;
                    // Same emptiness rule as the default section, applied to the featured
                    // adapter's item count.
                    boolean show_empty_2 = prepend2 instanceof LoadStateNotLoading && append2 instanceof LoadStateNotLoading && append2.endOfPaginationReached && featuredAdapter.getItemCount() == 0;
                    logger2.log(LogFormatter.withFlag("decideOnState showEmpty ", show_empty_2));
                    KotlinSupport.checkExpression(fragment.getString(R.string.screen_title_articles), "getString(...)");
                    FormScreenBinding formScreenBinding13 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding13);
                    ((SwipeRefreshLayout) formScreenBinding13.swipeRefreshLayout).setRefreshing(false);
                    FormScreenBinding formScreenBinding14 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding14);
                    View viewLbl_2 = formScreenBinding14.lblFeaturedArticles;
                    KotlinSupport.checkExpression(viewLbl_2, "lblFeaturedArticles");
                    viewLbl_2.setVisibility(!show_empty_2 && featuredAdapter.getItemCount() > 0 ? 0 : 8);
                    FormScreenBinding formScreenBinding15 = fragment.binding;
                    KotlinSupport.checkNotNull(formScreenBinding15);
                    View viewEmpty_2 = (LinearLayout) formScreenBinding15.layoutEmpty;
                    KotlinSupport.checkExpression(viewEmpty_2, "layoutEmpty");
                    // Shown only when the default adapter is empty as well, matching the rule the
                    // default branch uses with the featured adapter.
                    viewEmpty_2.setVisibility(show_empty_2 && fragment.defaultAdapter.getItemCount() == 0 ? 0 : 8);
                    logger2.log("featuredArticle showLoading " + show_empty_2);
                    // First error found: source append, prepend, refresh, then the combined ones
                    LoadStates loadStates_2 = states.source;
                    LoadState append_2 = loadStates_2.append;
                    ErrorState error_2 = append_2 instanceof ErrorState ? (ErrorState) append_2 : null;
                    LoadState prepend_2 = loadStates_2.prepend;
                    if (error_2 == null) {
                        error_2 = prepend_2 instanceof ErrorState ? (ErrorState) prepend_2 : null;
                        if (error_2 == null) {
                            LoadState refresh_2 = loadStates_2.refresh;
                            error_2 = refresh_2 instanceof ErrorState ? (ErrorState) refresh_2 : null;
                            if (error_2 == null) {
                                LoadState errorAppend2_2 = append2;
                                error_2 = errorAppend2_2 instanceof ErrorState ? (ErrorState) errorAppend2_2 : null;
                                if (error_2 == null) {
                                    LoadState errorPrep2_2 = prepend2;
                                    error_2 = errorPrep2_2 instanceof ErrorState ? (ErrorState) errorPrep2_2 : null;
                                    if (error_2 == null) {
                                        LoadState errorRefresh2_2 = refresh3;
                                        error_2 = errorRefresh2_2 instanceof ErrorState ? (ErrorState) errorRefresh2_2 : null;
                                    }
                                }
                            }
                        }
                    }
                    ErrorState error = error_2;
                    if (error != null) {
                        String msg_2 = error.error.getMessage();
                        if (msg_2 != null) {
                            FormScreenBinding formScreenBinding16 = fragment.binding;
                            KotlinSupport.checkNotNull(formScreenBinding16);
                            View featuredLoading_2 = (ShimmerFrameLayout) formScreenBinding16.featuredArticlesShimmerContainer;
                            KotlinSupport.checkExpression(featuredLoading_2, "featuredArticlesShimmerContainer");
                            // A found error with a non-null message also hides the featured
                            // shimmer here; the default branch relies only on the visibility step
                            // at the top.
                            featuredLoading_2.setVisibility(8);
                            FormScreenBinding formScreenBinding17 = fragment.binding;
                            KotlinSupport.checkNotNull(formScreenBinding17);
                            ((SwipeRefreshLayout) formScreenBinding17.swipeRefreshLayout).setRefreshing(false);
                            // Empty message hides the featured error text, otherwise it is shown
                            // with the message.
                            if (msg_2.length() == 0) {
                                FormScreenBinding formScreenBinding18 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding18);
                                View featuredError = formScreenBinding18.tvFeaturedError;
                                KotlinSupport.checkExpression(featuredError, "tvFeaturedError");
                                featuredError.setVisibility(8);
                            } else {
                                FormScreenBinding formScreenBinding19 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding19);
                                View featuredError_2 = formScreenBinding19.tvFeaturedError;
                                KotlinSupport.checkExpression(featuredError_2, "tvFeaturedError");
                                featuredError_2.setVisibility(0);
                                FormScreenBinding formScreenBinding20 = fragment.binding;
                                KotlinSupport.checkNotNull(formScreenBinding20);
                                formScreenBinding20.tvFeaturedError.setText(msg_2);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                onLoadStates((CombinedLoadStates) obj);
                return unit;
            default:
                onLoadStates((CombinedLoadStates) obj);
                return unit;
        }
    }
}
