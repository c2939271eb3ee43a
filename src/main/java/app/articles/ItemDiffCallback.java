/*
 * Tells DiffUtil, for one of nine model types, whether two list entries are the same item and
 * whether their contents changed. The kind given at construction fixes the type: 0 Promotion, 1
 * Event2, 2 Modifier, 3 ModifierGroupEntry, 4 Location, 5 OrderV2, 6 Coupon, 7 Discount2, and any
 * other value EventBooking. Identity is always uuid equality and contents are whole-object
 * equality, so what counts as a change depends on each model's equals. Both checks cast their
 * arguments to the kind's type, so an instance used with the wrong list type fails with
 * ClassCastException.
 */
package app.articles;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.Location;
import com.braronia.app.core.models.Modifier;
import com.braronia.app.core.models.ModifierGroup;
import com.braronia.app.core.models.OrderV2;

import app.model.Coupon;
import app.model.Discount2;
import app.model.EventBooking;
import app.model.Event2;
import app.model.ModifierGroupEntry;
import app.model.Promotion;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends ItemCallback {
    /**
     * Fixed once per instance; ItemAdapter uses kind 0.
     */
    public final int kind;

    public ItemDiffCallback(int i2) {
        this.kind = i2;
    }

    // Compares two items by their whole contents.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, so false here reports
        // the entry as changed in place rather than moved or removed.
        switch (this.kind) {
            case 0: {
                Promotion oldItem = (Promotion) obj;
                Promotion newItem = (Promotion) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual is a null-tolerant equals; both arguments were just checked
                // non-null, so this reduces to plain equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 1: {
                Event2 oldItem = (Event2) obj;
                Event2 newItem = (Event2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 2: {
                Modifier oldItem = (Modifier) obj;
                Modifier newItem = (Modifier) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 3: {
                ModifierGroupEntry oldItem = (ModifierGroupEntry) obj;
                ModifierGroupEntry newItem = (ModifierGroupEntry) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Calls equals directly, which gives the same result as areEqual because both
                // items are non-null.
                return oldItem.equals(newItem);
            }
            case 4: {
                Location oldItem = (Location) obj;
                Location newItem = (Location) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
            }
            case 5: {
                OrderV2 oldItem = (OrderV2) obj;
                OrderV2 newItem = (OrderV2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 6: {
                Coupon oldItem = (Coupon) obj;
                Coupon newItem = (Coupon) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            case 7: {
                Discount2 oldItem = (Discount2) obj;
                Discount2 newItem = (Discount2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Any kind from 8 upward, or below 0, lands here.
            default: {
                EventBooking oldItem = (EventBooking) obj;
                EventBooking newItem = (EventBooking) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }
    }

    // Compares two items by their identifiers.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // False here makes DiffUtil treat the pair as a removal plus an insertion; true leads on
        // to areContentsTheSame for the same pair.
        switch (this.kind) {
            case 0: {
                Promotion oldItem = (Promotion) obj;
                Promotion newItem = (Promotion) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // areEqual compares uuids null-safely: two Promotions that both lack a uuid are
                // matched as the same item, while a null and a non-null uuid differ.
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 1: {
                Event2 oldItem = (Event2) obj;
                Event2 newItem = (Event2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 2: {
                Modifier oldItem = (Modifier) obj;
                Modifier newItem = (Modifier) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 3: {
                // Typed as ModifierGroup, which ModifierGroupEntry must extend for this assignment
                // to compile, so getUuid is resolved through that type.
                ModifierGroup oldItem = (ModifierGroupEntry) obj;
                ModifierGroup newItem = (ModifierGroupEntry) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 4: {
                // Same pattern: Location is used through its ApiLocation supertype.
                ApiLocation oldItem = (Location) obj;
                ApiLocation newItem = (Location) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 5: {
                OrderV2 oldItem = (OrderV2) obj;
                OrderV2 newItem = (OrderV2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 6: {
                Coupon oldItem = (Coupon) obj;
                Coupon newItem = (Coupon) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            case 7: {
                Discount2 oldItem = (Discount2) obj;
                Discount2 newItem = (Discount2) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
            default: {
                EventBooking oldItem = (EventBooking) obj;
                EventBooking newItem = (EventBooking) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUuid(), newItem.getUuid());
            }
        }
    }
}
