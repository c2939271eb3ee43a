package event

/** The observer of one-shot events (each content handled once) as the password reset's code screen imports it. */
typealias LambdaObserver<T> = events.EventObserver<T>
