package app.home

import androidx.fragment.app.Fragment

class OwnerLookup(
    private val f: Fragment,
    private val role: Int
) : () -> Any {
    private fun requireActivityViewModelStore() = f.requireActivity().viewModelStore

    // These roles resolve to the activity's view model store; all others to the fragment itself
    override fun invoke(): Any = when (role) {

        8, 10, 13, 21, 23, 25, 27 -> requireActivityViewModelStore()

        else -> f
    }

}
