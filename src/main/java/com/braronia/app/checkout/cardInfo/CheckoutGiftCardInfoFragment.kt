package com.braronia.app.checkout.cardInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account.AccountViewModel
import app.binding.OtpFormBinding
import app.cart.ViewModelFactory

open class CheckoutGiftCardInfoFragment : BaseBottomSheetFragment() {
    private var binding: OtpFormBinding? = null


    private val viewModel : AccountViewModel by viewModels({ requireParentFragment() },
        factoryProducer = { ViewModelFactory(requireActivity().application, 6) })

    final override val contentView: View?
        get() = binding!!.root

    final override val state: SettingsViewModel?
        get() = null
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtpFormBinding.inflate(inflater, container, false)
        isDraggable = false

        viewModel.stateEvent.observe(viewLifecycleOwner, Observer { })
        viewModel.mainEvents.observe(viewLifecycleOwner, Observer { })

        binding!!.applyButton.setOnClickListener { }

        binding!!.actionButton.titleView.setOnClickListener { }
        binding!!.actionButton.iconView.setOnClickListener {
            dismiss()
        }

        binding!!.actionButton.titleView.text = getString(2132018098)

        binding!!.cardNumber.addTextChangedListener (object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding!!.cardNumber.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding!!.securityCode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding!!.securityCode.error = null

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object{
        const val FLAG_NONE = 0
    }

}
