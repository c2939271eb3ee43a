/*
 * Navigation directions to the main activity destination, carrying an action string that the
 * constructor always stores. getArguments copies it into a Bundle. equals, hashCode and toString
 * read it through getAction, and StepOneMessageAction builds these directions with strings taken
 * from resources.
 */
package app.account.sync;

import android.os.Bundle;

import com.braronia.app.R;

import java.util.HashMap;

public final class NavToMainActivityAction implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public NavToMainActivityAction(String str) {
        // The value is stored even when str is null, so the action key is always present in the
        // map.
        this.arguments.put("action", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // There is no fallback branch; because the constructor always puts the key, the Bundle
        // always gets action, possibly null.
        if (this.arguments.containsKey("action")) {
            bundle.putString("action", (String) this.arguments.get("action"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.mainActivity;
    }

    public final String getAction() {
        return (String) this.arguments.get("action");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NavToMainActivityAction.class == object.getClass()) {
            NavToMainActivityAction that = (NavToMainActivityAction) object;
            if (this.arguments.containsKey("action") != that.arguments.containsKey("action")) {
                return false;
            }
            if (getAction() != null) {
                return getAction().equals(that.getAction());
            }
            return that.getAction() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null action hashes as 0, mixed with the fixed main activity id.
        return androidx.datastore.preferences.protobuf.U_2.C(31, getAction() != null ? getAction().hashCode() : 0, 31, R.id.mainActivity);
    }

    @Override
    public final String toString() {
        return "NavToMainActivity(actionId=" + R.id.mainActivity + "){action=" + getAction() + "}";
    }
}
