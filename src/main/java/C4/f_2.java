package C4;

import app.resource.Resource;

/**
 * A Kotlin default-argument helper that R8 merged under this name, as the step one's coupon emitter
 * (app.account.sync.PriceStateEmitter) calls it: {@code v0} is {@code Resource.success(value)} with its message
 * left out (mask 2).
 */
public final class f_2 {
    private f_2() {
    }

    public static Resource v0(int defaults, Resource.Companion companion, Object value) {
        return Resource.success(value);
    }
}
