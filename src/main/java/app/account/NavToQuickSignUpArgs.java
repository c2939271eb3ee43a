/*
 * Describes a navigation to the quick sign-up destination that carries a title and a user. The
 * constructor stores both values in a map, nulls included. getArguments copies them into a Bundle,
 * writing the user as a Parcelable or a Serializable depending on how the User class is declared.
 * Equality, hash and text form are built from the same two values plus the fixed action id.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.U_2;

import com.braronia.app.R;
import com.braronia.app.core.models.User;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavToQuickSignUpArgs implements NavDirections {
    public final HashMap values;

    /**
     * Both keys are put even when their value is null, so getArguments always writes both entries.
     */
    public NavToQuickSignUpArgs(String str, User user) {
        this.values = new HashMap();
        this.values.put("title", str);
        this.values.put("user", user);
    }

    @Override
    public int getActionId() {
        return R.id.action_global_quickSignUpFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("title")) {
            bundle.putString("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("user")) {
            User user = (User) this.values.get("user");
            // The choice depends on the User class, not on the instance. A Parcelable class, or a
            // null user, goes through putParcelable. Otherwise a Serializable class goes through
            // putSerializable, and any other class throws.
            if (!Parcelable.class.isAssignableFrom(User.class) && user != null) {
                if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
                } else {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            }
        }
        return bundle;
    }

    public User getUser() {
        return (User) this.values.get("user");
    }

    public String getTitle() {
        return (String) this.values.get("title");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavToQuickSignUpArgs other = (NavToQuickSignUpArgs) obj;
        if (this.values.containsKey("title") != other.values.containsKey("title")) {
            return false;
        }
        // Titles are compared null-safely: two null titles match, and otherwise String.equals
        // decides.
        if (getTitle() == null ? other.getTitle() != null : !getTitle().equals(other.getTitle())) {
            return false;
        }
        if (this.values.containsKey("user") != other.values.containsKey("user")) {
            return false;
        }
        // Users are compared the same way: two null users are equal, and otherwise User.equals
        // decides.
        if (getUser() == null ? other.getUser() == null : getUser().equals(other.getUser())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the title hash, the user hash and the action id; a null title or user
        // contributes 0.
        return U_2.C(((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31, getUser() != null ? getUser().hashCode() : 0, 31, R.id.action_global_quickSignUpFragment);
    }

    public String toString() {
        return "NavToQuickSignUp(actionId=" + R.id.action_global_quickSignUpFragment + "){title=" + getTitle() + ", user=" + getUser() + "}";
    }
}
