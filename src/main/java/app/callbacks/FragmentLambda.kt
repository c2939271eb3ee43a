package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** FragmentLambda(fragment, kind): [ProviderThunk] as a view-model factory producer, the name OrderConfirmationFragment (kind 4) makes it by. */
@Suppress("UNCHECKED_CAST")
fun FragmentLambda(fragment: Fragment, kind: Int): () -> ViewModelProvider.Factory =
    ProviderThunk(fragment, kind) as () -> ViewModelProvider.Factory
