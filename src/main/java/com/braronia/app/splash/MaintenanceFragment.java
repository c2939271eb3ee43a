package com.braronia.app.splash;

import androidx.fragment.app.Fragment;

/** A maintenance page (ProviderThunk kind 28 makes its splash view model's factory; the built one is MaintenanceActivity); nothing in the sources opens it. */
public abstract class MaintenanceFragment extends Fragment {
    public static final int ZERO = 0;
}
