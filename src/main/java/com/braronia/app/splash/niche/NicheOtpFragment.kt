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
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
    private var binding: OtpScreenViews? = null
    private val viewModel: NicheOtpViewModel by viewModels(
        factoryProducer = NicheOtpViewModelInitializer(this, 0),
    )
    override val controller: SettingsViewModel
        get() = viewModel
    override fun reload() = Unit

    private val navArgs: NicheOtpFragmentArgs by navArgs()

    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding!!.textError.isVisible = true
            binding!!.textError.text = message
        } else {
            binding!!.textError.text = null
            binding!!.textError.isVisible = false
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
        val view = inflater.inflate(R.layout.otp_screen, container, false)
        binding = OtpScreenViews.bind(view)
        viewModel.status.observe(viewLifecycleOwner, Observer(NicheOtpStateObserver(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, Observer(NicheOtpStateObserver(this, 1)))
        viewModel.statusMutable.observe(viewLifecycleOwner, Observer(NicheOtpStateObserver(this, 2)))
        binding!!.buttonVerify.setOnClickListener(NicheOtpClickListener(this, 0))
        binding!!.textResend.setOnClickListener(NicheOtpClickListener(this, 1))

        // Format the phone number for display and highlight it in the description
        val phone: String? = navArgs.phone
        val countryCode: String = navArgs.code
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
        val beginPhoneWildcards = sentence.length - (formatPhone?.length ?: 0) - 1

        binding!!.textDescription.text =
            SpannableString(sentence).apply {
                ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)?.let {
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
        binding!!.textResend.paintFlags = binding!!.textResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        viewModel.timer.start()
        binding!!.otpView.otpListener = NicheOtpFragmentHolder(this)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        toolbarController().setTitle("")

        return binding!!.root
    }
    /**
     * onDestroyView() - releases the binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getRootView(): View {
        return binding!!.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
