package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** androidx's `lifecycleScope` and `launch` as the app's Java calls them (R8 merged them under this name; not Glide's). */
fun getLifecycleScope(owner: LifecycleOwner): LifecycleLauncher = LifecycleLauncher(owner.lifecycleScope)

class LifecycleLauncher(private val scope: CoroutineScope) {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
