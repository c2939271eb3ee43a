/*
 * Maps a fixed integer index to an object taken from a Fragment: the fragment itself, its
 * arguments Bundle, or its host activity's ViewModelStore. The index is set at construction and
 * read on each invoke, so one instance always returns the same kind of object.
 */
package app.tickets.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentSource(private val fragment: Fragment, private val index: Int) : () -> Any {

    /**
     * Throws IllegalStateException instead of returning null when the fragment has no arguments
     * Bundle.
     */
    fun requireArguments(): Bundle {
        val argsOrNull = fragment.arguments
        return argsOrNull ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    /**
     * Takes the activity's store rather than the fragment's, so anything kept there outlives this
     * fragment; requireActivity throws if the fragment is detached.
     */
    fun requireViewModelStore(): ViewModelStore =
        fragment.requireActivity().viewModelStore

    /**
     * Any index not listed, for example 10, 12 or a negative one, falls through to the fragment
     * itself.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment
            1 -> requireArguments()
            2 -> requireArguments()
            3 -> requireArguments()
            4 -> fragment
            5 -> requireArguments()
            6 -> fragment
            7 -> requireArguments()
            8 -> fragment
            9 -> requireViewModelStore()
            11 -> requireViewModelStore()
            13 -> requireViewModelStore()
            15 -> requireViewModelStore()
            17 -> requireViewModelStore()
            19 -> requireArguments()
            20 -> fragment
            21 -> fragment
            22 -> fragment
            23 -> requireArguments()
            24 -> requireArguments()
            25 -> requireArguments()
            else -> fragment
        }
    }
}
