/*
 * Supplies observer callbacks for the reset-code screen, picked by classId. Case 0 handles a
 * Resource whose string data, when it passes isNonEmpty, is passed with the email argument to the
 * new-password destination. Case 1 handles a Resource and, on ordinal 0, starts the view model's
 * resendTimer. Any other id receives a message string and switches between showing it in pagerView
 * and showing actionView.
 */
package app.account3;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.base.BaseFragment;
import app.binding.VariantBinding;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import com.braronia.app.user.reset.ResetOtpFragment;

public final class ResetOtpObserver implements Function1 {
    public final int classId;
    public final ResetOtpFragment fragment;

    public ResetOtpObserver(ResetOtpFragment resetOtpFragment, int classId) {
        this.classId = classId;
        this.fragment = resetOtpFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        ResetOtpFragment resetOtpFragment = this.fragment;
        switch (i) {
            case 0: {
                Resource resource = (Resource) obj;
                int initialValue = ResetOtpFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetOtpFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Ordinal 1 shows the message inline through showError here, while case 1 shows it
                // in a dialog; ordinal 2 calls onRetry in both cases.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        resetOtpFragment.reload();
                        resetOtpFragment.showError(resource.message);
                    } else if (ordinal == 2) {
                        resetOtpFragment.onRetry();
                    }
                } else {
                    resetOtpFragment.reload();
                    Object data = resource.data;
                    // Data that fails isNonEmpty shows a fixed error string instead of navigating.
                    // checkNotNull then asserts the value before it is used as the code.
                    if (AppUtils.isNonEmpty((String) data)) {
                        Intrinsics.checkNotNull(data);
                        String str = (String) data;
                        // getArgs supplies the email. ResetOtpToNewPasswordDirections throws if
                        // the email is null, and it stores the code without a check.
                        resetOtpFragment.navigateTo(new ResetOtpToNewPasswordDirections(resetOtpFragment.getArgs().getEmail(), str));
                    } else {
                        resetOtpFragment.showError(resetOtpFragment.getString(2132017551));
                    }
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) obj;
                int initialValue = ResetOtpFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetOtpFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        resetOtpFragment.reload();
                        BaseFragment.showErrorDialog(resetOtpFragment, resource.message, null, null, null, null, null, null, null);
                    } else if (ordinal == 2) {
                        resetOtpFragment.onRetry();
                    }
                } else {
                    resetOtpFragment.reload();
                    ResetOtpViewModel resetOtpViewModel = resetOtpFragment.viewModel;
                    if (resetOtpViewModel != null) {
                        // The timer is started only on success, and the view model's onCleared
                        // cancels it.
                        resetOtpViewModel.resendTimer.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                // str is not null-checked in this branch and goes straight to isNonEmpty.
                String str = (String) obj;
                int initialValue = ResetOtpFragment.initialValue;
                Intrinsics.checkNotNullParameter(resetOtpFragment, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the two views swap. A
                // message hides actionView and shows the text in pagerView; no message restores
                // actionView and hides pagerView.
                if (AppUtils.isNonEmpty(str)) {
                    VariantBinding variantBinding = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding);
                    ((LinearLayout) variantBinding.actionView).setVisibility(8);
                    VariantBinding variantBinding2 = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding2);
                    ((TextView) variantBinding2.pagerView).setVisibility(0);
                    VariantBinding variantBinding3 = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding3);
                    ((TextView) variantBinding3.pagerView).setText(str);
                } else {
                    VariantBinding variantBinding4 = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding4);
                    ((LinearLayout) variantBinding4.actionView).setVisibility(0);
                    VariantBinding variantBinding5 = resetOtpFragment.binding;
                    Intrinsics.checkNotNull(variantBinding5);
                    ((TextView) variantBinding5.pagerView).setVisibility(8);
                }
                return unit;
            }
        }
    }
}
