package app.tickets.checkout;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;

import app.base.SettingsViewModel;
import checks.Checks;
import flow.StateFlowHolder;
import lambdas.SuspendBlock;
import app.repository.EventsRepository;

public final class TicketsViewModel extends SettingsViewModel {
    public final EventsRepository repository;
    public final StateFlowHolder tickets;

    public TicketsViewModel(Application app, EventsRepository repository, SavedStateHandle savedStateHandle) {
        super(app);
        this.repository = repository;
        repository.refresh();
        savedStateHandle.d("", "tickets");
        this.tickets = com.bumptech.glide.e_2.b(Checks.flatMapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("tickets")),
                new SuspendBlock(null, this, 3)), v0_2.f(this));
    }
}
