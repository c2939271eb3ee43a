package observers

/** The observer of one-shot events (each content handled once), as MainActivity imports it. */
typealias LambdaObserver<T> = events.EventObserver<T>
