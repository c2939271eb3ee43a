package app.util2

/** CallbackDispatcher's checks under this name (a Kotlin file facade, which Kotlin code cannot import). */
typealias AppUtils = text.TextChecks
