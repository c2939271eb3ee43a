package callbacks

import androidx.lifecycle.Observer

/**
 * An observer that keeps a LiveData running and does nothing with its values (R8 merged such observers, [kind] tells
 * them apart): the checkout observes its first-install reward with it so that the reward is asked for.
 */
class StatelessCallback(@JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
