package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow

/**
 * The app's navigation and LiveData helpers, which R8 merged into one class under this name
 * (it is not a Glide class).
 */
object d_2 {
    /** The fragment's NavController. */
    @JvmStatic
    fun g(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The values of the LiveData that [transform] makes of each value of [source] (what `source.switchMap(transform)` makes). */
    @JvmStatic
    fun <X, Y> o(source: LiveData<X>, transform: (X) -> LiveData<Y>?): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        var current: LiveData<Y>? = null
        result.addSource(source) {
            current?.let(result::removeSource)
            current = transform(it)?.also { next -> result.addSource(next) { value -> result.value = value } }
        }
        return result
    }

    /** [o] with a CallbackDispatcher kind as the transform (kinds 10 and 15), whose LiveData comes back untyped. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> o(source: LiveData<X>, transform: app.articles.CallbackDispatcher): MediatorLiveData<Y> =
        o(source) { value: X -> transform(value) as LiveData<Y>? }

    /** The values of [source] as a Flow. */
    @JvmStatic
    fun <T> a(source: LiveData<T>): Flow<T> = source.asFlow()
}
