package app.util;

import app.event.Event;

/** A value handed to its observers once ({@link Event}), as the tickets' view models wrap their events. */
public class OneTimeEvent<T> extends Event<T> {
    public OneTimeEvent(T content) {
        super(content);
    }
}
