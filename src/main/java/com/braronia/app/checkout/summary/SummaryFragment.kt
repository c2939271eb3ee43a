package com.braronia.app.checkout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseBottomSheetFragment
import app.base.BaseViewModel
import app.dashboard.SummaryClickListener
import app.dashboard.SummaryObserver
import app.dashboard.TipAdapter
import app.dashboard.TipClickListener
import app.dashboard.TipViewModel
import app.articles.CallbackDispatcher
import app.binding.SummaryBinding
import app.cart.ViewModelFactory
import logging.AppLogger
import unnamed.MultiActionFunction
import unnamed.ObserverWrapper
import app.tickets.checkout.FunctionObserver
import app.util2.bindEditTextWatcher
import com.braronia.app.R
import kotlinx.coroutines.launch

class SummaryFragment : BaseBottomSheetFragment(), TipClickListener {
    private var binding: SummaryBinding? = null

    private lateinit var viewModel: TipViewModel

    override fun contentView(): View = binding!!.root

    override fun state(): BaseViewModel = viewModel

    override fun getTheme(): Int = R.style.BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SummaryBinding.inflate(layoutInflater)
        val app = requireActivity().application
        val factory = ViewModelFactory(app, 16)
        viewModel =
            ViewModelProvider(this@SummaryFragment, factory)[TipViewModel::class]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TipAdapter()
        adapter.setListener(this)
        adapter.setTips(java.util.ArrayList())
        binding!!.tipsRecycler.setAdapter(adapter)
        viewModel.getLoading().observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 0)))
        val multiActionFunction = MultiActionFunction(this, 1, adapter, viewModel)
        viewModel.getSelectedTipLabel()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, multiActionFunction))
        viewModel.getSelectedAmount()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 9)))
        viewModel.getSelectedIndex()
            .observe(getViewLifecycleOwner(), FunctionObserver(CallbackDispatcher(adapter, 9)))
        viewModel.getCanSave()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 10)))
        viewModel.getErrorMessage()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 11)))
        viewModel.getTotalAmount()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 12)))
        viewModel.getTipsList()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 13)))
        viewModel.getTipAmount()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 14)))
        viewModel.getTipLabelText()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 15)))
        viewModel.getSubtotal()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 1)))
        viewModel.getDiscount()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 2)))
        viewModel.getTaxAmount()
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 3)))
        viewModel.getTipOptions()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 4)))
        getViewModel().getDialogResult()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 5)))
        getViewModel().getErrorState()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 6)))
        getViewModel().getFinishEvent()
            .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 7)))
        binding!!.btnConfirm.setOnClickListener(SummaryClickListener(this, 0))
        binding!!.edtTip.onFocusChangeListener =
            com.google.android.material.datepicker.c_2(this, 1)
        bindEditTextWatcher(binding!!.edtTip, SummaryObserver(this, 8))
        binding!!.layoutTip.setOnClickListener(SummaryClickListener(this, 1))
        binding!!.btnContinue.setOnClickListener(SummaryClickListener(this, 2))
    }

    // Hands the entered tip amount to the view model on its coroutine scope.
    fun scheduleUpdate() {
        try {
            val amount: Long? = binding!!.edtTip.getCleanIntValue().toLong()
            viewModel.viewModelScope.launch {
                viewModel.updateTip(amount)
            }
        } catch (e: NumberFormatException) {
            AppLogger.logException(e)
        }
    }
}
