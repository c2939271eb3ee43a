package app.log

/** The app's logger under the package the home's refresh actions import. */
typealias AppLogger = logging.AppLogger
