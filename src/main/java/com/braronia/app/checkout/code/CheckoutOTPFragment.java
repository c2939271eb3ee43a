package com.braronia.app.checkout.code;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetFragment;
import app.base.SettingsViewModel;
import app.base.ShopViewModel;
import app.binding.VariantBinding;
import app.checkout.otp.CheckoutOtpFragmentArgs;
import app.checkout.otp.CheckoutOtpObserver;
import app.checkout.otp.OtpClickListener;
import app.checkout.otp.OtpViewModel;
import app.checkout.otp.OtpViewModelFactory;
import events.EventObserver;

import com.braronia.app.R;
import com.braronia.app.widgets.OtpEditText;

/**
 * The checkout's code screen (checkout_navigation's checkoutOtpFragment, CheckoutOtpFragmentArgs {phone, code}): the
 * code texted to the customer's phone is typed and checked with the back end (OtpClickListener 0, ProfileUpdateJob);
 * once it is right the phone is the customer's verified phone, the checkout hears it (otpVerified) and the screen
 * closes (CheckoutOtpObserver 0). The countdown shows until a new code may be asked for (its row, OtpClickListener 1).
 * The profile's code screen's layout (fragment_otp_verify) in the checkout's sheet.
 */
public final class CheckoutOTPFragment extends BaseBottomSheetFragment {
    public static final int DEFAULT_VALUE2 = 0;

    public VariantBinding binding;
    public OtpViewModel viewModel;
    private TextView errorView;

    /** The sheets' shared view model (the host activity's), where the checkout hears the phone verified. */
    public final ShopViewModel getViewModel() {
        return getVm();
    }

    @Override
    public SettingsViewModel getState() {
        return viewModel;
    }

    @Override
    public View getContentView() {
        return binding == null ? null : binding.rootView;
    }

    /** The back end's refusal under the code, or none. */
    public final void showError(String message) {
        OtpEditText code = (OtpEditText) binding.secondaryView;
        if (message == null || message.isEmpty()) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
            code.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
            code.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 2131231452);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CheckoutOtpFragmentArgs args = CheckoutOtpFragmentArgs.fromBundle(requireArguments());
        View root = inflater.inflate(R.layout.fragment_otp_verify, container, false);
        binding = new VariantBinding((LinearLayout) root, root.findViewById(R.id.otpAction), root.findViewById(R.id.otpPhoneText),
                root.findViewById(R.id.otpCode), null, root.findViewById(R.id.otpEndLayout), root.findViewById(R.id.otpStartLayout),
                root.findViewById(R.id.otpTitle), root.findViewById(R.id.otpSubtitle), root.findViewById(R.id.otpCountdown), 1);
        errorView = root.findViewById(R.id.tvFooter);

        OtpViewModelFactory factory = new OtpViewModelFactory(requireActivity().getApplication(), args.getPhone(), args.getCode(), 0);
        viewModel = new ViewModelProvider(this, factory).get(OtpViewModel.class);

        viewModel.expiryText.observe(getViewLifecycleOwner(), new EventObserver(new CheckoutOtpObserver(this, 0)));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), resource -> new CheckoutOtpObserver(this, 1).invoke(resource));
        viewModel.timerText.observe(getViewLifecycleOwner(), new EventObserver(new CheckoutOtpObserver(this, 2)));
        ((OtpEditText) binding.secondaryView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                new CheckoutOtpObserver(CheckoutOTPFragment.this, 3).invoke(s.toString());
            }
        });
        binding.primaryView.setOnClickListener(new OtpClickListener(this, 0));
        binding.footerView.setOnClickListener(new OtpClickListener(this, 1));
        binding.titleView.setText(getString(R.string.desc_otp_screen, viewModel.getPhoneNumber()));
        viewModel.timer.start();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
