package app.logging

/** The app's logger ([logging.AppLogger]) under the package the ticket files import. */
typealias AppLogger = logging.AppLogger
