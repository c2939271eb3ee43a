package app.articles;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.app.R;

import app.binding.FormScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.AppLogger;
import app.paging.ArticlesAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.LoadStates;
import kotlin.jvm.internal.Intrinsics;
import e2.LogFormatter;

public final class ArticlesStateObserver implements Function1 {
    public final int index;
    public final GalleryFragment owner;

    public ArticlesStateObserver(GalleryFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    public final void onLoadStates(CombinedLoadStates states) {
        int i = this.index;
        GalleryFragment fragment = this.owner;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(states, "p1");
                ArticlesAdapter defaultAdapter = fragment.defaultAdapter;
                LoadState refresh = states.refresh;
                boolean loading = refresh instanceof Loading;
                FormScreenBinding formScreenBinding = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding);
                View decision = (ConstraintLayout) formScreenBinding.layoutDefaultArticles;
                Intrinsics.checkNotNullExpressionValue(decision, "layoutDefaultArticles");
                decision.setVisibility(!loading ? 0 : 8);
                FormScreenBinding formScreenBinding2 = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding2);
                ((SwipeRefreshLayout) formScreenBinding2.swipeRefreshLayout).setRefreshing(false);
                FormScreenBinding formScreenBinding3 = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding3);
                View decision2 = (ShimmerFrameLayout) formScreenBinding3.defaultArticlesShimmerContainer;
                Intrinsics.checkNotNullExpressionValue(decision2, "defaultArticlesShimmerContainer");
                decision2.setVisibility(loading ? 0 : 8);
                AppLogger logger = AppLogger.logger;
                logger.log("decideOnState refresh " + refresh);
                logger.log("decideOnState loading " + loading);
                if (!loading) {
                    LoadState prepend = states.prepend;
                    LoadState append = states.append;
                    boolean show_empty = prepend instanceof NotLoading && append instanceof NotLoading && append.endOfPaginationReached && defaultAdapter.getItemCount() == 0;
                    logger.log(LogFormatter.withFlag("decideOnState showEmpty ", show_empty));
                    Intrinsics.checkNotNullExpressionValue(fragment.getString(R.string.screen_title_articles), "getString(...)");
                    FormScreenBinding formScreenBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding4);
                    ((SwipeRefreshLayout) formScreenBinding4.swipeRefreshLayout).setRefreshing(false);
                    FormScreenBinding formScreenBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding5);
                    View viewLbl = formScreenBinding5.lblDefaultArticles;
                    Intrinsics.checkNotNullExpressionValue(viewLbl, "lblDefaultArticles");
                    viewLbl.setVisibility(!show_empty && defaultAdapter.getItemCount() > 0 ? 0 : 8);
                    FormScreenBinding formScreenBinding0 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding0);
                    View viewEmpty = (LinearLayout) formScreenBinding0.layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(viewEmpty, "layoutEmpty");
                    viewEmpty.setVisibility(show_empty && fragment.featuredAdapter.getItemCount() == 0 ? 0 : 8);
                    // First error found: source append, prepend, refresh, then the combined ones
                    LoadStates loadStates = states.source;
                    LoadState appendT = loadStates.append;
                    Error errorStateAppend = appendT instanceof Error ? (Error) appendT : null;
                    LoadState prependT = loadStates.prepend;
                    if (errorStateAppend == null) {
                        errorStateAppend = prependT instanceof Error ? (Error) prependT : null;
                        if (errorStateAppend == null) {
                            LoadState refreshT = loadStates.refresh;
                            errorStateAppend = refreshT instanceof Error ? (Error) refreshT : null;
                            if (errorStateAppend == null) {
                                LoadState errorAppend2 = append;
                                errorStateAppend = errorAppend2 instanceof Error ? (Error) errorAppend2 : null;
                                if (errorStateAppend == null) {
                                    LoadState errorPrep2 = prepend;
                                    errorStateAppend = errorPrep2 instanceof Error ? (Error) errorPrep2 : null;
                                    if (errorStateAppend == null) {
                                        LoadState refresh2 = refresh;
                                        errorStateAppend = refresh2 instanceof Error ? (Error) refresh2 : null;
                                    }
                                }
                            }
                        }
                    }
                    Error error = errorStateAppend;
                    if (error != null) {
                        String msg = error.error.getMessage();
                        if (msg != null) {
                            FormScreenBinding formScreenBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(formScreenBinding6);
                            ((SwipeRefreshLayout) formScreenBinding6.swipeRefreshLayout).setRefreshing(false);
                            if (msg.length() == 0) {
                                FormScreenBinding formScreenBinding7 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding7);
                                View defaultError = formScreenBinding7.tvDefaultError;
                                Intrinsics.checkNotNullExpressionValue(defaultError, "tvDefaultError");
                                defaultError.setVisibility(8);
                            } else {
                                FormScreenBinding formScreenBinding8 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding8);
                                View defaultError_2 = formScreenBinding8.tvDefaultError;
                                Intrinsics.checkNotNullExpressionValue(defaultError_2, "tvDefaultError");
                                defaultError_2.setVisibility(0);
                                FormScreenBinding formScreenBinding9 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding9);
                                formScreenBinding9.tvDefaultError.setText(msg);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(states, "p1");
                ArticlesAdapter featuredAdapter = fragment.featuredAdapter;
                LoadState refresh3 = states.refresh;
                boolean featuredLoading = refresh3 instanceof Loading;
                FormScreenBinding formScreenBinding10 = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding10);
                View decision3 = (ShimmerFrameLayout) formScreenBinding10.featuredArticlesShimmerContainer;
                Intrinsics.checkNotNullExpressionValue(decision3, "featuredArticlesShimmerContainer");
                decision3.setVisibility(featuredLoading ? 0 : 8);
                FormScreenBinding formScreenBinding11 = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding11);
                ((SwipeRefreshLayout) formScreenBinding11.swipeRefreshLayout).setRefreshing(false);
                FormScreenBinding formScreenBinding12 = fragment.binding;
                Intrinsics.checkNotNull(formScreenBinding12);
                View decision4 = (ConstraintLayout) formScreenBinding12.layoutFeaturedArticles;
                Intrinsics.checkNotNullExpressionValue(decision4, "layoutFeaturedArticles");
                decision4.setVisibility(!featuredLoading ? 0 : 8);
                AppLogger logger2 = AppLogger.logger;
                logger2.log(LogFormatter.withFlag("featuredArticle showLoading ", featuredLoading));
                logger2.log("decideOnState refresh " + refresh3);
                logger2.log("decideOnState loading " + featuredLoading);
                if (!featuredLoading) {
                    LoadState prepend2 = states.prepend;
                    LoadState append2 = states.append;
                    boolean show_empty_2 = prepend2 instanceof NotLoading && append2 instanceof NotLoading && append2.endOfPaginationReached && featuredAdapter.getItemCount() == 0;
                    logger2.log(LogFormatter.withFlag("decideOnState showEmpty ", show_empty_2));
                    Intrinsics.checkNotNullExpressionValue(fragment.getString(R.string.screen_title_articles), "getString(...)");
                    FormScreenBinding formScreenBinding13 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding13);
                    ((SwipeRefreshLayout) formScreenBinding13.swipeRefreshLayout).setRefreshing(false);
                    FormScreenBinding formScreenBinding14 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding14);
                    View viewLbl_2 = formScreenBinding14.lblFeaturedArticles;
                    Intrinsics.checkNotNullExpressionValue(viewLbl_2, "lblFeaturedArticles");
                    viewLbl_2.setVisibility(!show_empty_2 && featuredAdapter.getItemCount() > 0 ? 0 : 8);
                    FormScreenBinding formScreenBinding15 = fragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding15);
                    View viewEmpty_2 = (LinearLayout) formScreenBinding15.layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(viewEmpty_2, "layoutEmpty");
                    viewEmpty_2.setVisibility(show_empty_2 && fragment.defaultAdapter.getItemCount() == 0 ? 0 : 8);
                    logger2.log("featuredArticle showLoading " + show_empty_2);
                    // First error found: source append, prepend, refresh, then the combined ones
                    LoadStates loadStates_2 = states.source;
                    LoadState append_2 = loadStates_2.append;
                    Error error_2 = append_2 instanceof Error ? (Error) append_2 : null;
                    LoadState prepend_2 = loadStates_2.prepend;
                    if (error_2 == null) {
                        error_2 = prepend_2 instanceof Error ? (Error) prepend_2 : null;
                        if (error_2 == null) {
                            LoadState refresh_2 = loadStates_2.refresh;
                            error_2 = refresh_2 instanceof Error ? (Error) refresh_2 : null;
                            if (error_2 == null) {
                                LoadState errorAppend2_2 = append2;
                                error_2 = errorAppend2_2 instanceof Error ? (Error) errorAppend2_2 : null;
                                if (error_2 == null) {
                                    LoadState errorPrep2_2 = prepend2;
                                    error_2 = errorPrep2_2 instanceof Error ? (Error) errorPrep2_2 : null;
                                    if (error_2 == null) {
                                        LoadState errorRefresh2_2 = refresh3;
                                        error_2 = errorRefresh2_2 instanceof Error ? (Error) errorRefresh2_2 : null;
                                    }
                                }
                            }
                        }
                    }
                    Error error = error_2;
                    if (error != null) {
                        String msg_2 = error.error.getMessage();
                        if (msg_2 != null) {
                            FormScreenBinding formScreenBinding16 = fragment.binding;
                            Intrinsics.checkNotNull(formScreenBinding16);
                            View featuredLoading_2 = (ShimmerFrameLayout) formScreenBinding16.featuredArticlesShimmerContainer;
                            Intrinsics.checkNotNullExpressionValue(featuredLoading_2, "featuredArticlesShimmerContainer");
                            featuredLoading_2.setVisibility(8);
                            FormScreenBinding formScreenBinding17 = fragment.binding;
                            Intrinsics.checkNotNull(formScreenBinding17);
                            ((SwipeRefreshLayout) formScreenBinding17.swipeRefreshLayout).setRefreshing(false);
                            if (msg_2.length() == 0) {
                                FormScreenBinding formScreenBinding18 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding18);
                                View featuredError = formScreenBinding18.tvFeaturedError;
                                Intrinsics.checkNotNullExpressionValue(featuredError, "tvFeaturedError");
                                featuredError.setVisibility(8);
                            } else {
                                FormScreenBinding formScreenBinding19 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding19);
                                View featuredError_2 = formScreenBinding19.tvFeaturedError;
                                Intrinsics.checkNotNullExpressionValue(featuredError_2, "tvFeaturedError");
                                featuredError_2.setVisibility(0);
                                FormScreenBinding formScreenBinding20 = fragment.binding;
                                Intrinsics.checkNotNull(formScreenBinding20);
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
