package text

/** Renamed library check: whether the text has any non-blank character. */
object TextChecks {
    @JvmStatic
    fun hasText(s: CharSequence?): Boolean = !s.isNullOrBlank()
}
