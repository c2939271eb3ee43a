package payments;

import androidx.fragment.app.Fragment;

/** A payment cards page (ProviderThunk kind 25 makes its view-model extras); nothing in the sources opens it. */
public abstract class PaymentCardsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
}
