/*
 * Asks for the one-time code sent to the phone number passed in the navigation arguments and
 * reports errors under the code field. onCreateView builds the view model from a factory given
 * that phone and type 2, and caps the field at six characters. It then ties the view model's
 * events, message and uiState to numbered CodeVerificationCallback kinds and wires three numbered
 * click listeners. It also starts the view model's countdown and asks for the soft keyboard. The
 * binding exists only between onCreateView and onDestroyView, so showError and the callbacks must
 * run inside that span.
 */
package com.braronia.app.user.signup

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.SettingsViewModel
import com.braronia.app.databinding.FragmentCodeVerificationBinding
import app.tickets.checkout.FunctionObserver
import observer.LambdaObserver
import app.signin.CodeVerificationCallback
import app.signin.CodeVerificationClickListener
import app.signin.CodeVerificationViewModel
import app.signin.PhoneNumberArgs
import app.util2.bindTextViewWatcher
import app.account.viewmodel.NicheOtpViewModelFactory

class SignUpCodeVerificationFragment : BaseFragment() {

  /**
   * Assigned in onCreateView, and controller reads it, so reading controller earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModel: CodeVerificationViewModel
  @JvmField var binding: FragmentCodeVerificationBinding? = null
  private val args: PhoneNumberArgs by navArgs()

  override val controller: SettingsViewModel get() {
    return viewModel
  }

  override fun setupViews() {}

  /**
   * The when has only an else branch, so the root layout is returned whatever variant holds; with
   * a null binding the cast to LinearLayout throws.
   */
  public override fun createRootView(): View {
    return when (binding?.variant) {
      else -> binding?.rootLayout as LinearLayout
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentCodeVerificationBinding.inflate(inflater, container)
    val app = requireActivity().application
    val phone = args.phone
    val factory = NicheOtpViewModelFactory(
        application = app,
        code = phone,
        type = 2
    )

    // Keyed to this fragment, so a later call while the fragment lives returns the same instance
    // and the factory is used only on first creation.
    viewModel = ViewModelProvider(this, factory)[CodeVerificationViewModel::class.java]
    val otpEditText = binding!!.editOtp
    // Typed or pasted text is cut to six characters; a ten-digit paste keeps its first six.
    otpEditText.filters = arrayOf(InputFilter.LengthFilter(6))

    setupViewModelObservers()
    bindTextViewWatcher(binding!!.editOtp, CodeVerificationCallback(this, 3))

    // The number given to each listener picks its action: 0 for the action button, 1 for the
    // subtitle, 2 for the title.
    with(binding!!) {
      actionButton.setOnClickListener(CodeVerificationClickListener(this@SignUpCodeVerificationFragment, 0))
      subtitleView.setOnClickListener(CodeVerificationClickListener(this@SignUpCodeVerificationFragment, 1))
      titleView.setOnClickListener(CodeVerificationClickListener(this@SignUpCodeVerificationFragment, 2))
      // The phone fills the format argument of the string resource.
      cardContainer.text = String.format(getString(2132018054), phone)
    }
    // Runs on every view creation, so returning to this screen starts the countdown again.
    viewModel.countdown.start()
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    shopViewModel.updateTitle("") // activityViewModel().setTitle(""): the activity's view model is shopViewModel
    return createRootView()
  }

  private fun setupViewModelObservers() {
    with(viewModel) {
      events.observe(viewLifecycleOwner, LambdaObserver(CodeVerificationCallback(this@SignUpCodeVerificationFragment, 0)))
      message.observe(viewLifecycleOwner, FunctionObserver(17, CodeVerificationCallback(this@SignUpCodeVerificationFragment, 1)))
      uiState.observe(viewLifecycleOwner, LambdaObserver(CodeVerificationCallback(this@SignUpCodeVerificationFragment, 2)))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * A null or empty message hides the footer and clears the field's bottom drawable; any other
   * text, such as "Wrong code", shows the footer with that text and sets the bottom drawable.
   */
  fun showError(s: String?) {
    if (s == null || s.isEmpty()) {
      binding!!.footerView.text = null
      binding!!.footerView.visibility = View.GONE
      binding!!.editOtp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    } else {
      binding!!.footerView.visibility = View.VISIBLE
      binding!!.footerView.text = s
      binding!!.editOtp.setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          0,
          2131231452
      )
    }
  }

  companion object {

    const val FIRST_INDEX: Int = 0
  }
}
