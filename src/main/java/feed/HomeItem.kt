package feed

/** One page set of a home list (events, tickets, articles) as its repository's pager emits it; the home's adapters take it (ArticlesAdapter.submit). */
typealias HomeItem = androidx.paging.PagingData<Any>
