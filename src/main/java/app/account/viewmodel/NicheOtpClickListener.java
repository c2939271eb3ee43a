/*
 * Turns taps on the OTP screen into view-model work, with caseIndex, fixed at construction,
 * choosing the action. Index 0 reads the typed code and does one of two things: if the view
 * model's phone is empty it posts an error event at once, otherwise it launches
 * EmitValueResultSuspend with that code. Any other index launches EmitResultSuspend without a
 * code.
 */
package app.account.viewmodel;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.binding.OtpScreenViews;
import com.otpview.OTPTextView;
import com.braronia.app.splash.niche.NicheOtpFragment;
import coroutines.CoroutineUtils;
import app.event.Event;
import app.resource.Resource;
import app.resource.ResourceStatus;

public final class NicheOtpClickListener
implements View.OnClickListener {
    public final int caseIndex;
    public final NicheOtpFragment fragment;

    public NicheOtpClickListener(NicheOtpFragment nicheOtpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = nicheOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        NicheOtpFragment nicheOtpFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                NicheOtpViewModel viewModel = nicheOtpFragment.getViewModel();
                OtpScreenViews binding = nicheOtpFragment.binding;
                String otp = ((OTPTextView) binding.overlayView).getOtp();
                // A null from getOtp is replaced by an empty string, so the launched job never
                // receives null.
                if (otp == null) {
                    otp = "";
                }
                // An empty phone skips the request entirely: the error Resource, carrying a string
                // from the app's resources, is wrapped in an Event and set on sendResultMutable,
                // which is the same object observers reach as sendResult.
                if (viewModel.phone.length() == 0) {
                    MutableLiveData sendResultMutable = viewModel.sendResultMutable;
                    String string2 = viewModel.application.getString(2132017644);
                    Resource resource = new Resource(ResourceStatus.ERROR, null, string2);
                    sendResultMutable.setValue(new Event(resource));
                } else {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new EmitValueResultSuspend(viewModel, otp, null), 3);
                }
                return;
            }
            default: {
                NicheOtpViewModel viewModel = nicheOtpFragment.getViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new EmitResultSuspend(viewModel, null), 3);
                return;
            }
        }
    }
}
