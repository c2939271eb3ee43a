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

    public RewardsViewModel(Application app, UserRepository repository) {
        super(app);
        this.repository = repository;
        this.session = repository.observeActiveUser();
        this.mutableState = new MutableLiveData();
        this.uiState = this.mutableState;
    }
}
