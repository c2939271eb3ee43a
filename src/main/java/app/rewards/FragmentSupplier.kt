/*
 * Returns a value picked by a fixed integer kind when called as a no-argument function: the
 * fragment itself, its activity's ViewModelStore, or its arguments Bundle. Callers hold it as ()
 * -> Any and cast the result to whatever their kind yields, and any kind not listed falls back to
 * the fragment.
 */
package app.rewards

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentSupplier(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Throws instead of returning null, so kinds 6, 18, 21 and 26 fail at once on a fragment
     * created without arguments.
     */
    fun fragmentArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments",
        )

    fun activityViewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore

    override fun invoke(): Any =
        when (kind) {
            0 -> fragment
            1 -> fragment
            2 -> activityViewModelStore()
            4 -> activityViewModelStore()
            6 -> fragmentArguments()
            7 -> fragment
            8 -> activityViewModelStore()
            10 -> activityViewModelStore()
            12 -> activityViewModelStore()
            14 -> activityViewModelStore()
            16 -> activityViewModelStore()
            18 -> fragmentArguments()
            19 -> activityViewModelStore()
            21 -> fragmentArguments()
            22 -> activityViewModelStore()
            24 -> activityViewModelStore()
            26 -> fragmentArguments()
            else -> fragment
        }
}
