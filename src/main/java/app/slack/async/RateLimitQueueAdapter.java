/*
 * Adapts a MethodsConfig to a raw BiFunction: apply casts its two arguments to String and
 * AsyncRateLimitQueue and returns AsyncRateLimitQueue.b(config, string, queue); andThen delegates
 * to BiFunction$_CC.
 */
package app.slack.async;

import com.slack.api.methods.MethodsConfig;
import com.slack.api.methods.impl.AsyncRateLimitQueue;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RateLimitQueueAdapter implements BiFunction {
    public final MethodsConfig config;

    public RateLimitQueueAdapter(MethodsConfig config) {
        this.config = config;
    }

    public final BiFunction andThen(Function after) {
        return BiFunction$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException; nulls cast without error.
        return AsyncRateLimitQueue.b(this.config, (String) obj, (AsyncRateLimitQueue) obj2);
    }
}
