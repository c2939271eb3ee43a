/*
 * Chooses a checkout option for a location. It returns the option that
 * LocationMenuDao.findCurrentMenu reports through loginDao; if that is null, it scans the
 * location's menus for the lowest sort order; with no menus, it returns null.
 */
package app.repository;

import app.data.LocationMenuDao;
import app.model.CheckoutOption;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class DefaultUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;
    public final String locationId;

    public DefaultUserLambda(UserRepository userRepository, String locationId, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
        this.locationId = locationId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DefaultUserLambda(this.userRepository, this.locationId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DefaultUserLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UserRepository userRepository = this.userRepository;
        CheckoutOption currentMenu = LocationMenuDao.findCurrentMenu(userRepository.loginDao, this.locationId);
        if (currentMenu != null) {
            return currentMenu;
        }
        // Fall back to the option with the lowest sort order; a missing value counts as 0.
        Iterator iterator = userRepository.loginDao.findMenusByLocation(this.locationId).iterator();
        // A location with no menus gives null.
        if (!iterator.hasNext()) {
            return null;
        }
        CheckoutOption best = (CheckoutOption) iterator.next();
        // With a single menu, that menu is returned without reading its sort order.
        if (iterator.hasNext()) {
            Integer bestOrder = best.getSortOrder();
            int lowest = bestOrder != null ? bestOrder.intValue() : 0;
            do {
                CheckoutOption option = (CheckoutOption) iterator.next();
                Integer order = option.getSortOrder();
                int value = order != null ? order.intValue() : 0;
                // Strict comparison keeps the earlier option on a tie. Orders [3, null, 1] compare
                // as 3, 0 and 1, so the null one wins.
                if (lowest > value) {
                    best = option;
                    lowest = value;
                }
            } while (iterator.hasNext());
        }
        return best;
    }
}
