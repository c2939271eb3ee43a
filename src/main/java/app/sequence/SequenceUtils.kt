package app.sequence

/** The rest of an iterator as a sequence (NewAddressResultHandler: the back stack's earlier entries). */
object SequenceUtils {
    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}
