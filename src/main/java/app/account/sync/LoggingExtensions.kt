package app.account.sync

import logging.AppLogger

/** [AppLogger.log] as the points row's check (`loadOrderingCoroutine`) calls it, with the argument named `text`. */
internal fun AppLogger.log(text: String?) = AppLogger.log(message = text)
