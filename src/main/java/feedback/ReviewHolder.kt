package feedback

import app.location.ui.LocationSettingsCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import logging.AppLogger

/**
 * The review request's answer (CallbackDispatcher kind 19, ReviewDialog): Google Play's review flow, after which the
 * dialog closes (LocationSettingsCallback's review kind); without it, the dialog closes.
 */
class ReviewHolder(private val manager: ReviewManager, private val dialog: ReviewDialog) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            manager.launchReviewFlow(dialog.requireActivity(), request.result)
                .addOnCompleteListener(LocationSettingsCallback(dialog, 1) as OnCompleteListener<Void>)
        } else {
            AppLogger.log(request.exception)
            dialog.dismiss()
        }
    }
}
