package l5

/** The obfuscated name under which some Kotlin files import the project's logger facade. */
typealias AppLogger = logging.AppLogger
