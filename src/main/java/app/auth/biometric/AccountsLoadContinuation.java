package app.auth.biometric;

import com.braronia.app.core.models.User;

public final class AccountsLoadContinuation extends r4.c_2 {
    // Values kept across suspension points
    public Object data;
    public User user;
    public int label;
    public Object result;
    public final /* synthetic */ BiometricLoginViewModel viewModel;

    public AccountsLoadContinuation(BiometricLoginViewModel quickSignUpViewModel, p4.f_2 dVar) {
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
