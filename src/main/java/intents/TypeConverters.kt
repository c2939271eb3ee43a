package intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braronia.app.main.MainActivity

/** Intents that the screens start. */
object TypeConverters {
    /** The main screen, with the tapped notification's [extras] if any. */
    @JvmStatic
    fun buildIntent(context: Context, extras: Bundle?): Intent =
        Intent(context, MainActivity::class.java).putExtras(extras ?: Bundle())
}
