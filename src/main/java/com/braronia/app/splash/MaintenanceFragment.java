package com.braronia.app.splash;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A maintenance page (ProviderThunk kind 28 makes its splash view model's factory; the built one is MaintenanceActivity); nothing in the sources opens it. */
public abstract class MaintenanceFragment extends Fragment {
    public static final int ZERO = 0;

    /** Its views, which CallbackDispatcher kind 20 fills with the maintenance's title and text; the page is not built, so nothing sets them. */
    public Views binding;

    public static final class Views {
        public final View mainView;
        public final View contentView;

        public Views(View mainView, View contentView) {
            this.mainView = mainView;
            this.contentView = contentView;
        }
    }
}
