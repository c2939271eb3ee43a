/*
 * A bottom sheet for entering a gift card. It shares an AccountViewModel with its parent fragment
 * and reacts to the results that mainEvents publishes. Click listeners and text watchers, each
 * created with a kind number, call back into this fragment. A result drives the loading indicator:
 * success refreshes and closes the sheet, and an error with a message is shown through
 * launchAction.
 */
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
import android.widget.Button
import android.widget.EditText
import app.account.GiftCardErrorClearWatcher
import app.account.GiftCardInfoClickListener
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.R
import events.EventObserver

open class CheckoutGiftCardInfoFragment : BaseBottomSheetFragment() {
    @JvmField
    var binding: OtpFormBinding? = null


    /**
     * Using requireParentFragment as the owner gives this sheet the same AccountViewModel instance
     * as the parent. It throws IllegalStateException if the sheet is not a child fragment. The
     * delegate resolves on first use, which is the mainEvents observe call in onCreateView.
     */
    @JvmField val viewModelDelegate = viewModels<AccountViewModel>({ requireParentFragment() },
        factoryProducer = { ViewModelFactory(requireActivity().application, 6) })
    private val viewModel by viewModelDelegate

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

        viewModel.mainEvents.observe(viewLifecycleOwner, EventObserver<Resource<*>?> { onGiftCardResult(it) })

        (binding!!.leftLayout as Button).setOnClickListener(GiftCardInfoClickListener(this, 0))

        binding!!.titleView.setOnClickListener(GiftCardInfoClickListener(this, 1))
        binding!!.root.findViewById<View>(R.id.giftCardClose).setOnClickListener(GiftCardInfoClickListener(this, 2))

        binding!!.titleView.text = getString(2132018098)

        (binding!!.rightLayout as EditText).addTextChangedListener(GiftCardErrorClearWatcher(this, 0))

        (binding!!.countView as EditText).addTextChangedListener(GiftCardErrorClearWatcher(this, 1))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** The gift card's outcome (what CallbackDispatcher kind 6 does; nothing makes the kind for the sheet): applied, the sheet closes; refused, why. */
    private fun onGiftCardResult(resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // The loading indicator is cleared before refresh and dismiss, so it does not
                // outlive the request.
                observeLoading(false)
                refresh()
                dismiss()
            }
            ResourceStatus.ERROR -> {
                observeLoading(false)
                // An error with a null or empty message only clears the indicator and shows
                // nothing.
                if (!resource.message.isNullOrEmpty()) launchAction(getString(2132018123), resource.message)
            }
            // A null resource has a null status and falls to the else branch, which does nothing.
            ResourceStatus.LOADING -> observeLoading(true)
            else -> {}
        }
    }

    /** The sheet's title and close button (GiftCardInfoClickListener kinds 1 and 2). */
    fun close() = dismiss()

    final override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding after the view is destroyed makes any later binding!! fail rather
        // than touch a dead view.
        binding = null
    }
    companion object{
        const val FLAG_NONE = 0
    }

}
