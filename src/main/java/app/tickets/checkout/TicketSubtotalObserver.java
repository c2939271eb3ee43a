/*
 * Observer callback for a view-model fragment, with two behaviours chosen by index. Index 0 logs a
 * Long, formats it as currency and passes the text to the owner's handleError. Any other index
 * maps a Resource's status ordinal to handleResult calls. Ordinal 0 gives (null, false) and then
 * hands any non-null EventBooking to handleBooking; 1 gives the resource message with false; 2
 * gives (null, true); other ordinals do nothing.
 */
package app.tickets.checkout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.AppLogger;
import app.model.EventBooking;
import app.resource.Resource;
import app.settings.MoneyUtils;

public final class TicketSubtotalObserver implements Function1 {
    public final int index;
    public final BaseViewModelFragment owner;

    public TicketSubtotalObserver(BaseViewModelFragment baseViewModelFragment, int index) {
        this.index = index;
        this.owner = baseViewModelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseViewModelFragment owner = this.owner;
        switch (this.index) {
            case 0: {
                Long l = (Long) obj;
                AppLogger.logger.debug("ticketSubtotal " + l);
                owner.handleError(MoneyUtils.formatCurrency(l));
                return unit;
            }
            default: {
                Resource resource = (Resource) obj;
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            owner.handleResult(null, true);
                        }
                    } else {
                        owner.handleResult(resource.message, false);
                    }
                } else {
                    owner.handleResult(null, false);
                    // data is cast to EventBooking, so at ordinal 0 it must hold a booking or
                    // null; null skips handleBooking.
                    EventBooking eventBooking = (EventBooking) resource.data;
                    if (eventBooking != null) {
                        owner.handleBooking(eventBooking);
                    }
                }
                return unit;
            }
        }
    }
}
