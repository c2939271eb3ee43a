/*
 * Handles clicks on the reset-code screen, with the branch fixed by classId. Case 0 reads the code
 * typed in the binding's secondaryView and starts a NameUpdateTask in the view model's scope; any
 * other id starts a ProfileRefreshTask. Both branches go through the fragment's viewModel, which
 * must be assigned before a click, or an uninitialized-property exception is thrown. Work is
 * launched on viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.account3;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.binding.VariantBinding;
import coroutines.CoroutineUtils;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.event.Event;
import kotlin.jvm.internal.Intrinsics;
import com.braronia.app.user.reset.ResetOtpFragment;

public final class OtpClickListener implements View.OnClickListener {
    public final int classId;
    public final ResetOtpFragment fragment;

    public OtpClickListener(ResetOtpFragment resetOtpFragment, int classId) {
        this.classId = classId;
        this.fragment = resetOtpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ResetOtpFragment resetOtpFragment = this.fragment;
        switch (i) {
            case 0: {
                int initialValue = ResetOtpFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetOtpFragment, "this$0");
                ResetOtpViewModel resetOtpViewModel = resetOtpFragment.viewModel;
                if (resetOtpViewModel != null) {
                    VariantBinding variantBinding = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding);
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // failing, so the task always receives a non-null string.
                    String valueOf = String.valueOf(((android.widget.EditText) variantBinding.secondaryView).getText());
                    // An empty stored email stops the request. An ERROR Resource with a localized
                    // message is wrapped in an Event and set on mutableSend instead of launching
                    // the task. setValue is usable here because click callbacks arrive on the main
                    // thread.
                    if (resetOtpViewModel.email.length() == 0) {
                        String string = resetOtpViewModel.application.getString(2132017644);
                        resetOtpViewModel.mutableSend.setValue(new Event(new Resource(ResourceStatus.ERROR, null, string)));
                        return;
                    } else {
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(resetOtpViewModel), null, 0, new NameUpdateTask(resetOtpViewModel, valueOf, null), 3);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                int initialValue = ResetOtpFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetOtpFragment, "this$0");
                ResetOtpViewModel resetOtpViewModel2 = resetOtpFragment.viewModel;
                if (resetOtpViewModel2 != null) {
                    // This branch reads no input and only needs the view model, so it can run
                    // whatever the field holds.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(resetOtpViewModel2), null, 0, new ProfileRefreshTask(resetOtpViewModel2, null), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
