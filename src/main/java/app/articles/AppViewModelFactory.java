package app.articles;

import android.app.Application;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.s0_2;

import app.base.BaseFragment;
import app.events.EventsViewModel;
import app.repository.EventsRepository;
import app.repository.LocalCartStore;
import app.support.KotlinSupport;
import app.tickets.checkout.TicketsViewModel;

public final class AppViewModelFactory extends androidx.lifecycle.a {
    public final int mode;
    public final Application application;

    public AppViewModelFactory(BaseFragment owner, Application application, int mode) {
        super(owner);
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final A0_2 e(String key, Class klass, s0_2 savedStateHandle) {
        switch (mode) {
            case 0: {
                KotlinSupport.checkParameter(klass, "modelClass");
                KotlinSupport.checkParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new ArticlesViewModel(app, new LocalCartStore(app), savedStateHandle);
            }
            case 1: {
                KotlinSupport.checkParameter(klass, "modelClass");
                KotlinSupport.checkParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new EventsViewModel(app, new EventsRepository(app), savedStateHandle);
            }
            default: {
                KotlinSupport.checkParameter(klass, "modelClass");
                KotlinSupport.checkParameter(savedStateHandle, "handle");
                Application app = this.application;
                return new TicketsViewModel(app, new EventsRepository(app), savedStateHandle);
            }
        }
    }
}
