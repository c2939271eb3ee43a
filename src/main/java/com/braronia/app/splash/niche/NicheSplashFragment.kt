/*
 * Shows a phone sign-in splash screen backed by the activity-scoped SplashViewModel, which also
 * serves as the base page's controller. onCreateView inflates CheckoutBinding, stores it, attaches
 * six LiveData observers and the retry button to numbered handler cases, and links the phone field
 * to the country code picker. onViewCreated then adds the phone text watcher and the login button
 * listener. The binding lives from onCreateView until onDestroyView clears it, so each !! access
 * assumes the view exists.
 */
package com.braronia.app.splash.niche

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import app.account.viewmodel.NicheSplashClickListener
import app.account.viewmodel.SplashEventHandler
import app.account.viewmodel.SplashStartAction
import app.account.viewmodel.SplashViewModel
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.CheckoutBinding
import app.tickets.checkout.FunctionObserver
import com.braronia.app.widgets.CustomCCP
import watchers.FieldTextWatcher

class NicheSplashFragment : BaseFragment() {
	
	/**
	 * Scoped to the activity, so every fragment in the same activity that asks for SplashViewModel
	 * shares this instance and its state; SplashStartAction case 0 supplies the factory.
	 */
	val viewModel by activityViewModels<SplashViewModel> { SplashStartAction(this, 0).invoke() as ViewModelProvider.Factory }
	
	override val controller: SettingsViewModel
		get() = viewModel
	
	override fun setupViews() = Unit
	
	override fun reload() = Unit
	
	@JvmField var binding: CheckoutBinding? = null
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return CheckoutBinding.inflate(layoutInflater,
			container,
			false)
			.also {
				// Assigned first in this block because every line below reads the views through
				// binding!!.
				binding = it
				// Observers are tied to viewLifecycleOwner, so they detach when the view is
				// destroyed, and a recreated view registers fresh ones without piling up
				// duplicates.
				viewModel.state.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 0)))
				viewModel.submitResult.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 1)))
				viewModel.events.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 2)))
				viewModel.loginState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 3)))
				viewModel.states.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 4)))
				(binding!!.btnRetry as MaterialButton).setOnClickListener(
					NicheSplashClickListener(this, 1)
				)
				viewModel.networkState.observe(viewLifecycleOwner, FunctionObserver(25, SplashEventHandler(this, 5)))
				// OR-ing keeps whatever paint flags the text already has and only adds
				// underlining.
				binding!!.textView.paintFlags = binding!!.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
				// The country code picker reads the phone number from this field
				(binding!!.countryCodePicker as CustomCCP).registerCarrierNumberEditText(binding!!.edtPhone)
			}
			.root
	}
	
	override fun createRootView(): View {
		return binding!!.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun onPause() {
		super.onPause()
		// Pauses only a running animation; one that is already stopped is left alone.
		if ((binding!!.lottieAnim as LottieAnimationView).isAnimating) {
			(binding!!.lottieAnim as LottieAnimationView).pauseAnimation()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.edtPhone.addTextChangedListener(FieldTextWatcher(this, 3))
		(binding!!.btnLogin as MaterialButton).setOnClickListener(
			NicheSplashClickListener(this, 0)
		)
	}
	
	companion object {
		const val defaultIndex = 0
	}
}
