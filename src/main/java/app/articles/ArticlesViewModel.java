package app.articles;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.base.SettingsViewModel;
import app.flow.ValueStream;
import app.points3.CartListener;
import app.repository.LocalCartStore;
import app.support.KotlinSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlesViewModel extends SettingsViewModel implements CartListener {
    public final ValueStream defaultArticles;
    public final ValueStream featuredArticles;
    public final LocalCartStore repository;

    public ArticlesViewModel(Application app, LocalCartStore repository, SavedStateHandle savedStateHandle) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        savedStateHandle.d("", "featured_articles");
        savedStateHandle.d("", "default_articles");
        this.featuredArticles = com.bumptech.glide.e_2.b(KotlinSupport.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("featured_articles")), new ArticlesQueryLambda(null, this, 0)), ViewModelKt.getViewModelScope(this));
        this.defaultArticles = com.bumptech.glide.e_2.b(KotlinSupport.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("default_articles")), new ArticlesQueryLambda(null, this, 1)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final void onCartUpdated() {
    }
}
