package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * app.cart.ViewModelFactory under the name the orders page's ViewModelFactoryProvider uses (its kind 22: the
 * LocationViewModel): the same kinds, made by that factory.
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    private final app.cart.ViewModelFactory factory;

    public AppViewModelFactory(Application application, int kind) {
        this.factory = new app.cart.ViewModelFactory(application, kind);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
