/*
 * Supplies observer callbacks for the reset-request screen, selected by classId. Case 0 consumes a
 * Resource: on ordinal 0 it expects a Pair of email and message and navigates with them as Bundle
 * arguments, ordinal 1 shows the error text and ordinal 2 clears state. Any other id runs on each
 * text change and posts a live validity state for the email field to the view model's
 * mutableEmailState.
 */
package app.account3;

import android.os.Bundle;
import android.util.Patterns;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.points3.AddressFormState;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.user.reset.ResetFragment;
import java.util.HashMap;

public final class ResetEmailObserver implements Function1 {
    public final int classId;
    public final ResetFragment fragment;

    public ResetEmailObserver(ResetFragment resetFragment, int classId) {
        this.classId = classId;
        this.fragment = resetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        ResetFragment resetFragment = this.fragment;
        switch (i) {
            case 0: {
                Resource resource = (Resource) obj;
                int initialValue = ResetFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        resetFragment.refresh();
                        resetFragment.showSnackbarMessage(resource.message);
                    } else if (ordinal == 2) {
                        resetFragment.clearState();
                    }
                } else {
                    // refresh runs before the data check, so it happens whether or not navigation
                    // follows.
                    resetFragment.refresh();
                    Object data = resource.data;
                    // A success with null data does not navigate. It shows a fixed snackbar
                    // resource instead.
                    if (data != null) {
                        Pair pair = (Pair) data;
                        String str = (String) pair.getFirst();
                        HashMap map = new HashMap();
                        // A null email in the Pair is rejected with IllegalArgumentException
                        // because the destination declares email non-null. A null message is
                        // allowed and is put in the map as null.
                        if (str == null) {
                            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                        }
                        map.put("email", str);
                        map.put("msg", (String) pair.getSecond());
                        NavController navController = com.bumptech.glide.d_2.g(resetFragment);
                        Bundle bundle = new Bundle();
                        // These keys and the empty-string default for msg mirror
                        // ResetOtpFragmentArgs.fromBundle, which requires email and defaults a
                        // missing msg to "".
                        if (map.containsKey("email")) {
                            bundle.putString("email", (String) map.get("email"));
                        }
                        if (map.containsKey("msg")) {
                            bundle.putString("msg", (String) map.get("msg"));
                        } else {
                            bundle.putString("msg", "");
                        }
                        // Navigates by a fixed id with no NavOptions, passing the Bundle built
                        // above.
                        navController.navigate(2131361953, bundle, null);
                    } else {
                        resetFragment.showSnackbarResource(2132018232);
                    }
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                int initialValue = ResetFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                ResetViewModel resetViewModel = resetFragment.resetViewModel;
                if (resetViewModel != null) {
                    android.support.v4.media.b_2 binding = resetFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String valueOf = String.valueOf(((TextInputEditText) binding.e).getText());
                    boolean emailValid = valueOf.length() == 0 ? false : Patterns.EMAIL_ADDRESS.matcher(valueOf).matches();
                    resetViewModel.mutableEmailState.postValue(new AddressFormState(null, null, emailValid, false, emailValid));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resetViewModel");
                    throw null;
                }
                return unit;
            }
        }
    }
}
