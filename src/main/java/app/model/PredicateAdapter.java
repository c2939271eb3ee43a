/*
 * Adapts a stored function object to java.util.function.Predicate, with an integer kind fixed at
 * construction choosing how test evaluates it. and, or and negate build their combined predicates
 * through the shared default implementations, so composition works the same for every kind and
 * evaluates through test.
 */
package app.model;

import com.slack.api.rtm.RTMEventHandler;
import com.slack.api.rtm.RTMEventsDispatcherImpl;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object function;

    public PredicateAdapter(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int kind = ((PredicateAdapter) this).kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Every kind receives the same default negation.
     */
    @Override
    public final Predicate negate() {
        switch (((PredicateAdapter) this).kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int kind = ((PredicateAdapter) this).kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Kinds 0 to 5 cast the function to x4.l_2 and unbox its invoke result to boolean, so a null
     * result throws NullPointerException. Kinds 0 to 3 first pass it to j1.a.o under the name
     * "$tmp0". Any other kind, not only 6, reads the function as a String and the argument as an
     * RTMEventHandler, and an argument of another type fails with ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        int kind = ((PredicateAdapter) this).kind;
        Object function = ((PredicateAdapter) this).function;
        switch (kind) {
            case 0: {
                x4.l_2 tmp = (x4.l_2) function;
                j1.a.o(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 1: {
                x4.l_2 tmp = (x4.l_2) function;
                j1.a.o(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 2: {
                x4.l_2 tmp = (x4.l_2) function;
                j1.a.o(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 3: {
                x4.l_2 tmp = (x4.l_2) function;
                j1.a.o(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 4: {
                return (Boolean) ((x4.l_2) function).invoke(obj);
            }
            case 5: {
                return (Boolean) ((x4.l_2) function).invoke(obj);
            }
            default: {
                return RTMEventsDispatcherImpl.a((String) function, (RTMEventHandler) obj);
            }
        }
    }
}
