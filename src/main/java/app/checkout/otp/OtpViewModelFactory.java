/*
 * A ViewModelProvider.Factory that builds an OtpViewModel when type is 0 and a
 * NewPasswordViewModel for any other type. Each is built from the application, a new
 * UserRepository on that application, and the stored phone and code. create hands the requested
 * class to a, and b passes this factory with its class and extras to U_2.a and returns that
 * result.
 */
package app.checkout.otp;

import android.app.Application;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.repository.UserRepository;

import app.account3.NewPasswordViewModel;

/**
 * Creates an {@link OtpViewModel} (type 0) or a {@link NewPasswordViewModel} (type 1)
 * for the given phone and code.
 */
public final class OtpViewModelFactory implements Factory {
    public final int type;
    public final Application application;
    public final String phone;
    public final String code;

    public OtpViewModelFactory(Application application, String phone, String code, int type) {
        this.type = type;
        switch (type) {
            case 1:
                // Type 1 rejects a null code when the factory is built; type 0 accepts a null
                // code.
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

    // ViewModelProvider.Factory's create, as this factory names it
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    public final ViewModel a(Class modelClass) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // isAssignableFrom passes the requested class itself or any supertype, so a
                // request for ViewModel also gets an OtpViewModel.
                if (modelClass.isAssignableFrom(OtpViewModel.class)) {
                    return new OtpViewModel(this.application, new UserRepository(this.application), this.phone, this.code);
                }
                // A request for any other class fails here instead of returning a model of the
                // wrong type.
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (modelClass.isAssignableFrom(NewPasswordViewModel.class)) {
                    // Every call builds a fresh repository; the factory keeps no instance between
                    // calls.
                    return new NewPasswordViewModel(this.application, new UserRepository(this.application), this.phone, this.code);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    public final ViewModel b(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        int type = this.type;
        return U_2.a(this, modelClass, extras);
    }
}
