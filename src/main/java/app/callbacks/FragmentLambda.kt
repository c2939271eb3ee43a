package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** FragmentLambda(fragment, kind): [ProviderThunk] as a view-model factory producer, the name OrderConfirmationFragment (kind 4) makes it by (and the donate page, 12, the item page, 15, the stores map, 17, the rewards web page, 27). */
@Suppress("UNCHECKED_CAST")
fun FragmentLambda(fragment: Fragment, kind: Int): () -> ViewModelProvider.Factory =
    ProviderThunk(fragment, kind) as () -> ViewModelProvider.Factory
