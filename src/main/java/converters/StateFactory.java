package converters;

import app.resource.Resource;
import app.resource.ResourceStatus;

/**
 * The Resource constructor with its message left out, under the name the checkout's state emitter
 * (app.cart.StateEmitter) calls: {@code build(2, Resource.ERROR, value)} is an error that carries the value.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static Resource build(int defaults, ResourceStatus status, Object value) {
        return new Resource(status, value, null);
    }
}
