package com.braronia.app.user.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.repository.UserRepository
import com.braronia.app.R
import databinding.ReasonBinding
import deleteaccount.DeleteAccountViewModel
import app.login.ClickListener

/**
 * The delete-account screen that asks why (missing from the sources): a reason from the list or in the customer's
 * words; its button is `app.login.ClickListener` case 26. The view model is the activity's, shared with the next screen.
 */
class ReasonFragment : BaseFragment() {

    @JvmField
    val viewModel = activityViewModels<DeleteAccountViewModel> {
        viewModelFactory { initializer { DeleteAccountViewModel(requireActivity().application, UserRepository(requireActivity().application)) } }
    }

    @JvmField
    var binding: ReasonBinding? = null

    override val controller: SettingsViewModel? get() = null

    override fun setupViews() {
    }

    override fun createRootView(): View = binding!!.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReasonBinding(inflater.inflate(R.layout.fragment_reason, container, false))
        binding!!.submitButton.setOnClickListener(ClickListener(this, 26))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
