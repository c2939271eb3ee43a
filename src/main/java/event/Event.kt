package event

/** The app's one-shot [app.event.Event] under the package the home's reward claim (SearchRequest) imports. */
typealias Event<T> = app.event.Event<T>
