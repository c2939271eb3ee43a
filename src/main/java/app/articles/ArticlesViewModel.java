package app.articles;

import android.app.Application;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.v0_2;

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

    public ArticlesViewModel(Application app, LocalCartStore repository, s0_2 savedStateHandle) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        savedStateHandle.d("", "featured_articles");
        savedStateHandle.d("", "default_articles");
        this.featuredArticles = com.bumptech.glide.e_2.b(KotlinSupport.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("featured_articles")), new ArticlesQueryLambda(null, this, 0)), v0_2.f(this));
        this.defaultArticles = com.bumptech.glide.e_2.b(KotlinSupport.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("default_articles")), new ArticlesQueryLambda(null, this, 1)), v0_2.f(this));
    }

    @Override
    public final void onCartUpdated() {
    }
}
