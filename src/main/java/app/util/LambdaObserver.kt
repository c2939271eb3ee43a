package app.util

/** The observer of one-shot events (each content handled once) as the checkout summary imports it: EventObserver. */
typealias LambdaObserver<T> = events.EventObserver<T>
