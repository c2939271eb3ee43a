package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope (`viewModelScope`) under the R8 name the compiled callers import: `v0_2.f(viewModel)`. */
object v0_2 {
    @JvmStatic
    fun f(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
