/*
 * One Function1 class serves three observers, chosen by the $classId given at construction. Id 0
 * logs a User and builds a value from UserBiometricCoroutine for the biometric login view model.
 * Id 1 mirrors the user's biometric flag onto the security screen's switch. Any other id turns a
 * Resource's status into a dialog or a loading indicator on the profile status screen. f$0 must
 * hold the owner type that matches the id, or the first call fails with a ClassCastException.
 */
package app.auth.biometric;


import app.resource.Resource;
import androidx.appcompat.widget.SwitchCompat;

import app.account2.ProfileStatusFragment;
import app.account2.SecurityFragment;
import app.base.BaseFragment;

import com.braronia.app.core.models.User;

public final /* synthetic */ class LoginCallback implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ LoginCallback(Object obj, int i5) {
        this.$classId = i5;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$classId) {
            case 0: {
                BiometricLoginViewModel viewModel = (BiometricLoginViewModel) this.f$0;
                User user = (User) obj;
                logging.AppLogger logger = logging.AppLogger.tree;
                // Each field is read behind a null check, so a null user logs "null" three times
                // instead of throwing.
                String email = user != null ? user.getEmail() : null;
                Boolean useBiometric = user != null ? Boolean.valueOf(user.getUseBiometric()) : null;
                Boolean defaultUser = user != null ? Boolean.valueOf(user.getDefaultUser()) : null;
                logger.debug("defaultUser " + email + " useBiometric " + useBiometric + " defaultUser " + defaultUser);
                // Unlike the other branches, this one returns the built value rather than Unit.
                return com.bumptech.glide.c_2.z(new UserBiometricCoroutine(user, viewModel, null));
            }
            case 1: {
                SecurityFragment securityFragment = (SecurityFragment) this.f$0;
                User user = (User) obj;
                androidx.appcompat.widget.A_2 binding = securityFragment.binding;
                ((SwitchCompat) binding.c).setChecked(user != null && user.getUseBiometric());
                return unit;
            }
            default: {
                ProfileStatusFragment fragment = (ProfileStatusFragment) this.f$0;
                app.resource.Resource resource = (app.resource.Resource) obj;
                // The branches follow the declaration order of ResourceStatus, so reordering that
                // enum changes which dialog appears. Ordinals above 2 do nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    fragment.hideLoading();
                    String title = fragment.getString(2132018102);
                    // The first status shows resource.data as the confirm text; the second shows
                    // resource.message. Each falls back to a fixed string when its value is null.
                    String message = (String) resource.data;
                    if (message == null) {
                        message = fragment.getString(2132017382);
                    }
                    BaseFragment.showConfirmDialog(fragment, title, message, null, null, null, null, null, 124);
                } else if (ordinal == 1) {
                    fragment.hideLoading();
                    String title = fragment.getString(2132018123);
                    String message = resource.message;
                    if (message == null) {
                        message = fragment.getString(2132018232);
                    }
                    BaseFragment.showMessageDialog(fragment, title, message, null, null, null, null, null, null, 252);
                } else if (ordinal == 2) {
                    // Only this status shows the loading indicator. Both dialog branches hide it
                    // first, so it never stays on top of a dialog.
                    fragment.showLoading();
                }
                return unit;
            }
        }
    }
}
