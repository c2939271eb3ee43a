package watcher

/** The birthday field's mask ([app.mask.DateTextWatcher]) under the package the sign-up form imports. */
typealias DateTextWatcher = app.mask.DateTextWatcher
