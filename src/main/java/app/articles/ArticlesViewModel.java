/*
 * Exposes two article flows, featured and default, each driven by its own SavedStateHandle key and
 * built in the view model's coroutine scope. Each key's value feeds an ArticlesQueryLambda, index
 * 0 for featured and 1 for default, through transformLatest.
 */
package app.articles;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.base.SettingsViewModel;
import kotlinx.coroutines.flow.Flow;
import app.points3.CartListener;
import app.repository.LocalCartStore;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlesViewModel extends SettingsViewModel implements CartListener {
    public final Flow defaultArticles;
    public final Flow featuredArticles;
    public final LocalCartStore repository;

    public ArticlesViewModel(Application app, LocalCartStore repository, SavedStateHandle savedStateHandle) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // Both keys are reset to an empty string on every construction, overwriting any value
        // restored from saved state, so each new instance starts from an empty query.
        savedStateHandle.set("featured_articles", "");
        savedStateHandle.set("default_articles", "");
        // transformLatest cancels the running query block when a newer key value arrives, so only
        // the latest value's results reach the flow.
        this.featuredArticles = com.bumptech.glide.e_2.b(kotlinx.coroutines.flow.FlowKt.transformLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("featured_articles")), new ArticlesQueryLambda(null, this, 0)), ViewModelKt.getViewModelScope(this));
        this.defaultArticles = com.bumptech.glide.e_2.b(kotlinx.coroutines.flow.FlowKt.transformLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("default_articles")), new ArticlesQueryLambda(null, this, 1)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * CartListener callback with an empty body, so cart changes have no effect on this view model.
     */
    @Override
    public final void onChanged() {
    }
}
