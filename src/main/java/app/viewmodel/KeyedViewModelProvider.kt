package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view model lookup that `by viewModels()` compiles to (lifecycle's internal `ViewModelProviderImpl`): the owner's
 * store, the factory and the creation extras, and the view model kept under a key. `ChangePasswordFragment` names it
 * `DaoProvider`.
 */
class KeyedViewModelProvider {
    lateinit var store: ViewModelStore
    lateinit var factory: ViewModelProvider.Factory
    lateinit var extras: CreationExtras

    fun <T : ViewModel> get(modelClass: KClass<T>, key: String): T =
        ViewModelProvider(store, factory, extras).get(key, modelClass.java)
}
