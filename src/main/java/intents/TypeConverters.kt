package intents

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Intents that the screens start. */
object TypeConverters {
    /** The main screen, with the tapped notification's [extras] if any; named by class since MainActivity does not build yet. */
    @JvmStatic
    fun buildIntent(context: Context, extras: Bundle?): Intent =
        Intent().setClassName(context, "com.braronia.app.main.MainActivity").putExtras(extras ?: Bundle())
}
