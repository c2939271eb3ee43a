package viewmodel;

import android.app.Application;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.ViewModel;

import app.repository.EstimateRepository;
import app.viewmodel.SplashViewModel;

/**
 * The splash page's view-model factory (ProviderThunk's default kind, SplashFragment's, and kind 28): its one kind, 0,
 * makes the SplashViewModel over an EstimateRepository.
 */
public final class SplashViewModelFactory implements D0_2 {
    public final Application application;

    public SplashViewModelFactory(Application application, int kind) {
        this.application = application;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        if (!modelClass.isAssignableFrom(SplashViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new SplashViewModel(application, new EstimateRepository(application));
    }
}
