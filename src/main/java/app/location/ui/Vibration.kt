package app.location.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A short vibration, as the store's details sheet gives when Open in maps is tapped (LocationDetailFragment). */
@Suppress("DEPRECATION")
fun Context.performVibration() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(50)
    }
}
