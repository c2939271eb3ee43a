/*
 * Holds one home element read from JSON by Gson, turns its id into a Type, and writes itself into
 * an Android Parcel. Parcel order is id, title, enabled, then three flagged optional fields, so
 * whatever reads the parcel back must follow the same order and flags.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.braronia.app.core.models.Type
import parcel.CreatorFactory

/**
 * Represents the API response for an home element.
 */
class ApiHomeElement(
    @field:SerializedName("id")
    @get:JvmName("getId")
    val id: String? = null,
    @field:SerializedName("sectionTitle")
    @get:JvmName("getSectionTitle")
    val sectionTitle: String? = null,
    @field:SerializedName("isEnabled")
    @get:JvmName("isEnabled")
    val enabled: Boolean = true,
    @field:SerializedName("sortOrder")
    @get:JvmName("getSortOrder")
    val sortOrder: Int? = 0,
    @field:SerializedName("nbOfItems")
    @get:JvmName("getNbOfItems")
    val nbOfItems: Int? = null,
    @field:SerializedName("customization")
    private val customization: SentinelParcel? = null,
) : Parcelable {

    /**
     * Returns Type.unknown when the id is null, empty, or names no Type constant once adjusted;
     * for example "Banner" is looked up as "banner".
     */
    fun toType(): Type {
        val unknown = Type.unknown
        val id = id ?: return unknown
        if (id.isEmpty()) {
            return unknown
        }
        // Only the first character is lowered, so the rest of the id must match the constant's
        // case exactly.
        val name = id.replaceFirstChar { it.lowercase() }
        return try {
            Type.valueOf(name)
        } catch (e: IllegalArgumentException) {
            unknown
        }
    }

    /**
     * Each nullable field is preceded by a flag int, where 0 means null and nothing follows and 1
     * means the value follows; a sortOrder of 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sectionTitle)
        // The Boolean is written as the int 1 or 0.
        parcel.writeInt(if (enabled) 1 else 0)
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        if (nbOfItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nbOfItems)
        }
        if (customization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The customization's own fields are written inline, straight after its flag.
            customization.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        // Shared parcel creator, selected by index.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ApiHomeElement> =
            CreatorFactory(20) as Parcelable.Creator<ApiHomeElement>
    }
}
