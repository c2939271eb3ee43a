package app.signin;

import android.os.Bundle;

import app.base.BaseFragment;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.util2.AppUtils;

import com.braronia.app.user.signup.SignUpFragment;

import java.util.HashMap;

public final class SignUpCallback implements Function1 {
    public final int branch;
    public final SignUpFragment fragment;

    public SignUpCallback(SignUpFragment signUpFragment, int i) {
        this.branch = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        SignUpFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 1:
                {
                    // Status ordinal 1 = error, 2 = loading; success needs no handling here
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.showLoading();
                        }
                    } else {
                        fragment.hideLoading();
                        BaseFragment.showAlert(fragment, null, resource.message, null, null, null, null, null, null, 253);
                    }
                    return unit;
                }
            case 2:
                {
                    // Sign-up result; on success the returned phone opens the code verification screen
                    Resource resource = (Resource) p1;
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.showLoading();
                            }
                        } else {
                            fragment.hideLoading();
                            fragment.enableInputs();
                            String message = resource.message;
                            if (message == null) {
                                message = fragment.getString(2132017558);
                            }
                            fragment.showErrorMessage(message);
                            fragment.getNavigator().goBack();
                        }
                    } else {
                        fragment.hideLoading();
                        fragment.enableInputs();
                        Object data = resource.data;
                        if (data != null) {
                            String phone = (String) data;
                            if (AppUtils.isNonEmpty(phone)) {
                                NavController navController = com.bumptech.glide.d_2.g(fragment);
                                HashMap map = new HashMap<>();
                                map.put("phone", phone);
                                Bundle bundle = new Bundle();
                                if (map.containsKey("phone")) {
                                    bundle.putString("phone", (String) map.get("phone"));
                                }
                                navController.navigate(2131361955, bundle, null);
                            }
                        } else {
                            fragment.getNavigator().goBack();
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 4:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 5:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 6:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            case 7:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
            default:
                {
                    String text = (String) p1;
                    fragment.validateInputs();
                    return unit;
                }
        }
    }
}
