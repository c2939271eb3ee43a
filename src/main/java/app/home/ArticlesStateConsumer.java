/*
 * Updates one section of the home screen from a paging adapter's combined load states, which
 * arrive through invoke from the Function1 interface. The caseIndex given at construction picks
 * the section: 0 is featured articles (firstCard), 1 is events (secondCard), 2 is more articles
 * (fourthCard), and any other value is tickets (bottomCard). Each branch reads the matching
 * adapter and views from the HomeFragment on every call. It swaps shimmer and content visibility
 * by refresh state and stops the swipe spinner. Once loading ends, it sets the empty text, may
 * append a view-more adapter to the section's ConcatAdapter, and looks up the first error state in
 * a fixed order. The fragment's binding and the chosen adapter must both be set before any state
 * arrives.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.List;

import base.Unit;
import app.binding.HomeScreenViews;
import collections.CollectionHelper;
import functions.Function1;
import logging.AppLogger;
import logging.Logger;
import paging.CombinedLoadStates;
import paging.ErrorState;
import paging.LoadState;
import paging.LoadStateLoading;
import paging.LoadStateNotLoading;
import paging.LoadStates;
import paging.PagingDataAdapter;
import runtime.Intrinsics;
import text.LogFormatter;

/**
 * Pairs a fixed section index with the fragment so that one class can serve four paging sections.
 * invoke only casts and forwards, so all the branching lives in decideOnState.
 */
public final class ArticlesStateConsumer implements Function1 {
    /**
     * Selects the branch in decideOnState: 0, 1 and 2 each have their own case, and every other
     * value, negative ones included, takes the ticket branch.
     */
    public final int caseIndex;
    /**
     * Holds binding, the four paging adapters, the ConcatAdapter groups and the view-more
     * adapters. These fields are read afresh at each step rather than cached, so later reads see
     * any reassignment.
     */
    public final HomeFragment fragment;

    public ArticlesStateConsumer(HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Returns nothing and works only by side effects on the fragment's views and adapters. Each
     * branch first sets loading visuals from refresh alone, then returns early while loading.
     * Otherwise it works out empty state, view-more placement and errors from the full
     * CombinedLoadStates.
     */
    public final void decideOnState(CombinedLoadStates combinedLoadStates) {
        int caseIndex = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                // A null combinedLoadStates is rejected here, before any view is touched.
                Intrinsics.checkNotNullParameter(combinedLoadStates, "p1");
                PagingDataAdapter articlesAdapter = homeFragment.featuredArticleAdapter;
                // A null featuredArticleAdapter skips to throwUninitializedPropertyAccessException
                // further down, so this consumer must not receive states before that field is
                // assigned.
                if (articlesAdapter != null) {
                    LoadState refresh = combinedLoadStates.refresh;
                    // Only LoadStateLoading counts as loading, so an error or not-loading refresh
                    // both count as finished. Prepend and append loads never bring back the
                    // shimmer.
                    boolean loading = refresh instanceof LoadStateLoading;
                    HomeScreenViews homeScreenViews = homeFragment.binding;
                    // binding must be non-null whenever a state arrives; checkNotNull rejects
                    // null, and the check is repeated before every later use of binding.
                    Intrinsics.checkNotNull(homeScreenViews);
                    View layoutFeaturedArticles = homeScreenViews.firstCard.layoutFeaturedArticles;
                    Intrinsics.checkNotNullExpressionValue(layoutFeaturedArticles, "layoutFeaturedArticles");
                    // 0 is View.VISIBLE and 8 is View.GONE; content and shimmer always take
                    // opposite values. For example, refresh Loading gives content GONE and shimmer
                    // VISIBLE, and any other refresh gives the reverse.
                    layoutFeaturedArticles.setVisibility(!loading ? 0 : 8);
                    HomeScreenViews homeScreenViews2 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews2);
                    // The swipe spinner is stopped on every emission, whether or not refresh is
                    // loading.
                    homeScreenViews2.swipeLayout.setRefreshing(false);
                    HomeScreenViews homeScreenViews3 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews3);
                    View layoutShimmer = homeScreenViews3.firstCard.layoutShimmer;
                    Intrinsics.checkNotNullExpressionValue(layoutShimmer, "layoutShimmer");
                    layoutShimmer.setVisibility(loading ? 0 : 8);
                    Logger logger = AppLogger.logger;
                    logger.log("decideOnState refresh " + refresh);
                    logger.log("decideOnState loading " + loading);
                    // Everything inside runs only after refresh stops loading; while loading the
                    // method returns right after the visibility swap.
                    if (!loading) {
                        LoadState prepend = combinedLoadStates.prepend;
                        LoadState append = combinedLoadStates.append;
                        // Empty means the adapter has no items and no more pages can come. For
                        // example, prepend NotLoading, append NotLoading with
                        // endOfPaginationReached true and 0 items gives true. If append is still
                        // Loading, or 3 items are present, the result is false.
                        boolean showEmpty = (prepend instanceof LoadStateNotLoading) && (append instanceof LoadStateNotLoading) && append.endOfPaginationReached && articlesAdapter.getItemCount() == 0;
                        logger.log(LogFormatter.format("decideOnState showEmpty ", showEmpty));
                        String string = homeFragment.getString(2132017534);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        HomeScreenViews homeScreenViews4 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews4);
                        homeScreenViews4.swipeLayout.setRefreshing(false);
                        HomeScreenViews homeScreenViews5 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews5);
                        TextView textView = homeScreenViews5.firstCard.emptyText;
                        Intrinsics.checkNotNull(textView);
                        // The text is only shown when there are items and it is not empty
                        CharSequence text;
                        int textVisibility = 8;
                        // The text must also be non-empty to show. For example, showEmpty false, 5
                        // items and text "x" give VISIBLE, while 0 items or blank text give GONE.
                        if (!showEmpty && articlesAdapter.getItemCount() > 0 && (text = textView.getText()) != null && text.length() != 0) {
                            textVisibility = 0;
                        }
                        textView.setVisibility(textVisibility);
                        // The field is read again here; if it has become null the branch throws
                        // throwUninitializedPropertyAccessException below.
                        PagingDataAdapter articlesAdapter2 = homeFragment.featuredArticleAdapter;
                        if (articlesAdapter2 != null) {
                            // The view-more adapter is appended only once items exist. It is never
                            // removed here, so it stays in the group even if a later refresh drops
                            // the count to 0.
                            if (articlesAdapter2.getItemCount() > 0) {
                                ConcatAdapter concatAdapter = homeFragment.featuredArticlesGroup;
                                List adapters = concatAdapter.getAdapters();
                                Intrinsics.checkNotNullExpressionValue(adapters, "getAdapters(...)");
                                ConcatAdapter viewMoreAdapter = homeFragment.featuredViewMoreAdapter;
                                // The membership check keeps repeated emissions from adding the
                                // view-more adapter to the group more than once.
                                if (!CollectionHelper.contains(adapters, viewMoreAdapter)) {
                                    concatAdapter.addAdapter(viewMoreAdapter);
                                    logger.log("ArticleConcatAdapter added ViewMoreAdapter");
                                    PagingDataAdapter articlesAdapter3 = homeFragment.featuredArticleAdapter;
                                    if (articlesAdapter3 != null) {
                                        int itemCount = articlesAdapter3.getItemCount();
                                        List adapters2 = concatAdapter.getAdapters();
                                        Intrinsics.checkNotNullExpressionValue(adapters2, "getAdapters(...)");
                                        // Logs the item count and the negated membership test.
                                        // Once addAdapter has put the adapter into getAdapters,
                                        // the logged value reads false.
                                        logger.log("ArticleAdapterCount: " + itemCount + " added ViewMoreAdapter contains: " + (!CollectionHelper.contains(adapters2, viewMoreAdapter)));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("featuredArticleAdapter");
                                        throw null;
                                    }
                                }
                            }
                            // Looks for the first ErrorState in this order: source append, source
                            // prepend, source refresh, then the combined append, prepend and
                            // refresh. For example, if source.refresh and the combined append are
                            // both errors, source.refresh wins.
                            LoadStates source = combinedLoadStates.source;
                            LoadState sourceAppend = source.append;
                            Object obj = sourceAppend instanceof ErrorState ? (ErrorState) sourceAppend : null;
                            if (obj == null) {
                                LoadState sourcePrepend = source.prepend;
                                obj = sourcePrepend instanceof ErrorState ? (ErrorState) sourcePrepend : null;
                                if (obj == null) {
                                    LoadState sourceRefresh = source.refresh;
                                    obj = sourceRefresh instanceof ErrorState ? (ErrorState) sourceRefresh : null;
                                    if (obj == null) {
                                        obj = append instanceof ErrorState ? (ErrorState) append : null;
                                        if (obj == null) {
                                            obj = prepend instanceof ErrorState ? (ErrorState) prepend : null;
                                            if (obj == null) {
                                                obj = refresh instanceof ErrorState ? (ErrorState) refresh : null;
                                            }
                                        }
                                    }
                                }
                            }
                            ErrorState errorState = (ErrorState) obj;
                            // An error whose throwable has a null message is treated like no
                            // error. Both paths return, and the only effect of an error is another
                            // stop of the swipe spinner.
                            if (errorState != null && errorState.throwable.getMessage() != null) {
                                HomeScreenViews homeScreenViews6 = homeFragment.binding;
                                Intrinsics.checkNotNull(homeScreenViews6);
                                homeScreenViews6.swipeLayout.setRefreshing(false);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("featuredArticleAdapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("featuredArticleAdapter");
                throw null;
            }
            // Events branch: it mirrors the featured-articles flow on secondCard, but it also
            // hides the events layout itself when there is nothing to show.
            case 1: {
                Intrinsics.checkNotNullParameter(combinedLoadStates, "p1");
                PagingDataAdapter eventAdapter = homeFragment.eventAdapter;
                // A null eventAdapter leads to throwUninitializedPropertyAccessException at the
                // end of this case.
                if (eventAdapter != null) {
                    LoadState refresh = combinedLoadStates.refresh;
                    boolean loading = refresh instanceof LoadStateLoading;
                    HomeScreenViews homeScreenViews = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews);
                    View layoutShimmer = homeScreenViews.secondCard.layoutShimmer;
                    Intrinsics.checkNotNullExpressionValue(layoutShimmer, "layoutShimmer");
                    layoutShimmer.setVisibility(loading ? 0 : 8);
                    HomeScreenViews homeScreenViews2 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews2);
                    homeScreenViews2.swipeLayout.setRefreshing(false);
                    HomeScreenViews homeScreenViews3 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews3);
                    View layoutEvents = homeScreenViews3.secondCard.layoutEvents;
                    Intrinsics.checkNotNullExpressionValue(layoutEvents, "layoutEvents");
                    // Same rule as the other sections: events content is GONE while refresh loads
                    // and VISIBLE otherwise.
                    layoutEvents.setVisibility(loading ? 8 : 0);
                    Logger logger = AppLogger.logger;
                    logger.log("decideOnState refresh " + refresh);
                    logger.log("decideOnState loading " + loading);
                    // Below runs only once refresh is no longer loading; the shimmer and layout
                    // swap above already happened.
                    if (!loading) {
                        LoadState prepend = combinedLoadStates.prepend;
                        LoadState append = combinedLoadStates.append;
                        boolean showEmpty = (prepend instanceof LoadStateNotLoading) && (append instanceof LoadStateNotLoading) && append.endOfPaginationReached && eventAdapter.getItemCount() == 0;
                        logger.log(LogFormatter.format("decideOnState showEmpty ", showEmpty));
                        String string = homeFragment.getString(2132017534);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        HomeScreenViews homeScreenViews4 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews4);
                        homeScreenViews4.swipeLayout.setRefreshing(false);
                        HomeScreenViews homeScreenViews5 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews5);
                        TextView textView = homeScreenViews5.secondCard.emptyText;
                        Intrinsics.checkNotNull(textView);
                        CharSequence text;
                        int textVisibility;
                        // Same rule as the featured case. For example, 2 items, showEmpty false
                        // and non-empty text give VISIBLE; 0 items gives GONE.
                        if (!showEmpty && eventAdapter.getItemCount() > 0 && (text = textView.getText()) != null && text.length() != 0) {
                            textVisibility = 0;
                        } else {
                            textVisibility = 8;
                        }
                        textView.setVisibility(textVisibility);
                        HomeScreenViews homeScreenViews6 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews6);
                        View layoutEvents2 = homeScreenViews6.secondCard.layoutEvents;
                        Intrinsics.checkNotNullExpressionValue(layoutEvents2, "layoutEvents");
                        // Overrides the VISIBLE set above: with refresh finished but 0 items, the
                        // events layout ends up GONE even though the first step showed it.
                        layoutEvents2.setVisibility(!showEmpty && eventAdapter.getItemCount() > 0 ? 0 : 8);
                        PagingDataAdapter eventAdapter2 = homeFragment.eventAdapter;
                        if (eventAdapter2 != null) {
                            // The view-more adapter is appended once, only when the event list has
                            // items, and is never removed here.
                            if (eventAdapter2.getItemCount() > 0) {
                                ConcatAdapter concatAdapter = homeFragment.eventsGroup;
                                List adapters = concatAdapter.getAdapters();
                                Intrinsics.checkNotNullExpressionValue(adapters, "getAdapters(...)");
                                ConcatAdapter viewMoreAdapter = homeFragment.eventsViewMoreAdapter;
                                if (!CollectionHelper.contains(adapters, viewMoreAdapter)) {
                                    concatAdapter.addAdapter(viewMoreAdapter);
                                    logger.log("EventsConcatAdapter added ViewMoreAdapter");
                                }
                            }
                            // Same error priority as the featured branch: source append, prepend
                            // and refresh first, then the combined append, prepend and refresh.
                            LoadStates source = combinedLoadStates.source;
                            LoadState sourceAppend = source.append;
                            Object obj = sourceAppend instanceof ErrorState ? (ErrorState) sourceAppend : null;
                            if (obj == null) {
                                LoadState sourcePrepend = source.prepend;
                                obj = sourcePrepend instanceof ErrorState ? (ErrorState) sourcePrepend : null;
                                if (obj == null) {
                                    LoadState sourceRefresh = source.refresh;
                                    obj = sourceRefresh instanceof ErrorState ? (ErrorState) sourceRefresh : null;
                                    if (obj == null) {
                                        obj = append instanceof ErrorState ? (ErrorState) append : null;
                                        if (obj == null) {
                                            obj = prepend instanceof ErrorState ? (ErrorState) prepend : null;
                                            if (obj == null) {
                                                obj = refresh instanceof ErrorState ? (ErrorState) refresh : null;
                                            }
                                        }
                                    }
                                }
                            }
                            ErrorState errorState = (ErrorState) obj;
                            // A message-bearing error also forces the events shimmer GONE before
                            // stopping the spinner, so an error never leaves the placeholder on
                            // screen.
                            if (errorState != null && errorState.throwable.getMessage() != null) {
                                HomeScreenViews homeScreenViews7 = homeFragment.binding;
                                Intrinsics.checkNotNull(homeScreenViews7);
                                View layoutShimmer2 = homeScreenViews7.secondCard.layoutShimmer;
                                Intrinsics.checkNotNullExpressionValue(layoutShimmer2, "layoutShimmer");
                                layoutShimmer2.setVisibility(8);
                                HomeScreenViews homeScreenViews8 = homeFragment.binding;
                                Intrinsics.checkNotNull(homeScreenViews8);
                                homeScreenViews8.swipeLayout.setRefreshing(false);
                                return;
                            }
                            return;
                        }
                        // Reached when eventAdapter is null on the re-read after the empty-state
                        // step.
                        Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                throw null;
            }
            // More-articles branch on fourthCard. It has no view-more adapter and does not re-read
            // the adapter field, so it goes straight from the empty text to the error lookup.
            case 2: {
                Intrinsics.checkNotNullParameter(combinedLoadStates, "p1");
                PagingDataAdapter moreArticleAdapter = homeFragment.moreArticleAdapter;
                // A null moreArticleAdapter leads to throwUninitializedPropertyAccessException at
                // the end of this case.
                if (moreArticleAdapter != null) {
                    LoadState refresh = combinedLoadStates.refresh;
                    boolean loading = refresh instanceof LoadStateLoading;
                    HomeScreenViews homeScreenViews = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews);
                    View layoutArticles = homeScreenViews.fourthCard.layoutArticles;
                    Intrinsics.checkNotNullExpressionValue(layoutArticles, "layoutArticles");
                    // fourthCard content is VISIBLE once refresh is not loading, and the shimmer
                    // below takes the opposite value.
                    layoutArticles.setVisibility(!loading ? 0 : 8);
                    HomeScreenViews homeScreenViews2 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews2);
                    homeScreenViews2.swipeLayout.setRefreshing(false);
                    HomeScreenViews homeScreenViews3 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews3);
                    View layoutShimmer = homeScreenViews3.fourthCard.layoutShimmer;
                    Intrinsics.checkNotNullExpressionValue(layoutShimmer, "layoutShimmer");
                    layoutShimmer.setVisibility(loading ? 0 : 8);
                    Logger logger = AppLogger.logger;
                    logger.log("decideOnState refresh " + refresh);
                    logger.log("decideOnState loading " + loading);
                    if (!loading) {
                        LoadState prepend = combinedLoadStates.prepend;
                        LoadState append = combinedLoadStates.append;
                        // Same empty rule as the other sections, counted on moreArticleAdapter.
                        boolean showEmpty = (prepend instanceof LoadStateNotLoading) && (append instanceof LoadStateNotLoading) && append.endOfPaginationReached && moreArticleAdapter.getItemCount() == 0;
                        logger.log(LogFormatter.format("decideOnState showEmpty ", showEmpty));
                        String string = homeFragment.getString(2132017534);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        HomeScreenViews homeScreenViews4 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews4);
                        homeScreenViews4.swipeLayout.setRefreshing(false);
                        HomeScreenViews homeScreenViews5 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews5);
                        TextView textView = homeScreenViews5.fourthCard.emptyText;
                        Intrinsics.checkNotNull(textView);
                        CharSequence text;
                        int textVisibility;
                        // Shown only with items present, not empty, and non-empty text, as in the
                        // featured branch.
                        if (!showEmpty && moreArticleAdapter.getItemCount() > 0 && (text = textView.getText()) != null && text.length() != 0) {
                            textVisibility = 0;
                        } else {
                            textVisibility = 8;
                        }
                        textView.setVisibility(textVisibility);
                        // Same six-step error priority as the other sections, with the source
                        // states ahead of the combined ones.
                        LoadStates source = combinedLoadStates.source;
                        LoadState sourceAppend = source.append;
                        Object obj = sourceAppend instanceof ErrorState ? (ErrorState) sourceAppend : null;
                        if (obj == null) {
                            LoadState sourcePrepend = source.prepend;
                            obj = sourcePrepend instanceof ErrorState ? (ErrorState) sourcePrepend : null;
                            if (obj == null) {
                                LoadState sourceRefresh = source.refresh;
                                obj = sourceRefresh instanceof ErrorState ? (ErrorState) sourceRefresh : null;
                                if (obj == null) {
                                    obj = append instanceof ErrorState ? (ErrorState) append : null;
                                    if (obj == null) {
                                        obj = prepend instanceof ErrorState ? (ErrorState) prepend : null;
                                        if (obj == null) {
                                            obj = refresh instanceof ErrorState ? (ErrorState) refresh : null;
                                        }
                                    }
                                }
                            }
                        }
                        ErrorState errorState = (ErrorState) obj;
                        // As elsewhere, only an error with a non-null message counts, and the only
                        // effect is to stop the spinner.
                        if (errorState != null && errorState.throwable.getMessage() != null) {
                            HomeScreenViews homeScreenViews6 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeScreenViews6);
                            homeScreenViews6.swipeLayout.setRefreshing(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("moreArticleAdapter");
                throw null;
            }
            // Ticket branch on bottomCard, taken for every caseIndex other than 0, 1 and 2.
            default: {
                Intrinsics.checkNotNullParameter(combinedLoadStates, "p1");
                PagingDataAdapter ticketAdapter = homeFragment.ticketAdapter;
                // A null ticketAdapter leads to throwUninitializedPropertyAccessException at the
                // end of this case.
                if (ticketAdapter != null) {
                    LoadState refresh = combinedLoadStates.refresh;
                    boolean loading = refresh instanceof LoadStateLoading;
                    HomeScreenViews homeScreenViews = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews);
                    View layoutShimmer = homeScreenViews.bottomCard.layoutShimmer;
                    Intrinsics.checkNotNullExpressionValue(layoutShimmer, "layoutShimmer");
                    layoutShimmer.setVisibility(loading ? 0 : 8);
                    HomeScreenViews homeScreenViews2 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews2);
                    View layoutTickets = homeScreenViews2.bottomCard.layoutTickets;
                    Intrinsics.checkNotNullExpressionValue(layoutTickets, "layoutTickets");
                    // The ticket shimmer is set before the content here, but the pair still ends
                    // up opposite: shimmer VISIBLE only while refresh loads.
                    layoutTickets.setVisibility(!loading ? 0 : 8);
                    HomeScreenViews homeScreenViews3 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeScreenViews3);
                    homeScreenViews3.swipeLayout.setRefreshing(false);
                    Logger logger = AppLogger.logger;
                    logger.log("decideOnState refresh " + refresh);
                    logger.log("decideOnState loading " + loading);
                    if (!loading) {
                        LoadState prepend = combinedLoadStates.prepend;
                        LoadState append = combinedLoadStates.append;
                        // Same empty rule, counted on ticketAdapter.
                        boolean showEmpty = (prepend instanceof LoadStateNotLoading) && (append instanceof LoadStateNotLoading) && append.endOfPaginationReached && ticketAdapter.getItemCount() == 0;
                        logger.log(LogFormatter.format("decideOnState showEmpty ", showEmpty));
                        String string = homeFragment.getString(2132017547);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        HomeScreenViews homeScreenViews4 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews4);
                        homeScreenViews4.swipeLayout.setRefreshing(false);
                        HomeScreenViews homeScreenViews5 = homeFragment.binding;
                        Intrinsics.checkNotNull(homeScreenViews5);
                        View layoutTickets2 = homeScreenViews5.bottomCard.layoutTickets;
                        Intrinsics.checkNotNullExpressionValue(layoutTickets2, "layoutTickets");
                        // The tickets layout is hidden only when showEmpty is true. For example, 0
                        // items while append is still loading keeps it VISIBLE, because showEmpty
                        // needs endOfPaginationReached.
                        layoutTickets2.setVisibility(!showEmpty ? 0 : 8);
                        PagingDataAdapter ticketAdapter2 = homeFragment.ticketAdapter;
                        if (ticketAdapter2 != null) {
                            // The view-more adapter is appended once, only when the ticket list
                            // has items, before the empty text is updated.
                            if (ticketAdapter2.getItemCount() > 0) {
                                ConcatAdapter concatAdapter = homeFragment.ticketsGroup;
                                List adapters = concatAdapter.getAdapters();
                                Intrinsics.checkNotNullExpressionValue(adapters, "getAdapters(...)");
                                ConcatAdapter viewMoreAdapter = homeFragment.ticketsViewMoreAdapter;
                                if (!CollectionHelper.contains(adapters, viewMoreAdapter)) {
                                    concatAdapter.addAdapter(viewMoreAdapter);
                                    logger.log("ticketsConcatAdapter added ViewMoreAdapter");
                                }
                            }
                            HomeScreenViews homeScreenViews6 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeScreenViews6);
                            TextView textView = homeScreenViews6.bottomCard.emptyText;
                            Intrinsics.checkNotNull(textView);
                            CharSequence text;
                            int textVisibility;
                            // Unlike the other sections, no item-count test is made here: with
                            // showEmpty false and non-empty text, the text is VISIBLE even if 0
                            // items have loaded yet.
                            if (!showEmpty && (text = textView.getText()) != null && text.length() != 0) {
                                textVisibility = 0;
                            } else {
                                textVisibility = 8;
                            }
                            textView.setVisibility(textVisibility);
                            // Same error priority as the other sections, with the source states
                            // checked ahead of the combined ones.
                            LoadStates source = combinedLoadStates.source;
                            LoadState sourceAppend = source.append;
                            Object obj = sourceAppend instanceof ErrorState ? (ErrorState) sourceAppend : null;
                            if (obj == null) {
                                LoadState sourcePrepend = source.prepend;
                                obj = sourcePrepend instanceof ErrorState ? (ErrorState) sourcePrepend : null;
                                if (obj == null) {
                                    LoadState sourceRefresh = source.refresh;
                                    obj = sourceRefresh instanceof ErrorState ? (ErrorState) sourceRefresh : null;
                                    if (obj == null) {
                                        obj = append instanceof ErrorState ? (ErrorState) append : null;
                                        if (obj == null) {
                                            obj = prepend instanceof ErrorState ? (ErrorState) prepend : null;
                                            if (obj == null) {
                                                obj = refresh instanceof ErrorState ? (ErrorState) refresh : null;
                                            }
                                        }
                                    }
                                }
                            }
                            ErrorState errorState = (ErrorState) obj;
                            if (errorState != null && errorState.throwable.getMessage() != null) {
                                HomeScreenViews homeScreenViews7 = homeFragment.binding;
                                Intrinsics.checkNotNull(homeScreenViews7);
                                homeScreenViews7.swipeLayout.setRefreshing(false);
                                return;
                            }
                            return;
                        }
                        // Reached when ticketAdapter is null on the re-read after the layout
                        // update.
                        Intrinsics.throwUninitializedPropertyAccessException("ticketAdapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ticketAdapter");
                throw null;
            }
        }
    }

    /**
     * Each branch does the same thing: it casts obj to CombinedLoadStates, so any other type
     * throws ClassCastException, calls decideOnState, and returns Unit.INSTANCE. The real
     * per-section choice is made inside decideOnState.
     */
    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                decideOnState((CombinedLoadStates) obj);
                return unit;
            case 1:
                decideOnState((CombinedLoadStates) obj);
                return unit;
            case 2:
                decideOnState((CombinedLoadStates) obj);
                return unit;
            default:
                decideOnState((CombinedLoadStates) obj);
                return unit;
        }
    }
}
