package app.articles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.repository.LocalCartStore

/** Makes the articles' view model with its repository, as the app's factories do (AppViewModelFactory doesn't build). */
class ArticlesViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ArticlesViewModel(app, LocalCartStore(app), extras.createSavedStateHandle()) as T
}
