/*
 * Supplies, on demand, either ViewModel creation extras or the file that backs a preferences
 * store, chosen by kind. Kinds 0 to 5 ask the optional producer first and fall back to the
 * activity's default extras; any other kind builds a path under the app's files directory.
 */
package app.base

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.datastore.PreferencesStoreDelegate
import java.io.File

// For kinds 0..5 ctx is an optional extras producer and store the activity;
// otherwise ctx is the Context and store the preferences delegate.
class PreferenceFileProvider(
    private val kind: Int,
    private val ctx: Any?,
    private val store: Any?
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0, 1, 2, 3, 4, 5 -> creationExtras()
        else -> prefsFile()
    }

    private fun creationExtras(): CreationExtras {
        // A null producer, or one returning null, falls through to the activity's defaults.
        val provider = ctx as (() -> CreationExtras?)?
        if (provider != null) {
            val invoke = provider.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        return (store as ComponentActivity).defaultViewModelCreationExtras
    }

    private fun prefsFile(): File {
        val context = ctx as Context
        val delegate = store as PreferencesStoreDelegate
        // For example, a delegate named settings gives datastore/settings.preferences_pb.
        val name = "datastore/" + delegate.name + ".preferences_pb"
        // Resolving against the application context gives the same directory whichever Context was
        // passed in.
        return File(context.getApplicationContext().getFilesDir(), name)
    }
}
