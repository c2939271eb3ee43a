/*
 * View model that exposes a tickets flow driven by the saved-state key tickets. Construction first
 * refreshes the repository. It then builds the flow from that key's live data through
 * flatMapLatest with a SuspendBlock, scoped to viewModelScope.
 */
package app.tickets.checkout;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.base.SettingsViewModel;
import checks.Checks;
import kotlinx.coroutines.flow.Flow;
import lambdas.SuspendBlock;
import app.repository.EventsRepository;

public final class TicketsViewModel extends SettingsViewModel {
    public final EventsRepository repository;
    public final Flow tickets;

    public TicketsViewModel(Application app, EventsRepository repository, SavedStateHandle savedStateHandle) {
        super(app);
        this.repository = repository;
        repository.refresh();
        // set replaces any value restored for the key, so each new instance starts from an empty
        // string.
        savedStateHandle.set("tickets", "");
        this.tickets = com.bumptech.glide.e_2.b(Checks.flatMapLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("tickets")),
                new SuspendBlock(null, this, 3)), ViewModelKt.getViewModelScope(this));
    }
}
