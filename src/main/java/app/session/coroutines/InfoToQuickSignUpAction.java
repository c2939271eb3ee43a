/*
 * Carries the navigation action from the info screen to quick sign-up with a title string and a
 * user. The constructor fills an argument map. getArguments turns it into a Bundle, and equals,
 * hashCode and toString compare or print the same map together with the action id.
 */
package app.session.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;
import androidx.navigation.NavDirections;

import com.braronia.app.R;
import com.braronia.app.core.models.User;

import java.io.Serializable;
import java.util.HashMap;

public final class InfoToQuickSignUpAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Both keys are always stored, so getArguments writes both, even when the value is null.
     */
    public InfoToQuickSignUpAction(String str, User u) {
        HashMap arguments1 = new HashMap();
        this.arguments = arguments1;
        arguments1.put("title", str);
        arguments1.put("user", u);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments1 = this.arguments;
        if (arguments1.containsKey("title")) {
            bundle.putString("title", (String) arguments1.get("title"));
        }
        if (arguments1.containsKey("user")) {
            User user = (User) arguments1.get("user");
            // A null user is written with putParcelable whatever User's type, so the key still
            // reaches the bundle.
            if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
                bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            } else {
                if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
                } else {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_infoFragment_to_quickSignUpFragment;
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final User getUser() {
        return (User) this.arguments.get("user");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && InfoToQuickSignUpAction.class == obj.getClass()) {
            InfoToQuickSignUpAction other = (InfoToQuickSignUpAction) obj;
            if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
                return false;
            }
            // Titles are compared null-safely. Both null counts as equal; one null counts as
            // different.
            if (getTitle() == null ? other.getTitle() != null : !getTitle().equals(other.getTitle())) {
                return false;
            }
            if (this.arguments.containsKey("user") != other.arguments.containsKey("user")) {
                return false;
            }
            if (getUser() == null ? other.getUser() == null : getUser().equals(other.getUser())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // A null title or user contributes 0. For example, with a null title the first argument is
        // (0 + 31) * 31 = 961; it is passed with the user hash, 31 and the action id to U_2.C.
        return U_2.C(((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31, getUser() != null ? getUser().hashCode() : 0, 31, R.id.action_infoFragment_to_quickSignUpFragment);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionNavInfoToQuickSignUpFragment(actionId=");
        sb.append((int) R.id.action_infoFragment_to_quickSignUpFragment);
        sb.append("){title=");
        sb.append(getTitle());
        sb.append(", user=");
        sb.append(getUser());
        sb.append("}");
        return sb.toString();
    }
}
