package util

/** The list checks the compiled callers make (LocationsSheetObserver: a list with stores in it). */
object CollectionUtils {
    @JvmStatic
    fun isNotNullOrEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()
}
