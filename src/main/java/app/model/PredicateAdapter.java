package app.model;

import com.slack.api.rtm.RTMEventHandler;
import com.slack.api.rtm.RTMEventsDispatcherImpl;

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
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (((PredicateAdapter) this).kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int kind = ((PredicateAdapter) this).kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int kind = ((PredicateAdapter) this).kind;
        Object function = ((PredicateAdapter) this).function;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 tmp = (kotlin.jvm.functions.Function1) function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 1: {
                kotlin.jvm.functions.Function1 tmp = (kotlin.jvm.functions.Function1) function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 2: {
                kotlin.jvm.functions.Function1 tmp = (kotlin.jvm.functions.Function1) function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 3: {
                kotlin.jvm.functions.Function1 tmp = (kotlin.jvm.functions.Function1) function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                return (Boolean) tmp.invoke(obj);
            }
            case 4: {
                return (Boolean) ((kotlin.jvm.functions.Function1) function).invoke(obj);
            }
            case 5: {
                return (Boolean) ((kotlin.jvm.functions.Function1) function).invoke(obj);
            }
            default: {
                return RTMEventsDispatcherImpl.a((String) function, (RTMEventHandler) obj);
            }
        }
    }
}
