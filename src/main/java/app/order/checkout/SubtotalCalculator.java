/*
 * Sums the order's line items into a subtotal and pushes it to subtotalLiveData. Each line's unit
 * price is its own price plus each modifier's price times that modifier's quantity. That unit
 * price is multiplied by the line quantity, and the line's result is logged before being added.
 * invoke runs the body with Unit and returns Unit.
 */
package app.order.checkout;

import app.coroutines.CoroutineUtils;
import logging.AppLogger;
import app.text.TextConcat;

import com.braronia.app.core.models.Elements;
import com.braronia.app.core.models.LineItem;
import com.braronia.app.core.models.LineModifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubtotalCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderSummaryViewModel viewModel;

    public SubtotalCalculator(OrderSummaryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SubtotalCalculator(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SubtotalCalculator calculator = (SubtotalCalculator) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        calculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
        Iterable orderLines = orderSummaryViewModel.order.getOrderLines();
        long subtotal = 0L;
        // A null line list leaves the subtotal at 0, and that 0 is still published.
        if (orderLines != null) {
            subtotal = 0L;
            for (LineItem item : (Iterable<LineItem>) orderLines) {
                Elements<LineModifier> modifiers = item.getModifiers();
                int quantity = 1;
                Iterable elements;
                long modifiersTotal;
                if (modifiers != null && (elements = modifiers.getElements()) != null) {
                    modifiersTotal = 0L;
                    for (LineModifier modifier : (Iterable<LineModifier>) elements) {
                        // Modifier quantities below 1, including 0 and negatives, count as 1, so
                        // each listed modifier is charged at least once; a null modifier price
                        // counts as 0.
                        long modifierQty = Math.max(modifier.getQty(), 1);
                        Long price = modifier.getPrice();
                        modifiersTotal += modifierQty * (price != null ? price.longValue() : 0L);
                    }
                } else {
                    modifiersTotal = 0L;
                }
                Long price = item.getPrice();
                // Example: a line price of 500 with one modifier priced 100 at qty 2 gives a unit
                // price of 700; with line quantity 3 the line adds 2100.
                long unitPrice = (price != null ? price.longValue() : 0L) + modifiersTotal;
                Integer itemQuantity = item.getQuantity();
                // A null line quantity keeps the default of 1. Unlike modifier quantities, a line
                // quantity of 0 is used as given and zeroes the line.
                if (itemQuantity != null) {
                    quantity = itemQuantity;
                }
                long itemSubtotal = unitPrice * quantity;
                AppLogger.INSTANCE.log(TextConcat.join("itemSubtotal ", itemSubtotal));
                subtotal += itemSubtotal;
            }
        }
        orderSummaryViewModel.subtotalLiveData.i(new Long(subtotal));
        return Unit.INSTANCE;
    }
}
