package ui

/** The view helpers under the package CallbackDispatcher imports them from. */
typealias UiUtils = app.ui.UiUtils
