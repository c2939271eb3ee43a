/*
 * Handles clicks on the reset-request screen. Case 0 validates the typed email and, when it
 * matches an address pattern, starts a SettingsSaveTask with it in the ResetViewModel's scope; any
 * other id only calls pauseRequests on the fragment. Validation results go to mutableEmailState as
 * form states whose first argument carries the error's string resource id. The resetViewModel
 * field must be set before the click, or an uninitialized-property exception is thrown.
 */
package app.account3;

import android.util.Patterns;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineUtils;
import app.points3.AddressFormState;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.user.reset.ResetFragment;

public final class ResetClickListener implements View.OnClickListener {
    public final int classId;
    public final ResetFragment fragment;

    public ResetClickListener(ResetFragment resetFragment, int classId) {
        this.classId = classId;
        this.fragment = resetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ResetFragment resetFragment = this.fragment;
        switch (i) {
            case 0: {
                int initialValue = ResetFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                ResetViewModel resetViewModel = resetFragment.resetViewModel;
                if (resetViewModel != null) {
                    android.support.v4.media.b_2 binding = resetFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String valueOf = String.valueOf(((TextInputEditText) binding.e).getText());
                    // Empty text gets its own message, and non-empty text that fails the platform
                    // EMAIL_ADDRESS pattern gets another. For example, "user@" is non-empty but
                    // does not match, so the second state is posted and no task runs.
                    if (valueOf.length() == 0) {
                        resetViewModel.mutableEmailState.postValue(new AddressFormState(Integer.valueOf(2132017471), null, false, false, false));
                        return;
                    } else if (valueOf.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(valueOf).matches()) {
                        resetViewModel.mutableEmailState.postValue(new AddressFormState(Integer.valueOf(2132017647), null, false, false, false));
                        return;
                    } else {
                        // Only text that passed both checks is sent, in the form it was typed,
                        // without trimming.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(resetViewModel), null, 0, new SettingsSaveTask(resetViewModel, valueOf, null), 3);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resetViewModel");
                    throw null;
                }
            }
            default: {
                int initialValue = ResetFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                resetFragment.pauseRequests();
                return;
            }
        }
    }
}
