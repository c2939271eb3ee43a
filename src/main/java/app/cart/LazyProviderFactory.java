/*
 * On each invoke, returns one of three results for an EditProfileFragment, picked by the kind set
 * at construction. Kinds 0 and 1 build a ViewModelFactory from the hosting activity's Application,
 * passing 1 and 0 respectively. Any other kind starts the login screen for a result and returns
 * Unit.
 */
package app.cart;

import android.app.Application;
import android.content.Context;

import com.braronia.app.user.login.LoginActivity;

import app.rewards.LoginIntents;

public final class LazyProviderFactory implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final EditProfileFragment fragment;

    public LazyProviderFactory(EditProfileFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = EditProfileFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so this branch must run only while it is attached.
                Application application = this.fragment.requireActivity().getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 1);
            case 1:
                int i2 = EditProfileFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Application application2 = this.fragment.requireActivity().getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                return new ViewModelFactory(application2, 0);
            default:
                int i3 = EditProfileFragment.REQUEST_CODE;
                EditProfileFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i4 = LoginActivity.REQUEST_CODE;
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The result comes back to this fragment with request code 111, so any handler for
                // it must match this value.
                fragment.startActivityForResult(LoginIntents.createIntent(requireContext, true, 4), 111);
                return kotlin.Unit.INSTANCE;
        }
    }
}
