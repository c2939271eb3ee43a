/*
 * Holds rewards-page state for the fragments. session follows the repository's active user, and
 * uiState is the same MutableLiveData object as mutableState, so a value posted to mutableState
 * reaches observers of both uiState and refreshing. Each uiState value must be an Event wrapping a
 * Pair whose second element is a Boolean, because refreshing casts it that way.
 */
package app.rewards;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.SettingsViewModel;
import app.repository.UserRepository;

import androidx.lifecycle.LiveData;

public final class RewardsViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final LiveData session;
    public final MutableLiveData mutableState;
    public final MutableLiveData uiState;
    /** Whether the page's last load shows the spinner (a pull-down's, RewardsUrlLoader's second); the page's client stops it once loaded. */
    public final LiveData<Boolean> refreshing;

    public RewardsViewModel(Application app, UserRepository repository) {
        super(app);
        this.repository = repository;
        this.session = repository.observeActiveUser();
        this.mutableState = new MutableLiveData();
        this.uiState = this.mutableState;
        this.refreshing = androidx.lifecycle.Transformations.map(this.uiState,
            (kotlin.jvm.functions.Function1<Object, Boolean>) event -> (Boolean) ((kotlin.Pair) ((app.event.Event) event).peekContent()).getSecond());
    }
}
