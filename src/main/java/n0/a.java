package n0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Directions of an action with no arguments (Navigation's ActionOnlyNavDirections) under their R8 name. */
public final class a implements NavDirections {
    public final int actionId;

    public a(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
