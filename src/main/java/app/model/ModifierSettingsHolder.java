/*
 * Wraps a single ModifierSettings object that Gson reads from the JSON key settings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.ModifierSettings;

public final class ModifierSettingsHolder {

    @SerializedName("settings")
    private ModifierSettings settings;
}
