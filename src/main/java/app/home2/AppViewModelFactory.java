/*
 * Subclasses SettingsViewModel and passes the Application straight to its constructor.
 */
package app.home2;

import android.app.Application;

import app.base.SettingsViewModel;

public final class AppViewModelFactory extends SettingsViewModel {

    public AppViewModelFactory(Application application) {
        super(application);
    }
}
