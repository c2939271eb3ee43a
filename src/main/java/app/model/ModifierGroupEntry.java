/*
 * A modifier group together with its list of modifiers, writable to a Parcel. CartItem uses it
 * both for the groups on offer and for the customer's selection. CartItem matches entries by uuid
 * and changes the modifier quantities inside them in place.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Modifier;
import com.braronia.app.core.models.ModifierGroup;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModifierGroupEntry extends ModifierGroup {

    @SerializedName("modifiers")
    private ArrayList<Modifier> modifiers;

    public static final Parcelable.Creator<ModifierGroupEntry> CREATOR = new ParcelCreator2(15);

    public ModifierGroupEntry() {
        this((ArrayList) null);
    }

    public final ArrayList<Modifier> getModifiers() {
        return this.modifiers;
    }

    /**
     * True when at least one modifier reports preselected(), and false for a null list. The
     * matching modifiers are gathered into a new list only so its size can be tested.
     */
    public final boolean hasPreselected() {
        ArrayList arrayList = this.modifiers;
        if(arrayList != null) {
            ArrayList preselected = new ArrayList();
            for(Object object: arrayList) {
                if(((Modifier)object).preselected()) {
                    preselected.add(object);
                }
            }
            if(preselected.size() > 0) {
                return true;
            }
        }

        return false;
    }

    public final void setModifiers(ArrayList<Modifier> arrayList) {
        this.modifiers = arrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null list writes only 0. Otherwise LogFormatter.writePresentList gets 1, and each modifier
     * then writes itself.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        if(this.modifiers == null) {
            dest.writeInt(0);
            return;
        }

        Iterator iterator = LogFormatter.writePresentList(dest, 1, this.modifiers);
        while(iterator.hasNext()) {
            ((Modifier)iterator.next()).writeToParcel(dest, flags);
        }
    }

    public ModifierGroupEntry(ArrayList arrayList) {
        super();
        this.modifiers = arrayList;
    }
}
