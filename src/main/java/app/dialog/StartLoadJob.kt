/*
 * Runs loadBitmap on the IO dispatcher, off the caller's thread.
 */
package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PointsBottomSheetViewModel.startLoadJob() {
    withContext(Dispatchers.IO) { loadBitmap() }
}
