package app.articles

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/** ArticlesViewModel's page flows on a new query: the featured articles (kind 0) or the others (kind 1), as FlowCombiner emits them. */
class ArticlesQueryLambda(
    completion: kotlin.coroutines.Continuation<*>?,
    private val owner: ArticlesViewModel,
    private val kind: Int
) : suspend (FlowCollector<PagingData<Any>>, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagingData<Any>>, value: Any) =
        FlowCombiner(kind, owner).invoke(collector as FlowCollector<Any>, value)
}
