/*
 * Shows the saved biometric accounts in a bottom sheet. onCreateView inflates the layout and looks
 * up its views. It wraps them in Binding, attaches an AccountsAdapter to the list and feeds it
 * from biometricUsers on the activity-scoped BiometricLoginViewModel. That view model is shared
 * with the hosting activity and is handed to the base class through state. binding is valid only
 * between onCreateView and onDestroyView, and contentView depends on that window.
 */
package com.braronia.app.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.biometric.AccountsAdapter
import app.auth.biometric.BiometricLoginViewModel
import app.auth.biometric.FragmentQuickSignUpBinding
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.braronia.app.R
import app.data.ViewBindings
import app.repository.UserRepository
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** The saved accounts (the customers kept for biometric sign-in): a row picks that customer, its icon deletes it. */
class AccountsFragment : BaseBottomSheetFragment(), FragmentQuickSignUpBinding {

    override val state: SettingsViewModel get() {
        return viewModel
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    // the login page's view model (the same activity's), as the rows read it
    @JvmField val viewModel30: Lazy<BiometricLoginViewModel> = activityViewModels { viewModelFactory { initializer { BiometricLoginViewModel(requireActivity().application, UserRepository(requireActivity().application)) } } } // Hilt injected these
    /**
     * Reads viewModel30 on first use, so the factory's requireActivity() runs then; any access
     * before the fragment is attached would throw.
     */
    private val viewModel: BiometricLoginViewModel get() = viewModel30.value

    // the sheet's views: its root, the button, the list and the title
    class Binding(val root: LinearLayoutCompat, val button: MaterialButton, val recycler: RecyclerView, val title: MaterialTextView)

    /**
     * Null outside the view's lifetime, so every binding!! here assumes a live view.
     */
    var binding: Binding? = null

    /**
     * Recreated on each onCreateView, so a recreated view never keeps an old adapter.
     */
    lateinit var adapter: AccountsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_accounts, container, false)

        // Id of the child view being looked up, reported if it is missing
        var id = R.id.button
        // id is updated before each lookup, so a missing recycler, for example, is reported as
        // R.id.recycler rather than R.id.button.
        val button = ViewBindings.findChildViewById(R.id.button, view) as MaterialButton?
        if (button != null) {
            id = R.id.recycler
            val recycler = ViewBindings.findChildViewById(R.id.recycler, view) as RecyclerView?
            if (recycler != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(R.id.title, view) as MaterialTextView?
                if (title != null) {
                    binding = Binding(
                        view as LinearLayoutCompat,
                        button,
                        recycler,
                        title
                    )

                    adapter = AccountsAdapter(this)

                    binding!!.recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
                    binding!!.recycler.adapter = adapter

                    // Tied to viewLifecycleOwner so the observer stops at onDestroyView; each
                    // emission replaces the whole list.
                    viewModel.biometricUsers.observe(viewLifecycleOwner) {
                        adapter.submitList(it)
                    }

                    binding!!.button.setOnClickListener { // another account: back to the login page's form (app.login.ClickListener case 27)
                        dismiss()
                    }

                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed views; contentView would throw if read after this.
        binding = null
    }

    override val contentView: View get() {
        return binding!!.root
    }
}
