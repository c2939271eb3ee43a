package app.base

/**
 * A message sheet that a fragment asks its activity to show, as [EmitScreenStateCoroutine] posts it from
 * [ShowErrorCoroutine]'s title, message, three answers (positive, negative, neutral: each a text and an action) and
 * whether it may be cancelled; BaseActivity shows it ([ActivityObserver] kind 1).
 */
class ScreenState(
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val positiveText: String?,
    @JvmField val negativeText: String?,
    @JvmField val neutralText: String?,
    @JvmField val onPositive: (() -> Unit)?,
    @JvmField val onNegative: (() -> Unit)?,
    @JvmField val onNeutral: (() -> Unit)?,
    @JvmField val cancelable: Boolean
)
