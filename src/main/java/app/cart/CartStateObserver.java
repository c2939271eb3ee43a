/*
 * Routes one observed value into the cart screen of an EditProfileFragment, with classId choosing
 * what the value is and which views it drives. The value can be app settings for row images, or
 * the cart item list for the list, error panel, button and summary line. It can also be a Boolean
 * that may open an error dialog, a name string, a Boolean that may hide the card and side panel,
 * or a count-flag-name Triple for a badge. Every branch reads the fragment's binding, which must
 * be non-null, and the settings and list branches need itemAdapter already set. Case 3 fills the
 * text that the default branch later compares against.
 */
package app.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import base.Dialogs;

import coroutines.CoroutineUtils;

import databinding.CartBinding;

import app.event.Event;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.CartItem;

import app.util2.AppUtils;

public final class CartStateObserver implements Function1 {
    /**
     * Chooses the branch of invoke: 0 to 4 each have their own case, and every other value takes
     * the default branch, which casts its input to Triple.
     */
    public final int classId;
    public final EditProfileFragment fragment;

    public CartStateObserver(EditProfileFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AppSettings appSettings = (AppSettings) obj;
                int i = EditProfileFragment.flags;
                CartAdapter cartAdapter = this.fragment.itemAdapter;
                // itemAdapter is assigned after construction; reading it while unset throws
                // instead of returning null.
                if (cartAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
                    throw null;
                }
                // A null settings object is passed straight to placeHolderEnabled and leaves
                // placeholderUrl null.
                boolean zPlaceHolderEnabled = AppSettingsKt.placeHolderEnabled(appSettings);
                String customPlaceHolder = appSettings != null ? appSettings.getCustomPlaceHolder() : null;
                cartAdapter.showImages = zPlaceHolderEnabled;
                cartAdapter.placeholderUrl = customPlaceHolder;
                // Both values affect every row, so the whole adapter is redrawn.
                cartAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = EditProfileFragment.flags;
                // A non-null, non-empty list shows the list (visibility 0, VISIBLE) and removes
                // the error panel (8, GONE). A null or empty list does the reverse and fills the
                // panel's title and message from string resources.
                if (AppUtils.isNotNullOrEmpty(arrayList)) {
                    CartBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View recyclerCartItem = (RecyclerView) binding.countView;
                    Intrinsics.checkNotNullExpressionValue(recyclerCartItem, "recyclerCartItem");
                    recyclerCartItem.setVisibility(0);
                    CartBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View layoutError = (LinearLayout) binding2.layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    layoutError.setVisibility(8);
                } else {
                    CartBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    View recyclerCartItem2 = (RecyclerView) binding3.countView;
                    Intrinsics.checkNotNullExpressionValue(recyclerCartItem2, "recyclerCartItem");
                    recyclerCartItem2.setVisibility(8);
                    CartBinding binding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    View layoutError2 = (LinearLayout) binding4.layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError2, "layoutError");
                    layoutError2.setVisibility(0);
                    CartBinding binding5 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.textErrorTitle.setText(this.fragment.getString(2132017535));
                    CartBinding binding6 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.textErrorMessage.setText(this.fragment.getString(2132017536));
                }
                // The same emptiness test picks one of two string resources for the action
                // button's label.
                if (AppUtils.isNotNullOrEmpty(arrayList)) {
                    CartBinding binding7 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((MaterialButton) binding7.buttonAction).setText(this.fragment.getString(2132017321));
                } else {
                    CartBinding binding8 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    ((MaterialButton) binding8.buttonAction).setText(this.fragment.getString(2132018211));
                }
                CartAdapter cartAdapter2 = this.fragment.itemAdapter;
                if (cartAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
                    throw null;
                }
                // A null list is stored as the empty list, so the adapter never holds null.
                cartAdapter2.items = arrayList == null ? EmptyList.INSTANCE : arrayList;
                cartAdapter2.notifyDataSetChanged();
                // The count sums quantities from the view model's cart manager, not from the
                // observed list; items with quantities 2 and 3 give 5.
                Iterator it = this.fragment.getCartViewModel().cartSummary.getItems().iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    i3 += ((CartItem) it.next()).quantity;
                }
                String formattedTotal = this.fragment.getCartViewModel().getFormattedTotal();
                // A count above 1 takes one string resource; 1 and 0 take the other.
                String itemCount = i3 + " " + this.fragment.getString(i3 > 1 ? 2132017659 : 2132017654);
                CartBinding binding9 = this.fragment.binding;
                Intrinsics.checkNotNull(binding9);
                // With 5 items the line is the count, a space, the label, then "/Total Cost " and
                // the formatted total.
                String str = itemCount + "/Total Cost " + formattedTotal;
                binding9.detailView.setText(str);
                ((HomeViewModel) this.fragment.homeViewModel.getValue()).refreshRewards();
                return Unit.INSTANCE;
            case 2:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                int i4 = EditProfileFragment.flags;
                if (zBooleanValue) {
                    // this.fragment.getViewModel().stateLiveData.i(new Event(Boolean.TRUE));
                } else {
                    // False opens an error dialog built from three string resources, with a
                    // LazyProviderFactory of kind 2 among its arguments; true does nothing here.
                    Dialogs.showErrorDialog(this.fragment, this.fragment.getString(2132018063), this.fragment.getString(2132017402), this.fragment.getString(2132018062), null, null, new LazyProviderFactory(this.fragment, 2), null, null, 216);
                }
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                int i5 = EditProfileFragment.flags;
                CartBinding binding10 = this.fragment.binding;
                Intrinsics.checkNotNull(binding10);
                TextView textView2 = (TextView) ((A_2) binding10.cardContainer).f;
                // Null or empty names are shown as they are; otherwise only the first character
                // can change, so "pickup" becomes "Pickup".
                if (str2 != null && str2.length() > 0) {
                    StringBuilder sbAppend = new StringBuilder();
                    char cCharAt = str2.charAt(0);
                    // Characters that are not lowercase, such as digits or capitals, are kept
                    // unchanged.
                    String upperCase = Character.isLowerCase(cCharAt) ? CoroutineUtils.uppercaseChar(cCharAt, Locale.getDefault()) : String.valueOf(cCharAt);
                    String strSubstring = str2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    str2 = sbAppend.append((Object) upperCase).append(strSubstring).toString();
                }
                textView2.setText(str2);
                return Unit.INSTANCE;
            case 4:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                int i6 = EditProfileFragment.flags;
                // Only false acts, hiding the card's constraint layout and rightLayout; true
                // leaves both as they are, so nothing in this observer shows them again.
                if (!zBooleanValue2) {
                    CartBinding binding11 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    ((ConstraintLayout) ((A_2) binding11.cardContainer).d).setVisibility(8);
                    CartBinding binding12 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    ((LinearLayout) binding12.rightLayout).setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                Triple statusTriple = (Triple) obj;
                int i7 = EditProfileFragment.flags;
                // A null Triple hides the side panel and stops.
                if (statusTriple == null) {
                    CartBinding binding13 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding13);
                    ((LinearLayout) binding13.rightLayout).setVisibility(8);
                    return Unit.INSTANCE;
                }
                // The Triple holds a count, a Boolean flag and a name; the panel shows only when
                // the flag is true and the count is above 0, so (0, true, name) and (3, false,
                // name) both hide it.
                if (!((Boolean) statusTriple.getSecond()).booleanValue() || ((Number) statusTriple.getFirst()).intValue() <= 0) {
                    CartBinding binding14 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding14);
                    ((LinearLayout) binding14.rightLayout).setVisibility(8);
                } else {
                    Object count = statusTriple.getFirst();
                    CartBinding binding15 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding15);
                    ((LinearLayout) binding15.rightLayout).setVisibility(0);
                    // The name may be null and is capitalized the same way as in case 3 before it
                    // fills a formatted string resource. The count is shown after a plus sign, so
                    // 3 gives "+3".
                    String str3 = (String) statusTriple.getThird();
                    String capitalized = str3;
                    if (str3 != null && str3.length() > 0) {
                        StringBuilder sbAppend2 = new StringBuilder();
                        char cCharAt2 = str3.charAt(0);
                        String upperCase2 = Character.isLowerCase(cCharAt2) ? CoroutineUtils.uppercaseChar(cCharAt2, Locale.getDefault()) : String.valueOf(cCharAt2);
                        String strSubstring2 = str3.substring(1);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        capitalized = sbAppend2.append((Object) upperCase2).append(strSubstring2).toString();
                    }
                    CartBinding binding16 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding16);
                    ((TextView) ((A_2) binding16.cardContainer).e).setText(this.fragment.getString(2132017575, capitalized));
                    CartBinding binding17 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding17);
                    ((TextView) ((A_2) binding17.cardContainer).g).setText("+" + count);
                    // When the name is non-empty and differs, ignoring case, from the text case 3
                    // placed in the view of field f, the image in field c is shown with a click
                    // listener built from the fragment and this Triple. A name "gold" against
                    // shown text "Gold" counts as equal and falls through.
                    if (AppUtils.isNonEmpty(str3) && str3 != null) {
                        CartBinding binding18 = this.fragment.binding;
                        Intrinsics.checkNotNull(binding18);
                        String text = ((TextView) ((A_2) binding18.cardContainer).f).getText().toString();
                        if (!StringsKt.equals(str3, text, true)) {
                            CartBinding binding19 = this.fragment.binding;
                            Intrinsics.checkNotNull(binding19);
                            ((ImageView) ((A_2) binding19.cardContainer).c).setVisibility(0);
                            CartBinding binding20 = this.fragment.binding;
                            Intrinsics.checkNotNull(binding20);
                            ((ImageView) ((A_2) binding20.cardContainer).c).setOnClickListener(new com.google.android.material.snackbar.a(1, this.fragment, statusTriple));
                            return Unit.INSTANCE;
                        }
                    }
                    // Otherwise the image is hidden and its listener cleared, so a click no longer
                    // reaches a listener built from an earlier Triple.
                    CartBinding binding21 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding21);
                    ((ImageView) ((A_2) binding21.cardContainer).c).setVisibility(8);
                    CartBinding binding22 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding22);
                    ((ImageView) ((A_2) binding22.cardContainer).c).setOnClickListener(null);
                }
                return Unit.INSTANCE;
        }
    }
}
