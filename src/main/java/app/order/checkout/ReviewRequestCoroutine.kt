/*
 * Raises reviewRequest on some calls until the repository reports the app reviewed, keeping a call
 * count in shared preferences.
 */
package app.order.checkout

import android.content.Context
import app.event.Event

internal suspend fun OrderDetailViewModel.requestReviewIfNeeded() {
    if (repository.isAppReviewed()) return
    val sharedPref = context?.getSharedPreferences(
        "secret_shared_prefs",
        Context.MODE_PRIVATE
    )
    val appReviewRequestedCount = sharedPref?.getInt("requestReviewCount", 0) ?: 0
    sharedPref?.edit()?.putInt("requestReviewCount", appReviewRequestedCount + 1)?.apply() // this order's ask counted
    // The count is read before the increment, so calls at counts 0 to 5 ask, then counts 10, 15,
    // 20 and so on.
    if (appReviewRequestedCount <= 5) {
        reviewRequest.value = Event(true)
    } else if (appReviewRequestedCount >= 10 && appReviewRequestedCount % 5 == 0) {
        reviewRequest.value = Event(true)
    }
}
