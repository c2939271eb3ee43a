/*
 * Wraps a MethodsConfig as a raw Function from String: apply casts its argument to String and,
 * depending on the stored index, returns AsyncRateLimitQueue.d(config, str) for 0 or
 * ThreadPools.a(config, str) for any other value. andThen and compose delegate to Function$_CC
 * helpers with this instance.
 */
package app.slack.async;

import com.slack.api.methods.MethodsConfig;
import com.slack.api.methods.impl.AsyncRateLimitQueue;
import com.slack.api.methods.impl.ThreadPools;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ConfigLookupFunction implements Function {

    public final int index;

    public final MethodsConfig config;

    public ConfigLookupFunction(MethodsConfig methodsConfig, int i) {
        this.index = i;
        this.config = methodsConfig;
    }

    public final Function andThen(Function function) {
        int i = this.index;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        MethodsConfig methodsConfig = this.config;
        String str = (String) obj;
        // Only 0 is listed, so 1, -1 or any other index all reach ThreadPools.a.
        switch (i) {
            case 0:
                return AsyncRateLimitQueue.d(methodsConfig, str);
            default:
                return ThreadPools.a(methodsConfig, str);
        }
    }

    public final Function compose(Function function) {
        int i = this.index;
        return Function$_CC.$default$compose(this, function);
    }
}
