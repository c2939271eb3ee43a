package app.location.ui;

import androidx.fragment.app.Fragment;

/** A store picker (ProviderThunk kind 18 makes its LocationViewModel's factory); nothing in the sources opens it. */
public abstract class LocationPickerSheet extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
}
