package push

/** The push's data the splash hands on to the main screen (extra soo_notification), under its first name. */
typealias BroadcastDataHolder = app.model.BroadcastData
