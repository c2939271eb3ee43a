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
import auth.StateHolder
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.braronia.app.R
import app.data.ItemAddressCardBinding
import app.data.ViewBindings

class AccountsFragment : BaseBottomSheetFragment(), StateHolder {

    override fun getState(): SettingsViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel: BiometricLoginViewModel by activityViewModels()

    private var binding: ItemAddressCardBinding? = null

    private lateinit var adapter: AccountsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.item_address_card, container, false)

        // Id of the child view being looked up, reported if it is missing
        var id = R.id.button
        val button = ViewBindings.findChildViewById(R.id.button, view) as MaterialButton?
        if (button != null) {
            id = R.id.recycler
            val recycler = ViewBindings.findChildViewById(R.id.recycler, view) as RecyclerView?
            if (recycler != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(R.id.title, view) as MaterialTextView?
                if (title != null) {
                    binding = ItemAddressCardBinding(
                        view as LinearLayoutCompat,
                        button,
                        recycler,
                        title
                    )

                    adapter = AccountsAdapter(this)

                    binding!!.recycler.adapter = adapter

                    viewModel.biometricUsers.observe(viewLifecycleOwner) {
                        adapter.submitList(it)
                    }

                    binding!!.button.setOnClickListener {
                        com.braronia.app.di.AppContainer.authManager.launchLogin(this)
                    }

                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getContentView(): View {
        return binding!!.root
    }
}
