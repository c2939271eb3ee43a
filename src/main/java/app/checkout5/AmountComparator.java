/*
 * Orders two Area values by their fees converted with MoneyUtils.toCents, returning a boxed 1, 0
 * or -1 so it can back a Comparator that sorts the lower fee first.
 */
package app.checkout5;

import app.model.Area;
import app.settings.MoneyUtils;
import kotlin.jvm.functions.Function2;
import java.math.BigDecimal;

public final class AmountComparator implements Function2 {
    @Override // functions.SuspendFunction2
    public final Object invoke(Object p0, Object p1) {
        Area area = (Area) p0;
        Area area2 = (Area) p1;
        BigDecimal bigDecimal = MoneyUtils.HUNDRED;
        long cents = MoneyUtils.toCents(area.getFee());
        long cents2 = MoneyUtils.toCents(area2.getFee());
        if (cents == cents2) {
            return 0;
        }
        return cents > cents2 ? 1 : -1;
    }
}
