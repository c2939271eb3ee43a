package app.checkout.otp;

import android.app.Application;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.lifecycle.A0_2;
import androidx.lifecycle.D0_2;

import app.repository.UserRepository;

import app.account3.NewPasswordViewModel;

/**
 * Creates an {@link OtpViewModel} (type 0) or a {@link NewPasswordViewModel} (type 1)
 * for the given phone and code.
 */
public final class OtpViewModelFactory implements D0_2 {
    public final int type;
    public final Application application;
    public final String phone;
    public final String code;

    public OtpViewModelFactory(Application application, String phone, String code, int type) {
        this.type = type;
        switch (type) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
                this.application = application;
                this.phone = phone;
                this.code = code;
                return;
            default:
                this.application = application;
                this.phone = phone;
                this.code = code;
                return;
        }
    }

    @Override
    public final A0_2 a(Class modelClass) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (modelClass.isAssignableFrom(OtpViewModel.class)) {
                    return new OtpViewModel(this.application, new UserRepository(this.application), this.phone, this.code);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (modelClass.isAssignableFrom(NewPasswordViewModel.class)) {
                    return new NewPasswordViewModel(this.application, new UserRepository(this.application), this.phone, this.code);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    @Override
    public final A0_2 b(D4.c_2 modelClass, i0.d_2 extras) {
        int type = this.type;
        return U_2.a(this, modelClass, extras);
    }

    @Override
    public final A0_2 c(Class modelClass, i0.c_2 extras) {
        int type = this.type;
        return U_2.b(this, modelClass, extras);
    }
}
