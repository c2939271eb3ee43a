package app.repository;

import android.app.Application;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;
import w0.PagingSourceHolder;

/** The merchant's events: pages of the featured, upcoming or expired ones (EventsViewModel). */
public final class EventsRepository extends UserRepository {
    public final PagingSourceHolder pagingSource = new PagingSourceHolder();

    public EventsRepository(Application app) {
        super(app);
    }

    public final PagingSourceHolder getPagingSource() {
        return pagingSource;
    }

    public final Flow<Object> observeState(boolean featured, boolean expired, Integer pageLimit) {
        return new Pager(new PagingConfig(15), null, new EventsPageFactory(pageLimit, this, featured, expired)).getFlow();
    }
}
