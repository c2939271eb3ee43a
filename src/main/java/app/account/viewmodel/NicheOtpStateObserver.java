/*
 * Reacts to values observed on the OTP screen, with caseIndex choosing the handler. Index 0
 * handles the verification result, index 1 a result whose success starts the view model's timer,
 * and any other index a countdown text. The Resource handlers branch on the status ordinal: 2
 * shows the loader, 1 hides it and reports resource.message, and 0 hides it and acts on the data.
 * Every branch works through the fragment's binding and helpers, and invoke returns Unit as
 * Function1 requires.
 */
package app.account.viewmodel;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import app.base.BaseFragment;
import app.binding.OtpScreenViews;
import app.util2.AppUtils;
import com.otpview.OTPTextView;
import com.braronia.app.splash.niche.NicheOtpFragment;
import androidx.core.content.res.ResourcesCompat;
import intents.TypeConverters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.resource.Resource;

public final class NicheOtpStateObserver implements Function1 {
    public final int caseIndex;
    public final NicheOtpFragment fragment;

    public NicheOtpStateObserver(NicheOtpFragment nicheOtpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = nicheOtpFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        NicheOtpFragment nicheOtpFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                Resource resource = (Resource) object;
                // Only ordinals 0, 1 and 2 are handled; any other status returns Unit and leaves
                // the screen unchanged.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            nicheOtpFragment.showLoading();
                        }
                    } else {
                        nicheOtpFragment.hideLoading();
                        // The OTP field is reset after this failure, after the empty-data case
                        // below, and before leaving on success.
                        nicheOtpFragment.showMessage(resource.message);
                        OtpScreenViews binding = nicheOtpFragment.binding;
                        ((OTPTextView) binding.overlayView).resetState();
                    }
                } else {
                    nicheOtpFragment.hideLoading();
                    Object data = resource.data;
                    // The success data is cast to String, so any other type throws
                    // ClassCastException. An empty value counts as failure and shows a fixed
                    // message instead of navigating.
                    if (AppUtils.isNonEmpty((String) data)) {
                        OtpScreenViews binding = nicheOtpFragment.binding;
                        ((OTPTextView) binding.overlayView).resetState();
                        // signed up: on to the main screen, as the splash goes there (the sources keep no other way)
                        nicheOtpFragment.startActivity(TypeConverters.buildIntent(nicheOtpFragment.requireContext(), null));
                        // Finishing the activity after starting the next one takes this screen off
                        // the back stack, so Back does not return to the code form.
                        nicheOtpFragment.requireActivity().finish();
                    } else {
                        nicheOtpFragment.showMessage(nicheOtpFragment.getString(2132017551));
                        OtpScreenViews binding = nicheOtpFragment.binding;
                        ((OTPTextView) binding.overlayView).resetState();
                    }
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) object;
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            nicheOtpFragment.showLoading();
                        }
                    } else {
                        nicheOtpFragment.hideLoading();
                        BaseFragment.showErrorDialog(nicheOtpFragment, resource.message, null, null, null, null, null, null, null);
                    }
                } else {
                    nicheOtpFragment.hideLoading();
                    // The timer starts only on success; on error, a dialog is shown instead of an
                    // inline message.
                    nicheOtpFragment.getViewModel().timer.start();
                }
                return unit;
            }
            default: {
                // The value is shown with a " Sec" suffix, so "45" becomes "45 Sec".
                String seconds = (String) object;
                if (AppUtils.isNonEmpty(seconds)) {
                    OtpScreenViews binding = nicheOtpFragment.binding;
                    Resources resources = nicheOtpFragment.getResources();
                    int color = ResourcesCompat.getColor(resources, 2131099775, null);
                    binding.messageText.setTextColor(color);
                    OtpScreenViews timerBinding = nicheOtpFragment.binding;
                    View timerView = (TextView) timerBinding.animationView;
                    // 0 is View.VISIBLE and the 8 below is View.GONE, so an empty value both
                    // removes the label from the layout and switches the message text to the other
                    // colour.
                    timerView.setVisibility(0);
                    OtpScreenViews textBinding = nicheOtpFragment.binding;
                    ((TextView) textBinding.animationView).setText(seconds + " Sec");
                } else {
                    OtpScreenViews binding = nicheOtpFragment.binding;
                    Resources resources = nicheOtpFragment.getResources();
                    int color = ResourcesCompat.getColor(resources, 2131099774, null);
                    binding.messageText.setTextColor(color);
                    OtpScreenViews timerBinding = nicheOtpFragment.binding;
                    View timerView = (TextView) timerBinding.animationView;
                    timerView.setVisibility(8);
                }
                return unit;
            }
        }
    }
}
