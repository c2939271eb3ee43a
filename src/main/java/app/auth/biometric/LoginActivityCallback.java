/*
 * Boolean callback for LoginActivity whose caseIndex values all behave the same way: each calls
 * openMainOrReturn on the activity and returns Unit.
 */
package app.auth.biometric;

import com.braronia.app.user.login.LoginActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LoginActivityCallback implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LoginActivity activity;

    public LoginActivityCallback(LoginActivity loginActivity, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        LoginActivity activity = this.activity;
        ((Boolean) obj).getClass();
        int i6 = LoginActivity.DEFAULT_CODE;
        // The argument has already been through the Boolean cast and getClass(), so a null or
        // non-Boolean argument throws before this point. Its value plays no part in what follows.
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
