/*
 * One event name with its deprecated parameters, filled by DeprecatedEventRegistry.
 */
package app.events2;

import java.util.List;

public final class DeprecatedEvent {

    public String eventName;
    public List deprecatedParams;
}
