/*
 * Factory that, each time it is invoked, builds an ArticlePagingSource around a new
 * LocationPagingSource for the given EventsRepository and the two filter flags, starting at
 * initialKey. Every call makes new source objects, so none are reused between invocations.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.orders.paging.ArticlePagingSource;

public final class LocationFlowProvider implements Function0 {
    public final Integer initialKey;
    public final EventsRepository repository;
    public final boolean firstFilter;
    public final boolean secondFilter;

    public LocationFlowProvider(Integer num, EventsRepository eventsRepository, boolean z, boolean z2) {
        this.initialKey = num;
        this.repository = eventsRepository;
        this.firstFilter = z;
        this.secondFilter = z2;
    }

    @Override
    public final Object invoke() {
        EventsRepository eventsRepository = this.repository;
        return new ArticlePagingSource(new LocationPagingSource(eventsRepository, this.firstFilter, this.secondFilter, (Continuation) null), this.initialKey);
    }
}
