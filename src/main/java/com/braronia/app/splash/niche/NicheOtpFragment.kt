/*
 * OTP entry screen that shows the phone number the code was sent to, starts the view model's timer
 * and sets NicheOtpFragmentHolder as the OTP view's listener. onCreateView binds the layout and
 * routes three view-model streams and two clicks to indexed NicheOtpStateObserver and
 * NicheOtpClickListener instances. It also builds a description in which the formatted phone
 * number is set in a semibold face. showLoading, hideLoading and showMessage toggle the first
 * button and the message button. Like every other binding access, they work only between
 * onCreateView and onDestroyView.
 */
package com.braronia.app.splash.niche

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.res.TypefaceHelper
import com.otpview.OTPTextView
import events.EventObserver
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.tickets.checkout.FunctionObserver
import androidx.navigation.fragment.navArgs
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.braronia.app.R
import app.account.viewmodel.NicheOtpClickListener
import app.account.viewmodel.NicheOtpFragmentArgs
import app.account.viewmodel.NicheOtpFragmentHolder
import app.account.viewmodel.NicheOtpStateObserver
import app.account.viewmodel.NicheOtpViewModel
import app.account.viewmodel.NicheOtpViewModelInitializer
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.OtpScreenViews
import logging.AppLogger
import com.braronia.app.utils.parsePhoneNumber

/**
 * Screen for entering the OTP sent to the user's phone.
 */
class NicheOtpFragment : BaseFragment() {
    /**
     * Valid only from onCreateView to onDestroyView; the helpers below and createRootView
     * dereference it with !!, so they throw outside that window.
     */
    @JvmField var binding: OtpScreenViews? = null
    /**
     * Scoped to this fragment by viewModels, so its state survives configuration changes but is
     * cleared when the fragment is removed.
     */
    val viewModel: NicheOtpViewModel by viewModels(
        factoryProducer = NicheOtpViewModelInitializer(this, 0),
    )
    override val controller: SettingsViewModel
        get() = viewModel
    override fun reload() = Unit

    /**
     * Reads the fragment's arguments lazily on first access; phone may be null, while code may
     * not.
     */
    val navArgs: NicheOtpFragmentArgs by navArgs()

    // while the code is checked the button waits, as the phone's button does on the splash
    fun showLoading() { binding!!.firstButton.isEnabled = false }

    /**
     * Undoes showLoading, so the two calls must be paired or the button stays disabled.
     */
    fun hideLoading() { binding!!.firstButton.isEnabled = true }

    /**
     * Non-empty text shows secondButton with that text; null or empty clears the text and hides
     * the button, so a stale message never stays on screen.
     */
    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding!!.secondButton.isVisible = true
            (binding!!.secondButton as TextView).text = message
        } else {
            (binding!!.secondButton as TextView).text = null
            binding!!.secondButton.isVisible = false
        }
    }

    /**
     * onCreateView() - Initialize the view
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.otp_screen, container, false)
        binding = OtpScreenViews.bind(view)
        // sendResult goes through EventObserver, whose lambda forwards each value to
        // NicheOtpStateObserver index 0; error and statusMutable use FunctionObserver with indices
        // 1 and 2, all tied to the view lifecycle.
        viewModel.sendResult.observe(viewLifecycleOwner, EventObserver<Any?> { NicheOtpStateObserver(this, 0).invoke(it) })
        viewModel.error.observe(viewLifecycleOwner, FunctionObserver(1, NicheOtpStateObserver(this, 1)))
        viewModel.statusMutable.observe(viewLifecycleOwner, FunctionObserver(2, NicheOtpStateObserver(this, 2)))
        binding!!.firstButton.setOnClickListener(NicheOtpClickListener(this, 0))
        binding!!.messageText.setOnClickListener(NicheOtpClickListener(this, 1))

        // Format the phone number for display and highlight it in the description
        val phone: String? = navArgs.phone
        val countryCode: String = navArgs.code
        // Parses the number against the country code and formats it internationally, with country
        // prefix and spacing; on any failure it logs and falls back to the raw phone, which may be
        // null.
        val formatPhone: String? =
            try {
                PhoneNumberUtil.getInstance().format(
                    phone.parsePhoneNumber(countryCode),
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL,
                )
            } catch (nex: NumberParseException) {
                AppLogger.logger.e(
                    nex,
                    "failed to parse phone $phone countryCode $countryCode ",
                )
                phone
            } catch (ex: Exception) {
                AppLogger.logger.e(
                    ex,
                    "failed to parse phone $phone countryCode $countryCode ",
                )
                phone
            }

        val sentence = getString(R.string.desc_otp_screen).format(formatPhone)
        // The span covers the last (phone length + 1) characters; with a 50-character sentence and
        // a 15-character phone it starts at 34 and runs to 50, and with a null phone only the last
        // character is covered.
        val beginPhoneWildcards = sentence.length - (formatPhone?.length ?: 0) - 1

        (binding!!.footnoteView as TextView).text =
            SpannableString(sentence).apply {
                // If the font cannot be loaded, no span is set and the whole sentence keeps the
                // default face.
                TypefaceHelper.getFont(requireContext(), R.font.proxima_nova_semibold)?.let {
                    setSpan(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            TypefaceSpan(it)
                        } else {
                            StyleSpan(it.style)
                        },
                        beginPhoneWildcards,
                        sentence.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        // Adds the underline while keeping the other paint flags.
        binding!!.messageText.paintFlags = binding!!.messageText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Started on every view creation, including when the user returns to this screen.
        viewModel.timer.start()
        (binding!!.overlayView as OTPTextView).otpListener = NicheOtpFragmentHolder(this)
        // Asks for the keyboard to show when the window gains focus; the setting applies to the
        // activity's whole window, not only to this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // toolbarController().setTitle(""): BaseFragment has no toolbar controller, and the splash no toolbar

        return binding!!.containerView
    }
    /**
     * onDestroyView() - releases the binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed; binding!! calls made after this
        // throw.
        binding = null
    }

    override fun setupViews() = Unit

    override fun createRootView(): View {
        // Returns the same root view that onCreateView returned.
        return binding!!.containerView
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
