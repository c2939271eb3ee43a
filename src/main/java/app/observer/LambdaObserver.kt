package app.observer

/** The observer of one-shot events (each content handled once) as the edit-profile sheet imports it. */
typealias LambdaObserver<T> = events.EventObserver<T>
