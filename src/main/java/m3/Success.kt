package m3

/** The obfuscated name under which LoadLocationByMerchant imports the repositories' success (app.result.Success). */
typealias Success<T> = app.result.Success<T>
