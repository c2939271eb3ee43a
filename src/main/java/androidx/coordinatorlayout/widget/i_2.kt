package androidx.coordinatorlayout.widget

/**
 * A comparator R8 merged under this name, whose [kind] selects the ordering. Kind 6 (CallbackDispatcher kind 10):
 * the tip options, lowest percentage first.
 */
class i_2(@JvmField val kind: Int) : Comparator<Pair<Double, Long>> {
    override fun compare(a: Pair<Double, Long>, b: Pair<Double, Long>): Int = a.first.compareTo(b.first)
}
