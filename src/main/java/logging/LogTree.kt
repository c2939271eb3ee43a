package logging

import android.content.Context
import timber.log.Timber

/** The app's Timber tree, planted by [com.braronia.app.SooApp]: messages go to the device log, tagged by class. */
class LogTree(context: Context) : Timber.DebugTree()
