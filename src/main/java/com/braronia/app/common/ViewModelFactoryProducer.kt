package com.braronia.app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ProviderThunk

/** ViewModelFactoryProducer(fragment, kind): app.callbacks.ProviderThunk as a view-model factory producer (Kotlin reads the Java class's raw Function0 as no `() -> Factory`). */
@Suppress("UNCHECKED_CAST")
fun ViewModelFactoryProducer(fragment: Fragment, kind: Int): () -> ViewModelProvider.Factory =
    ProviderThunk(fragment, kind) as () -> ViewModelProvider.Factory
