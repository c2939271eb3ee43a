package com.braronia.app.user.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.repository.UserRepository
import com.braronia.app.R
import deleteaccount.DeleteAccountViewModel
import events.EventObserver
import app.login.ClickListener

/**
 * The delete-account screen after the reason (missing from the sources): the customer's password and the button that
 * deletes the account (`app.login.ClickListener` case 25); a refusal is shown as the server words it.
 */
class DisableFragment : BaseFragment() {

    @JvmField
    val viewModel = activityViewModels<DeleteAccountViewModel> {
        viewModelFactory { initializer { DeleteAccountViewModel(requireActivity().application, UserRepository(requireActivity().application)) } }
    }

    private var root: View? = null

    override val controller: SettingsViewModel? get() = null

    override fun setupViews() {
    }

    override fun createRootView(): View = root!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_disable, container, false)
        root = view
        view.findViewById<EditText>(R.id.deletePassword).doAfterTextChanged { viewModel.value.password = it?.toString() }
        view.findViewById<View>(R.id.deleteAccountButton).setOnClickListener(ClickListener(this, 25))
        // the refusal takes the place of the sheet the button showed as the deletion started (app.login.ClickListener case 25)
        viewModel.value.error.observe(viewLifecycleOwner, EventObserver<String?> { message ->
            (activity as? app.base.BaseActivity)?.bottomSheet?.dismiss()
            showErrorDialog(this, message = message)
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }
}
