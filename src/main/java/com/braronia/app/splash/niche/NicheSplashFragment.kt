package com.braronia.app.splash.niche

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import app.account.viewmodel.NicheSplashClickListener
import app.account.viewmodel.SplashEventHandler
import app.account.viewmodel.SplashViewModel
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.CheckoutBinding
import app.tickets.checkout.FunctionObserver
import watchers.FieldTextWatcher

class NicheSplashFragment : BaseFragment() {
	
	val viewModel by activityViewModels<SplashViewModel> { defaultViewModelProviderFactory }
	
	override fun getBaseViewModel(): SettingsViewModel {
		return viewModel
	}
	
	override fun onEmptyCallback() {
	
	}
	
	var binding: CheckoutBinding? = null
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return CheckoutBinding.inflate(layoutInflater,
			container,
			false)
			.also {
				binding = it
				viewModel.viewState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 0)))
				viewModel.progressState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 1)))
				viewModel.errorState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 2)))
				viewModel.validationState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 3)))
				viewModel.navigationState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 4)))
				(binding!!.buttonThree as MaterialButton).setOnClickListener(
					NicheSplashClickListener(this, 1)
				)
				viewModel.networkState.observe(viewLifecycleOwner, FunctionObserver(SplashEventHandler(this, 5)))
				binding!!.textView.paintFlags = binding!!.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
				// The country code picker reads the phone number from this field
				binding!!.countryCodePicker.setEditText_registeredCarrierNumber(binding!!.edtPhone)
			}
			.root
	}
	
	override fun getRootView(): View {
		return binding!!.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun onPause() {
		super.onPause()
		if (binding!!.animationView.isAnimating) {
			binding!!.animationView.pauseAnimation()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.edtPhone.addTextChangedListener(FieldTextWatcher(this, 3))
		(binding!!.buttonTwo as MaterialButton).setOnClickListener(
			NicheSplashClickListener(this, 0)
		)
	}
	
	companion object {
		
	}
}
