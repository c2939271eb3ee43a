package app.init

// kind 0 creates the view model, any other kind returns a pair's first value as a string
class LookupFunction(
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                CategoryAdapter()
            }

            else -> {
                val it = p1 as Pair<*, *>
                it.first as String
            }
        }
    }

    companion object {
        val STRING_GETTER = LookupFunction(1)
        val INITIALIZER = LookupFunction(0)
    }
}
