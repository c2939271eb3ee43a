package collection

/** A navigation back stack from its top (the current entry) down, as NewAddressResultHandler walks it. */
object CollectionHelper {
    @JvmStatic
    fun <T> toIterable(list: List<T>): Iterable<T> = list.asReversed()
}
