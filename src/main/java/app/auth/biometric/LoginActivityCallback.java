package app.auth.biometric;

import com.braronia.app.user.login.LoginActivity;

import l4.n_2;

import x4.l_2;

public final class LoginActivityCallback implements l_2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LoginActivity activity;

    public LoginActivityCallback(LoginActivity loginActivity, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        n_2 unit = n_2.a;
        int i = this.caseIndex;
        LoginActivity activity = this.activity;
        ((Boolean) obj).getClass();
        int i6 = LoginActivity.DEFAULT_CODE;
        switch(i) {
          case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openMainOrReturn();
                return unit;
          default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openMainOrReturn();
                return unit;
        }
    }
}
