/*
 * Holds the suspended state of BiometricLoginViewModel.enableBiometric. On resumption it records
 * the result, sets the top bit of label, and calls enableBiometric again with null arguments and
 * itself as the continuation.
 */
package app.auth.biometric;

import com.braronia.app.core.models.User;

public final class AccountsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Values kept across suspension points
    public Object data;
    public User user;
    public int label;
    public Object result;
    public final /* synthetic */ BiometricLoginViewModel viewModel;

    public AccountsLoadContinuation(BiometricLoginViewModel quickSignUpViewModel, kotlin.coroutines.Continuation dVar) {
        super(dVar);
        this.viewModel = quickSignUpViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.enableBiometric(null, null, this);
    }
}
