/*
 * Cart line item that extends the menu Item with the modifier groups on offer, the groups the
 * customer picked, a quantity and free-text fields, and it can be sent through an Android Parcel.
 * copyStateFrom carries one cart line's chosen state onto another instance. It matches modifier
 * groups and modifiers by uuid, then gives preselected modifiers a default quantity.
 * getModifierSummary turns the picked groups into display text. isDiscountApplied reports whether
 * customNote holds a value, which Coupon.buildCartItem fills with the coupon uuid.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Image;
import com.braronia.app.core.models.Item;
import com.braronia.app.core.models.Modifier;
import com.braronia.app.core.models.TaxRate;

import e2.LogFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class CartItem extends Item implements Parcelable {

    /**
     * Groups available for this item; copyStateFrom changes the quantities of the modifiers inside
     * them in place.
     */
    @SerializedName("modifierGroups")
    private ArrayList<ModifierGroupEntry> modifierGroups;
    @SerializedName("taxRates")
    private ArrayList<TaxRate> taxRates;
    @SerializedName("forcedOutOfStock")
    private Boolean forcedOutOfStock;
    @SerializedName("images")
    private ArrayList<Image> images;
    /**
     * Number of units on this line; the constructors start it at 0 and Coupon.buildCartItem sets
     * it to 1.
     */
    public int quantity;
    public String instructions;
    public String comment;
    /**
     * Holds a coupon uuid on lines built by Coupon.buildCartItem; null or empty means no discount.
     */
    public String customNote;
    /**
     * Groups the customer chose, read by getModifierSummary; copyStateFrom assigns the source's
     * list by reference, so both items then share the same list.
     */
    @SerializedName("selectedModifierGroups")
    private ArrayList<ModifierGroupEntry> selectedModifierGroups;

    /**
     * Creator that Android looks up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CartItem> CREATOR = new ParcelCreator2(14);

    /**
     * Delegates to CartItem(int), leaving every field null and quantity 0.
     */
    public CartItem() {
        this(0);
    }

    public final Boolean getForcedOutOfStock() {
        return this.forcedOutOfStock;
    }

    public final ArrayList getImages() {
        return this.images;
    }

    public final ArrayList<ModifierGroupEntry> getModifierGroups() {
        return this.modifierGroups;
    }

    public final ArrayList<ModifierGroupEntry> getSelectedModifierGroups() {
        return this.selectedModifierGroups;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<TaxRate> getTaxRates() {
        return this.taxRates;
    }

    /**
     * True only for a non-null, non-empty note; e.g. null and "" both give false, "abc" gives
     * true.
     */
    public final boolean hasCustomNote() {
        String s = this.customNote;
        return s != null && s.length() != 0;
    }

    /** A discounted item (a reward) is in the cart under its discount's uuid, its custom note: CheckoutPipeline asks it so. */
    public final boolean isDiscountApplied() {
        return hasCustomNote();
    }

    /**
     * Flattens the modifiers of every selected group, skipping a null group list and null modifier
     * lists, then joins them as quantity, an x and the name, separated by commas. A limit of -1
     * means no limit, so the "..." text is never added. E.g. qty 2 Cheese and qty 1 Bacon give "2x
     * Cheese, 1x Bacon"; with no selected groups the result is an empty string.
     */
    public final String getModifierSummary() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList1 = this.selectedModifierGroups;
        if(arrayList1 != null) {
            for(Object object: arrayList1) {
                ArrayList arrayList2 = ((ModifierGroupEntry)object).getModifiers();
                if(arrayList2 != null) {
                    arrayList.addAll(arrayList2);
                }
            }
        }

        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Modifier, CharSequence>) modifier -> modifier.getQty() + "x " + modifier.getName());
    }

    /**
     * Copies the customer-facing state from cartItem0 onto this item; a null source leaves this
     * item untouched. This item keeps its own modifierGroups. Their modifiers take the quantities
     * of the matching modifiers in the source, matched first by group uuid and then by modifier
     * uuid.
     */
    public final void copyStateFrom(CartItem cartItem0) {
        if(cartItem0 == null) {
            return;
        }

        // The plain fields are copied first, so the empty-comment check further down reads the
        // copied comment, not this item's old one.
        this.comment = cartItem0.comment;
        this.quantity = cartItem0.quantity;
        this.selectedModifierGroups = cartItem0.selectedModifierGroups;
        this.customNote = cartItem0.customNote;
        this.instructions = cartItem0.instructions;

        ArrayList modifierGroups = this.modifierGroups;
        if(modifierGroups != null) {
            for(Object object: modifierGroups) {
                ModifierGroupEntry mge = (ModifierGroupEntry)object;
                ModifierGroupEntry otherGroup;

                ArrayList otherGroups = cartItem0.modifierGroups;
                if(otherGroups == null) {
                    otherGroup = null;
                }
                else {
                    // the single group with the same uuid, null when there is none or more than one
                    Iterator iterator1 = otherGroups.iterator();
                    boolean found1 = false;
                    Object object2 = null;
                    // Trace for group uuid A: source uuids [B, A] end with the A group. [A, B, A]
                    // reach the second A, fall through to the null assignment and give null. [B]
                    // ends without a match and also gives null.
                    while(true) {
                        if(iterator1.hasNext()) {
                            Object object3 = iterator1.next();
                            if(!kotlin.jvm.internal.Intrinsics.areEqual(((ModifierGroupEntry)object3).getUuid(), mge.getUuid())) {
                                continue;
                            }
                            if(!found1) {
                                found1 = true;
                                object2 = object3;
                                continue;
                            }
                        }
                        else if(found1) {
                            break;
                        }
                        object2 = null;
                        break;
                    }

                    otherGroup = (ModifierGroupEntry)object2;
                }

                ArrayList modifiers2 = mge.getModifiers();
                if(modifiers2 != null) {
                    for(Object object4: modifiers2) {
                        Modifier modifier = (Modifier)object4;
                        Modifier otherModifier;
                        ArrayList otherModifiers;
                        // Without a unique source group, or when that group holds no modifiers,
                        // the modifier keeps its current quantity.
                        if(otherGroup != null && (otherModifiers = otherGroup.getModifiers()) != null) {
                            // the single modifier with the same uuid, null when there is none or more than one
                            Iterator iterator2 = otherModifiers.iterator();
                            boolean found2 = false;
                            Object object5 = null;
                            while(true) {
                                if(iterator2.hasNext()) {
                                    Object object6 = iterator2.next();
                                    if(!kotlin.jvm.internal.Intrinsics.areEqual(((Modifier)object6).getUuid(), modifier.getUuid())) {
                                        continue;
                                    }
                                    if(!found2) {
                                        found2 = true;
                                        object5 = object6;
                                        continue;
                                    }
                                }
                                else if(found2) {
                                    break;
                                }
                                object5 = null;
                                break;
                            }

                            otherModifier = (Modifier)object5;
                        }
                        else {
                            otherModifier = null;
                        }

                        if(otherModifier != null) {
                            modifier.setQty(otherModifier.getQty());
                        }
                    }
                }
            }
        }

        String s = this.comment;
        boolean commentEmpty = s == null || s.length() == 0;

        ArrayList modifiers = this.modifierGroups;
        if(modifiers != null) {
            // without a comment, preselected modifiers start with a quantity of one
            if(commentEmpty) {
                for(Object object8: modifiers) {
                    ModifierGroupEntry mge2 = (ModifierGroupEntry)object8;
                    ArrayList modifiers6 = mge2.getModifiers();
                    if(modifiers6 != null) {
                        int i2 = 0;
                        for(Object object9: modifiers6) {
                            int v3 = i2 + 1;
                            if(i2 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            Modifier modifier1 = (Modifier)object9;
                            // Only preselected modifiers at zero or below are raised to 1. E.g. a
                            // preselected modifier copied with qty 3 keeps 3, one at 0 becomes 1,
                            // and a non-preselected one at 0 stays 0.
                            if(modifier1.preselected() && modifier1.getQty() <= 0) {
                                modifier1.setQty(1);
                            }

                            i2 = v3;
                        }
                    }
                }
            }
        }
    }

    public final void setSelectedModifierGroups(ArrayList<ModifierGroupEntry> selectedModifierGroups) {
        this.selectedModifierGroups = selectedModifierGroups;
    }

    /**
     * Writes in a fixed order: modifierGroups, taxRates, forcedOutOfStock, images, quantity,
     * instructions, comment, customNote, selectedModifierGroups. A Parcel is read back in the
     * order it was written, so this order and the creator's reading must change together. Each
     * nullable list or Boolean writes 0 when null. Otherwise it passes 1 to a LogFormatter helper,
     * and a list then writes each element from the returned iterator.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "dest");
        if(this.modifierGroups == null) {
            out.writeInt(0);
        }
        else {
            Iterator iterator = LogFormatter.writePresentList(out, 1, this.modifierGroups);
            while(iterator.hasNext()) {
                ((ModifierGroupEntry)iterator.next()).writeToParcel(out, flags);
            }
        }

        if(this.taxRates == null) {
            out.writeInt(0);
        }
        else {
            Iterator iterator1 = LogFormatter.writePresentList(out, 1, this.taxRates);
            while(iterator1.hasNext()) {
                ((TaxRate)iterator1.next()).writeToParcel(out, flags);
            }
        }

        if(this.forcedOutOfStock == null) {
            out.writeInt(0);
        }
        else {
            LogFormatter.writePresentBoolean(out, 1, this.forcedOutOfStock);
        }

        if(this.images == null) {
            out.writeInt(0);
        }
        else {
            Iterator iterator2 = LogFormatter.writePresentList(out, 1, this.images);
            while(iterator2.hasNext()) {
                ((Image)iterator2.next()).writeToParcel(out, flags);
            }
        }

        // quantity is a plain int and the three strings go through writeString, which accepts
        // null, so none of these need a presence marker.
        out.writeInt(this.quantity);
        out.writeString(this.instructions);
        out.writeString(this.comment);
        out.writeString(this.customNote);
        if(this.selectedModifierGroups == null) {
            out.writeInt(0);
        }
        else {
            Iterator iterator3 = LogFormatter.writePresentList(out, 1, this.selectedModifierGroups);
            while(iterator3.hasNext()) {
                ((ModifierGroupEntry)iterator3.next()).writeToParcel(out, flags);
            }
        }
    }

    /**
     * The int argument is ignored; every field starts null and quantity starts at 0.
     */
    public CartItem(int i) {
        this(null, null, null, null, 0, null, null, null, null);
    }

    public CartItem(ArrayList modifierGroups, ArrayList taxRates, Boolean forcedOutOfStock, ArrayList images, int quantity, String instructions, String comment, String customNote, ArrayList selectedModifierGroups) {
        super();
        this.modifierGroups = modifierGroups;
        this.taxRates = taxRates;
        this.forcedOutOfStock = forcedOutOfStock;
        this.images = images;
        this.quantity = quantity;
        this.instructions = instructions;
        this.comment = comment;
        this.customNote = customNote;
        this.selectedModifierGroups = selectedModifierGroups;
    }
}
