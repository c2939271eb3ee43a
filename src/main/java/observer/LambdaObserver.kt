package observer

/** The observer of one-shot events (each content handled once) as the sign-up's code screen imports it. */
typealias LambdaObserver<T> = events.EventObserver<T>
