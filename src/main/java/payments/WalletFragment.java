package payments;

import androidx.fragment.app.Fragment;

/** A wallet page (ProviderThunk kind 26 makes its view-model extras); nothing in the sources opens it. */
public abstract class WalletFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
}
