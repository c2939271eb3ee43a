/*
 * Wraps a fixed wait time as a java.util.function.Predicate over Long values, answering each test
 * through WaitTimeCalculator.a.
 */
package predicate;

import com.slack.api.rate_limits.WaitTimeCalculator;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class WaitTimePredicate implements Predicate {
    public final long waitTime;

    public WaitTimePredicate(long j) {
        this.waitTime = j;
    }

    /**
     * The argument is cast to Long, so a value of any other type throws ClassCastException.
     */
    @Override
    public boolean test(Object obj) {
        return WaitTimeCalculator.a(this.waitTime, (Long) obj);
    }

    /**
     * and, negate and or delegate to the default compositions in Predicate$_CC.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
