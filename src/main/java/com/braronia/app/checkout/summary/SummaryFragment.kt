package com.braronia.app.checkout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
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
import app.util.LambdaObserver
import app.tickets.checkout.FunctionObserver
import app.util2.bindEditTextWatcher
import com.braronia.app.R
import kotlinx.coroutines.launch

class SummaryFragment : BaseBottomSheetFragment(), TipClickListener {
    companion object {
        @JvmField val stable = 0
        /** The same static as StateActionLambda's compiled case 6 (the currency field's watcher) names it. */
        @JvmField val missingViewId = 0
    }

    @JvmField var binding: SummaryBinding? = null

    lateinit var viewModel: TipViewModel

    override val contentView: View? get() = binding?.root

    override val state: SettingsViewModel get() = viewModel

    override fun getTheme(): Int = R.style.BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        adapter.setTips(java.util.ArrayList<Any>())
        binding!!.tipsRecycler.setAdapter(adapter)
        viewModel.loadingState.observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 0)))
        val multiActionFunction = MultiActionFunction(this, 1, adapter, viewModel)
        viewModel.selectedTipLabel
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, multiActionFunction))
        viewModel.selectedAmount
            .observe(getViewLifecycleOwner(), LambdaObserver(SummaryObserver(this, 9)))
        viewModel.selectedIndex
            .observe(getViewLifecycleOwner(), LambdaObserver(CallbackDispatcher(adapter, 9)))
        viewModel.canSave
            .observe(getViewLifecycleOwner(), LambdaObserver(SummaryObserver(this, 10)))
        viewModel.subtotal
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 11)))
        viewModel.totalAmount
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 12)))
        viewModel.serviceFee
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 13)))
        viewModel.taxAmount
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 14)))
        viewModel.pointsAmount
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 15)))
        // viewModel.getSubtotal() (the savings, kind 1: nothing computes them)
        //    .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 1)))
        viewModel.discount
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 2)))
        viewModel.paymentText
            .observe(getViewLifecycleOwner(), ObserverWrapper(28, SummaryObserver(this, 3)))
        viewModel.checkoutResult
            .observe(getViewLifecycleOwner(), LambdaObserver(SummaryObserver(this, 4)))
        viewModel.dialogResult
            .observe(getViewLifecycleOwner(), LambdaObserver(SummaryObserver(this, 5)))
        // getViewModel().getErrorState() (the pay-method step's phone check, kind 6, and the finish, kind 7: not built)
        //    .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 6)))
        // getViewModel().getFinishEvent()
        //    .observe(getViewLifecycleOwner(), FunctionObserver(SummaryObserver(this, 7)))
        binding!!.btnConfirm.setOnClickListener(SummaryClickListener(this, 0))
        // binding!!.edtTip.onFocusChangeListener = (its class, c_2 kind 1, is missing)
        //    com.google.android.material.datepicker.c_2(this, 1)
        @Suppress("UNCHECKED_CAST") bindEditTextWatcher(binding!!.edtTip, SummaryObserver(this, 8) as (android.text.Editable?) -> Unit)
        binding!!.layoutTip.setOnClickListener(SummaryClickListener(this, 1))
        binding!!.btnContinue.setOnClickListener(SummaryClickListener(this, 2))
    }

    /** The shared (activity's) view model: the confirm asks it to post the order (SummaryObserver kind 4). */
    val shopViewModel get() = vm

    /** A tip tapped: it is selected, or cleared when it was the selected one (SelectTipIndexCoroutine). */
    override fun onTipClicked(tip: kotlin.Pair<*, *>) {
        val index = (binding!!.tipsRecycler.adapter as TipAdapter).tips.indexOf(tip)
        coroutines.CoroutineUtils.launch(viewModel.viewModelScope, null, 0, app.dashboard.SelectTipIndexCoroutine(viewModel, index, null), 3)
    }

    /** The tip typed changed (SummaryObserver kinds 8 and 16): into the view model. */
    fun reloadSummary() = scheduleUpdate()

    /** After an amount row changed (SummaryObserver): the sheet shows all of it. */
    fun updateTotals() = expand()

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
