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

    /** The signed-in customer's tickets, page by page (TicketsViewModel). */
    public final Flow<Object> getTickets(Integer pageLimit) {
        return new Pager(new PagingConfig(15), null, new TicketsPageFactory(pageLimit, this)).getFlow();
    }

    /** Reloads the tickets list: the paging source in use is dropped, so the list loads again from the back end. */
    public final void refresh() {
        TicketsPageFactory.invalidateCurrent();
    }

    public final Flow<Object> observeState(boolean featured, boolean expired, Integer pageLimit) {
        return new Pager(new PagingConfig(15), null, new LocationFlowProvider(pageLimit, this, featured, expired)).getFlow();
    }

    /** The ticket purchase as its compiled continuation (OwnerContinuation) names it: {@code purchase} (TicketPurchase.kt). */
    public final Object load(app.model.PaymentRequest request, kotlin.coroutines.Continuation completion) {
        return TicketPurchaseKt.purchase(this, request, completion);
    }
}
