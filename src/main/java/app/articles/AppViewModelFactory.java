/*
 * Builds view models for a saved-state-aware owner, choosing the type from the mode given at
 * construction rather than from the requested class. Mode 0 yields ArticlesViewModel, mode 1
 * yields EventsViewModel and any other value yields TicketsViewModel. Each gets the stored
 * Application, a fresh repository built from that Application, and the SavedStateHandle supplied
 * by the base factory.
 */
package app.articles;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.base.BaseFragment;
import app.events.EventsViewModel;
import app.repository.EventsRepository;
import app.repository.LocalCartStore;
import kotlin.jvm.internal.Intrinsics;
import app.tickets.checkout.TicketsViewModel;

public final class AppViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final int mode;
    public final Application application;

    public AppViewModelFactory(BaseFragment owner, Application application, int mode) {
        // Null supplies no default arguments, so each SavedStateHandle holds only restored state
        // and whatever the view model writes into it.
        super(owner, null);
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final ViewModel create(String key, Class klass, SavedStateHandle savedStateHandle) {
        // The key and the requested class are only null-checked, so a caller must ask for the
        // class that matches mode or it gets a different type back.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(klass, "modelClass");
                Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new ArticlesViewModel(app, new LocalCartStore(app), savedStateHandle);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(klass, "modelClass");
                Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new EventsViewModel(app, new EventsRepository(app), savedStateHandle);
            }
            default: {
                Intrinsics.checkNotNullParameter(klass, "modelClass");
                Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new TicketsViewModel(app, new EventsRepository(app), savedStateHandle);
            }
        }
    }
}
