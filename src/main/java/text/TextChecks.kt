package text

/** Renamed library check: whether the text has any non-blank character. */
object TextChecks {
    @JvmStatic
    fun hasText(s: CharSequence?): Boolean = !s.isNullOrBlank()

    /** Whether the list has any item (CallbackDispatcher kinds 14, 16 and 29, as `AppUtils.hasItems`). */
    @JvmStatic
    fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /** Whether the number is above zero (CallbackDispatcher kind 10, as `AppUtils.isPositive`). */
    @JvmStatic
    fun isPositive(value: Double?): Boolean = value != null && value > 0
}
