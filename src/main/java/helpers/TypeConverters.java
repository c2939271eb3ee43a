package helpers;

import app.resource.Resource;
import app.resource.ResourceStatus;

/**
 * The Resource constructor with its message left out, under the name the checkout's coupon emitter
 * (app.cart.CouponMessageContinuation) calls: {@code copyResource(2, Resource.DEFAULT, value)} is a loaded value.
 */
public final class TypeConverters {
    private TypeConverters() {
    }

    public static Resource copyResource(int defaults, ResourceStatus status, Object value) {
        return new Resource(status, value, null);
    }
}
