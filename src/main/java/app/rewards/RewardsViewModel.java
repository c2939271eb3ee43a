package app.rewards;

import android.app.Application;

import androidx.lifecycle.X_2;

import app.base.SettingsViewModel;
import app.repository.UserRepository;

import paging.PagingSourceHolder;

public final class RewardsViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final PagingSourceHolder session;
    public final X_2 mutableState;
    public final X_2 uiState;

    public RewardsViewModel(Application app, UserRepository repository) {
        super(app);
        this.repository = repository;
        this.session = repository.observeActiveUser();
        this.mutableState = new X_2();
        this.uiState = this.mutableState;
    }
}
