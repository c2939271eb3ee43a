package app.events;

import app.base.SettingsViewModel;

import app.repository.EventsRepository;

import K4.Y_2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;

import w0.PagingSourceHolder;

public final class EventsViewModel extends SettingsViewModel {
    public final Y_2 featuredEvents;
    public final Y_2 defaultEvents;
    public final Y_2 expiredEvents;
    public final PagingSourceHolder pagingSource;
    public final EventsRepository repository;

    public EventsViewModel(final Application app, final EventsRepository repository, final SavedStateHandle savedStateHandle) {
        super(app);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.pagingSource = repository.getPagingSource();
        savedStateHandle.d("", "featured_events");
        savedStateHandle.d("", "default_events");
        savedStateHandle.d("", "expired_events");
        this.featuredEvents = com.bumptech.glide.e_2.b(j1.a.V(com.bumptech.glide.d_2.a(savedStateHandle.c("featured_events")),
                new EventsStateCollector(null, this, 0)), v0_2.f(this));
        this.defaultEvents = com.bumptech.glide.e_2.b(j1.a.V(com.bumptech.glide.d_2.a(savedStateHandle.c("default_events")),
                new EventsStateCollector(null, this, 1)), v0_2.f(this));
        this.expiredEvents = com.bumptech.glide.e_2.b(j1.a.V(com.bumptech.glide.d_2.a(savedStateHandle.c("expired_events")),
                new EventsStateCollector(null, this, 2)), v0_2.f(this));
    }

    @Override
    public final void i() {
        super.i();
        l5.c_2.a.c("OnCleared");
    }
}
