package com.braronia.app.checkout.cardInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account.CardInfoViewModel
import app.account.CardsStateProvider
import app.account.MultiTypeAdapter
import app.binding.CheckoutCardsBinding
import app.cart.ViewModelFactory
import com.braronia.app.R

class CheckoutCardsFragment : BaseBottomSheetFragment(), CardsStateProvider {
    private var binding: CheckoutCardsBinding? = null
    private  lateinit var viewModel: CardInfoViewModel
    private lateinit var checkoutCardAdapter: MultiTypeAdapter

    override val contentView: View?
        get() = binding!!.root

    override val state: SettingsViewModel?
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutCardsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, 7)).get(CardInfoViewModel::class.java)

        checkoutCardAdapter = MultiTypeAdapter(this)

        val checkoutCardsRecycler =  binding!!.cardRecycler
        checkoutCardsRecycler.adapter = checkoutCardAdapter
        viewModel.errorState.observe(viewLifecycleOwner) { }

        sharedViewModel.resultEvent.observe(this) { }

        binding!!.manageCards.setOnClickListener { }

        binding!!.actionButton.iconView.setOnClickListener { }

        binding!!.actionButton.titleView.text = getString(R.string.add_card)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object{
        const val FLAG_NONE = 0
    }

}
