package app.observers

/** The observer of one-shot events (each content handled once) as some fragments import it. */
typealias LambdaObserver<T> = events.EventObserver<T>
