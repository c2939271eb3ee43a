package common

/**
 * A function that keeps a LiveData running and does nothing with its values (R8 merged such lambdas, [kind] tells
 * them apart): the tickets' number of people page observes its first-install reward with it so that the reward is
 * asked for (kind 5), as the checkout does with callbacks.StatelessCallback.
 */
class IndexedAction(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
