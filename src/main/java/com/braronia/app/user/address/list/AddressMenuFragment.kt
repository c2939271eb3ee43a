/*
 * Shows a bottom sheet of actions for the single address passed in the navigation arguments.
 * onCreateView inflates the layout and requires five child views, then wraps them in a binding. It
 * writes the formatted address, hides two views when the address is the default, and attaches one
 * AddressMenuClickListener per action with the codes 0, 1 and 2. The binding exists only between
 * onCreateView and onDestroyView, and contentView depends on it being set in that window.
 */
package com.braronia.app.user.address.list

import app.checkout4.AddressMenuClickListener
import app.checkout4.AddressMenuFragmentArgs
import app.checkout4.AddressActionViewModel
import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.A_2
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.braronia.app.core.models.Address
import app.settings.DisplayUtils.formatCityStateZip
import app.settings.DisplayUtils.formatStreetAddress

class AddressMenuFragment : BaseBottomSheetFragment() {

    @JvmField val args = navArgs<AddressMenuFragmentArgs>()
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it receives
     * the same instance.
     */
    val actionViewModel: AddressActionViewModel by activityViewModels()

    fun close() = dismiss()
    /**
     * Null until all required views are found in onCreateView, and reset to null in onDestroyView.
     */
    private var binding: A_2? = null

    override val state: SettingsViewModel?
        get() = null

    /**
     * Throws a NullPointerException if read before onCreateView sets the binding or after
     * onDestroyView clears it.
     */
    override val contentView: View get() {
        return binding!!.b as LinearLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558519, container, false)
        // Each required child view is looked up in turn; a missing one is reported by its resource name.
        var missingId = 2131362111
        val editButton = ViewBindings.findChildViewById<TextView>(view, 2131362111)
        if (editButton != null) {
            missingId = 2131362116
            val deleteButton = ViewBindings.findChildViewById<TextView>(view, 2131362116)
            if (deleteButton != null) {
                missingId = 2131362134
                val setDefaultButton = ViewBindings.findChildViewById<TextView>(view, 2131362134)
                if (setDefaultButton != null) {
                    missingId = 2131363099
                    val divider = ViewBindings.findChildViewById<View>(view, 2131363099)
                    if (divider != null) {
                        missingId = 2131363285
                        val addressText = ViewBindings.findChildViewById<TextView>(view, 2131363285)
                        if (addressText != null) {
                            // Reached only when all five lookups succeeded, so each constructor
                            // argument is non-null.
                            binding = A_2(view as LinearLayout, editButton, deleteButton, setDefaultButton, divider, addressText, 5)
                            val address: Address? = args.value.address
                            // A null address is passed straight to both formatters; the title is
                            // always two lines, for example street, then a newline, then city,
                            // state and zip.
                            val addressTitle = formatStreetAddress(address) + "\n" + formatCityStateZip(address)
                            (binding!!.g as TextView).text = addressTitle
                            // defaultAddress is compared with == true, so a null flag counts as
                            // not default; in that case the views held in e and f keep their
                            // inflated visibility.
                            if (address != null && address.defaultAddress == true) {
                                (binding!!.e as TextView).visibility = View.GONE
                                (binding!!.f as View).visibility = View.GONE
                            }
                            (binding!!.e as TextView).setOnClickListener(AddressMenuClickListener(this, INITIAL_STATE))
                            (binding!!.c as TextView).setOnClickListener(AddressMenuClickListener(this, 1))
                            (binding!!.d as TextView).setOnClickListener(AddressMenuClickListener(this, 2))
                            // The binding must already be set here, because contentView reads it.
                            return super.onCreateView(inflater, container, savedInstanceState)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the last id assigned to
        // missingId into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        binding = null
    }

    companion object {
        /**
         * Used as the action code of the first click listener.
         */
        const val INITIAL_STATE = 0
    }
}
