package app.base

/** A message sheet that a fragment asks its activity to show, as [EmitScreenStateCoroutine] posts it. */
class ScreenState(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val message: String?,
    @JvmField val positiveText: String?,
    @JvmField val negativeText: String?,
    @JvmField val onPositive: (() -> Unit)?,
    @JvmField val onNegative: (() -> Unit)?,
    @JvmField val onDismiss: (() -> Unit)?,
    @JvmField val cancelable: Boolean
)
