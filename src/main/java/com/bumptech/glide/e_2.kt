package com.bumptech.glide

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The app's paging helper, which R8 merged into a class under this name (it is not a Glide class). */
object e_2 {
    /** Keeps the pages of [flow] for as long as [scope] lives. */
    @JvmStatic
    fun <T : Any> b(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
