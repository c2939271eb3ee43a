package app.account.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** NicheOtpViewModelInitializer(fragment, kind) as a view-model factory producer: Kotlin reads the Java class's raw Function0 as no `() -> Factory`. */
@Suppress("UNCHECKED_CAST")
fun NicheOtpViewModelInitializer(fragment: Fragment, kind: Int): () -> ViewModelProvider.Factory =
    NicheOtpViewModelInitializer(fragment as Any, kind) as () -> ViewModelProvider.Factory
