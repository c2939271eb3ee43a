package intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braronia.app.main.MainActivity

/** Intents that the screens start. */
object TypeConverters {
    /** The main screen as a new task in place of the old one, with the tapped notification's [extras] if any. */
    @JvmStatic
    fun buildIntent(context: Context, extras: Bundle?): Intent =
        Intent(context, MainActivity::class.java).putExtras(extras ?: Bundle())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
