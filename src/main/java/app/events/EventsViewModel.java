/*
 * Builds three paged event streams for the events screen, featured, default and expired, each fed
 * by its own SavedStateHandle key. Each key is reset to "" on construction, and its LiveData is
 * turned into a flow. transformLatest with an EventsStateCollector then rebuilds that stream for
 * every new key value, cancelling the previous run, and the result is tied to viewModelScope.
 */
package app.events;

import app.base.SettingsViewModel;

import app.repository.EventsRepository;

import kotlinx.coroutines.flow.Flow;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import w0.PagingSourceHolder;

public final class EventsViewModel extends SettingsViewModel {
    public final Flow<androidx.paging.PagingData<app.model.Event2>> featuredEvents;
    public final Flow<androidx.paging.PagingData<app.model.Event2>> defaultEvents;
    public final Flow<androidx.paging.PagingData<app.model.Event2>> expiredEvents;
    /**
     * Taken from the repository once, at construction. A null repository fails here because it is
     * not null-checked like app and savedStateHandle.
     */
    public final PagingSourceHolder pagingSource;
    public final EventsRepository repository;
    /** The address the tickets' web page (TicketWebFragment) shows; nothing in the sources sets it (nothing opens that page). */
    public final androidx.lifecycle.MutableLiveData<String> ticketUrl = new androidx.lifecycle.MutableLiveData<>();

    public EventsViewModel(final Application app, final EventsRepository repository, final SavedStateHandle savedStateHandle) {
        super(app);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.pagingSource = repository.getPagingSource();
        // Writing "" overwrites any restored value, so each stream starts from an empty key
        // whenever the ViewModel is created.
        savedStateHandle.set("featured_events", "");
        savedStateHandle.set("default_events", "");
        savedStateHandle.set("expired_events", "");
        // The collector indices are featured 0, default 1 and expired 2. These do not follow
        // EventsStateHandler's section numbering, so each index must be matched to its stream
        // here.
        this.featuredEvents = com.bumptech.glide.e_2.b((kotlinx.coroutines.flow.Flow) kotlinx.coroutines.flow.FlowKt.transformLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("featured_events")),
                new EventsStateCollector(null, this, 0)), ViewModelKt.getViewModelScope(this));
        this.defaultEvents = com.bumptech.glide.e_2.b((kotlinx.coroutines.flow.Flow) kotlinx.coroutines.flow.FlowKt.transformLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("default_events")),
                new EventsStateCollector(null, this, 1)), ViewModelKt.getViewModelScope(this));
        this.expiredEvents = com.bumptech.glide.e_2.b((kotlinx.coroutines.flow.Flow) kotlinx.coroutines.flow.FlowKt.transformLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("expired_events")),
                new EventsStateCollector(null, this, 2)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        timber.log.Timber.Forest.d("OnCleared");
    }
}
