package f3

/** The obfuscated name under which the app's Kotlin files import its one-shot event (app.event.Event). */
typealias Event2<T> = app.event.Event<T>
