/*
 * Applies observed values to the item detail screen of a ModifierGroupFragment. One class carries
 * an action code, and invoke switches on it, so a single Function1 type handles six kinds of
 * value. Codes 0 to 4 take, in order, AppSettings, an Event holding a CartItem, an Integer count,
 * a Long amount, and a Result whose success carries a CartItem. Any other code takes a Resource
 * that loads the item itself. Every branch reads the fragment's binding or modifierGroupAdapter,
 * so invoke must run only while the binding exists and after the adapter is assigned; otherwise
 * checkNotNull or the uninitialized-property helper throws. The Resource branch hands deferred
 * work to ItemDetailRunnable.
 */
package app.location.task;


import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.ModifierSettings;

import app.base.BaseFragment;
import app.binding.DetailScreenViews;
import app.model.CartItem;
import app.settings.DisplayUtils;
import app.settings.MoneyUtils;
import app.util2.AppUtils;
import app.event.Event;
import app.ui.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.result.CouponDismissed;
import app.result.ErrorResult;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;
import app.result.Success;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only its two final fields, so the same instance can be invoked any number of times; each
 * call returns Unit.INSTANCE or throws.
 */
public final class ItemDetailAction implements Function1 {
    /**
     * Selects the branch of invoke; every value other than 0 to 4 falls to the Resource branch.
     */
    public final int action;
    /**
     * Owner whose binding, adapter and view model the branches read; a null owner makes invoke
     * throw at once in checkNotNullParameter.
     */
    public final ModifierGroupFragment fragment;

    public ItemDetailAction(ModifierGroupFragment modifierGroupFragment, int i) {
        this.action = i;
        this.fragment = modifierGroupFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            // Settings branch: the modifier setting derived from the new AppSettings replaces the
            // adapter's copy, and notifyDataSetChanged rebinds all rows so they pick it up.
            case 0:
                AppSettings settings = (AppSettings) obj;
                int i = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ModifierSettings modifierSettings = AppSettingsKt.getModifierSetting(settings);
                ModifierGroupAdapter modifierGroupAdapter = this.fragment.modifierGroupAdapter;
                if (modifierGroupAdapter != null) {
                    modifierGroupAdapter.modifierSetting = modifierSettings;
                    modifierGroupAdapter.notifyDataSetChanged();
                    DetailScreenViews detailScreenViews0 = this.fragment.binding;
                    Intrinsics.checkNotNull(detailScreenViews0);
                    LinearLayout instructionsLayout = (LinearLayout) detailScreenViews0.instructionsLayout;
                    Boolean itemSpecialInstructionsEnabled = this.fragment.getViewModel().settingsRepository.getSettings().getItemSpecialInstructionsEnabled();
                    // The instructions block is VISIBLE (0) only when the repository flag is
                    // exactly true; null and false both give GONE (8). The flag comes from the
                    // settings repository, not from the settings object passed in.
                    instructionsLayout.setVisibility(itemSpecialInstructionsEnabled != null && itemSpecialInstructionsEnabled.booleanValue() ? 0 : 8);
                    return unit;
                } else {
                    // Reached when the adapter was never assigned; the helper throws, so the
                    // following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                    throw null;
                }
            // Cart-item event branch: an Event whose content is null changes nothing; otherwise
            // the item becomes the view model's selected item and the adapter is refreshed.
            case 1:
                Event event2 = (Event) obj;
                int i2 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CartItem cartItem = (CartItem) event2.content;
                if (cartItem != null) {
                    this.fragment.getViewModel().selectedCartItem.setValue(cartItem);
                    ModifierGroupAdapter modifierGroupAdapter2 = this.fragment.modifierGroupAdapter;
                    if (modifierGroupAdapter2 != null) {
                        String comment = cartItem.comment;
                        // modifierMode ends true when the comment is null or empty and false
                        // otherwise; for example, a comment "" gives true and "no onions" gives
                        // false.
                        if (comment != null && comment.length() != 0) {
                            z = false;
                        }
                        modifierGroupAdapter2.modifierMode = z;
                        modifierGroupAdapter2.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                        throw null;
                    }
                }
                return unit;
            // Count branch: both text views show the number as text, four buttons are enabled from
            // it, and the total is recomputed.
            case 2:
                Integer num = (Integer) obj;
                int i3 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DetailScreenViews detailScreenViews = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews);
                detailScreenViews.priceText.setText(num != null ? num.toString() : null);
                DetailScreenViews detailScreenViews2 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews2);
                ((MaterialTextView) detailScreenViews2.footnoteText).setText(num != null ? num.toString() : null);
                // Read once, so both buttons below agree: when the view model reports the maximum,
                // the totalText and discountText buttons are disabled.
                boolean F = this.fragment.getViewModel().isQuantityAtMax();
                DetailScreenViews detailScreenViews3 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews3);
                ((MaterialButton) detailScreenViews3.totalText).setEnabled(!F);
                DetailScreenViews detailScreenViews4 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews4);
                ((MaterialButton) detailScreenViews4.discountText).setEnabled(!F);
                DetailScreenViews detailScreenViews5 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews5);
                ((MaterialButton) detailScreenViews5.bindingRef).setEnabled(num.intValue() > 1);
                DetailScreenViews detailScreenViews6 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews6);
                ((MaterialButton) detailScreenViews6.quantityText).setEnabled(num.intValue() > 1);
                // The total depends on the selected modifiers as well as the count, so it is
                // recomputed from the adapter on each count change.
                LocationViewModel viewModel2 = this.fragment.getViewModel();
                ModifierGroupAdapter modifierGroupAdapter3 = this.fragment.modifierGroupAdapter;
                if (modifierGroupAdapter3 != null) {
                    viewModel2.updateTotal(modifierGroupAdapter3.getSelectedModifiers());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                throw null;
            // Amount branch: the Long is formatted by MoneyUtils.formatCurrency and appended to a
            // string-resource label.
            case 3:
                Long l = (Long) obj;
                int i4 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String formatCurrency = MoneyUtils.formatCurrency(l);
                DetailScreenViews detailScreenViews7 = this.fragment.binding;
                Intrinsics.checkNotNull(detailScreenViews7);
                // The text is the label, a space and the formatted amount in parentheses.
                // getString reads the label from resources on each call, so it follows the current
                // configuration.
                detailScreenViews7.primaryButton.setText(this.fragment.getString(2132018151) + " (" + formatCurrency + ')');
                return unit;
            // Result branch: errors and coupon dismissals show a dialog, a success carrying a
            // CartItem loads its image into a hidden image view, and any other Result type throws.
            case 4:
                Result result = (Result) obj;
                int i5 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (result instanceof ErrorResult) {
                    ModifierGroupFragment modifierGroupFragment = this.fragment;
                    // Only the message is supplied; the other parameters are passed as null for
                    // the $default helper to resolve.
                    BaseFragment.showErrorDialog$default(modifierGroupFragment, ((ErrorResult) result).message, null, null, null, null, null, null, null, 254);
                } else if (result instanceof CouponDismissed) {
                    CouponDismissed couponDismissed = (CouponDismissed) result;
                    // The dialog appears only when AppUtils.isPositive accepts the message id;
                    // otherwise the dismissal is silent. The id is a string resource that
                    // getString resolves.
                    if (AppUtils.isPositive(couponDismissed.messageId)) {
                        ModifierGroupFragment modifierGroupFragment2 = this.fragment;
                        Integer messageRes = couponDismissed.messageId;
                        Intrinsics.checkNotNull(messageRes);
                        BaseFragment.showErrorDialog$default(modifierGroupFragment2, modifierGroupFragment2.getString(messageRes.intValue()), null, null, null, null, null, null, null, 254);
                    }
                } else if (!(result instanceof Success)) {
                    // Result is handled as a closed set of ErrorResult, CouponDismissed and
                    // Success, so an unexpected subtype throws NoWhenBranchMatchedException
                    // instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                } else {
                    Rect rect = new Rect();
                    DetailScreenViews detailScreenViews8 = this.fragment.binding;
                    Intrinsics.checkNotNull(detailScreenViews8);
                    ((NestedScrollView) detailScreenViews8.arrowIcon).getHitRect(rect);
                    // A Success with null data does nothing further.
                    CartItem cartItem2 = (CartItem) ((Success) result).data;
                    if (cartItem2 != null) {
                        DetailScreenViews detailScreenViews9 = this.fragment.binding;
                        Intrinsics.checkNotNull(detailScreenViews9);
                        // The layout that is VISIBLE decides which hidden image receives the item.
                        // The no-modifiers layout (animationView) is checked first, and when
                        // neither layout is visible no image is loaded.
                        if (((LinearLayout) detailScreenViews9.animationView).getVisibility() == 0) {
                            ModifierGroupFragment modifierGroupFragment3 = this.fragment;
                            DetailScreenViews detailScreenViews10 = modifierGroupFragment3.binding;
                            Intrinsics.checkNotNull(detailScreenViews10);
                            ImageView imageView = detailScreenViews10.iconImage;
                            Intrinsics.checkNotNullExpressionValue(imageView, "btnAddToCartHidden");
                            modifierGroupFragment3.loadItemImage(imageView, cartItem2);
                        } else {
                            DetailScreenViews detailScreenViews11 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews11);
                            if (((LinearLayout) detailScreenViews11.actionContainer).getVisibility() == 0) {
                                ModifierGroupFragment modifierGroupFragment4 = this.fragment;
                                DetailScreenViews detailScreenViews12 = modifierGroupFragment4.binding;
                                Intrinsics.checkNotNull(detailScreenViews12);
                                ImageView imageView2 = detailScreenViews12.logoImage;
                                Intrinsics.checkNotNullExpressionValue(imageView2, "btnAddToCartHidden2");
                                modifierGroupFragment4.loadItemImage(imageView2, cartItem2);
                            }
                        }
                    }
                }
                return unit;
            // Resource branch: LOADING calls onRetry and makes the scroll view INVISIBLE (4),
            // which keeps its layout space. SUCCESS fills the screen, or reloads and leaves when
            // there is no data. Any other status does nothing.
            default:
                Resource resource = (Resource) obj;
                int i6 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                if (resource.status == ResourceStatus.LOADING) {
                    ModifierGroupFragment modifierGroupFragment5 = this.fragment;
                    modifierGroupFragment5.onRetry();
                    DetailScreenViews detailScreenViews13 = modifierGroupFragment5.binding;
                    Intrinsics.checkNotNull(detailScreenViews13);
                    ((NestedScrollView) detailScreenViews13.arrowIcon).setVisibility(4);
                } else if (resource.status == ResourceStatus.SUCCESS) {
                    // All the code below treats the data as a CartItem; the cast throws for any
                    // other type.
                    Object obj2 = resource.data;
                    if (obj2 != null) {
                        DetailScreenViews detailScreenViews14 = this.fragment.binding;
                        Intrinsics.checkNotNull(detailScreenViews14);
                        ((NestedScrollView) detailScreenViews14.arrowIcon).post(new ItemDetailRunnable(this.fragment, 0));
                        CartItem cartItem3 = (CartItem) obj2;
                        // The modifier list stays INVISIBLE until the delayed runnable at the end
                        // of this branch shows it again.
                        DetailScreenViews detailScreenViews15 = this.fragment.binding;
                        Intrinsics.checkNotNull(detailScreenViews15);
                        ((RecyclerView) detailScreenViews15.closeIcon).setVisibility(4);
                        DetailScreenViews detailScreenViews16 = this.fragment.binding;
                        Intrinsics.checkNotNull(detailScreenViews16);
                        String str2 = cartItem3.getName();
                        detailScreenViews16.subtitleText.setText(str2);
                        LocationViewModel viewModel3 = this.fragment.getViewModel();
                        // A quantity of zero or less is raised to 1 before it is published: 0 or
                        // -2 become 1, and 3 stays 3.
                        int i7 = cartItem3.quantity;
                        if (i7 <= 0) {
                            i7 = 1;
                        }
                        viewModel3.quantity.setValue(Integer.valueOf(i7));
                        DetailScreenViews detailScreenViews17 = this.fragment.binding;
                        Intrinsics.checkNotNull(detailScreenViews17);
                        // The description view is GONE when AppUtils.isNonEmpty rejects the
                        // description; its text is set either way.
                        detailScreenViews17.titleText.setVisibility(AppUtils.isNonEmpty(cartItem3.getDescription()) ? 0 : 8);
                        detailScreenViews17.titleText.setText(cartItem3.getDescription());
                        BigDecimal defaultDecimal = MoneyUtils.DEFAULT_DECIMAL;
                        // The price string is parsed to a long. The caption shows it formatted
                        // only when AppUtils.isPositive accepts the value; otherwise it is set to
                        // an empty string.
                        long parseLongOrZero = MoneyUtils.parseLongOrZero(cartItem3.getPrice());
                        if (AppUtils.isPositive(parseLongOrZero)) {
                            DetailScreenViews detailScreenViews18 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews18);
                            detailScreenViews18.captionText.setText(MoneyUtils.formatCurrency(parseLongOrZero));
                        } else {
                            DetailScreenViews detailScreenViews19 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews19);
                            detailScreenViews19.captionText.setText("");
                        }
                        ModifierGroupAdapter modifierGroupAdapter4 = this.fragment.modifierGroupAdapter;
                        if (modifierGroupAdapter4 != null) {
                            // A null group list is replaced by an empty ArrayList, so submitList
                            // always receives a list.
                            List modifierGroups = cartItem3.getModifierGroups();
                            if (modifierGroups == null) {
                                modifierGroups = new ArrayList<>();
                            }
                            // Sorts by getSortOrder ascending, with null orders last; for example,
                            // orders 2, null, 1 become 1, 2, null. The sort works in place on the
                            // list object that getModifierGroups returned, and lists of zero or
                            // one group skip it.
                            if (modifierGroups.size() > 1) {
                                ((List<com.braronia.app.core.models.ModifierGroup>) modifierGroups).sort(java.util.Comparator.comparing(com.braronia.app.core.models.ModifierGroup::getSortOrder, java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
                            }
                            modifierGroupAdapter4.differ.submitList(modifierGroups);
                            Collection collection = cartItem3.getModifierGroups();
                            // The group list is read again here: a null or empty list means no
                            // modifiers, so the no-modifiers layout becomes VISIBLE and the
                            // with-modifiers layout GONE, and the reverse when groups exist.
                            // Exactly one of the two is shown.
                            boolean z2 = collection == null || collection.isEmpty();
                            DetailScreenViews detailScreenViews20 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews20);
                            LinearLayout linearLayout = (LinearLayout) detailScreenViews20.animationView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBottomNoModifiers");
                            linearLayout.setVisibility(z2 ? 0 : 8);
                            DetailScreenViews detailScreenViews21 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews21);
                            LinearLayout linearLayout2 = (LinearLayout) detailScreenViews21.actionContainer;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutBottomWithModifiers");
                            linearLayout2.setVisibility(z2 ? 8 : 0);
                            DetailScreenViews detailScreenViews22 = this.fragment.binding;
                            Intrinsics.checkNotNull(detailScreenViews22);
                            EditText editText = (EditText) detailScreenViews22.badgeText;
                            // A null instructions field fills the edit box with an empty string.
                            String str3 = cartItem3.instructions;
                            if (str3 == null) {
                                str3 = "";
                            }
                            editText.setText(str3);
                            LocationViewModel viewModel4 = this.fragment.getViewModel();
                            ModifierGroupAdapter modifierGroupAdapter5 = this.fragment.modifierGroupAdapter;
                            if (modifierGroupAdapter5 != null) {
                                // Recomputed after the groups have been submitted, using the
                                // adapter's current selected modifiers.
                                viewModel4.updateTotal(modifierGroupAdapter5.getSelectedModifiers());
                                String resolveImageUrl = DisplayUtils.resolveImageUrl(cartItem3, null);
                                DetailScreenViews detailScreenViews23 = this.fragment.binding;
                                Intrinsics.checkNotNull(detailScreenViews23);
                                View shimmerFrameLayout = detailScreenViews23.shimmerLayout;
                                // The shimmer view may be absent from the binding, hence the null
                                // checks. It is shown first, then hidden by the branches that put
                                // an image in the item image view.
                                if (shimmerFrameLayout != null) {
                                    shimmerFrameLayout.setVisibility(0);
                                }
                                // A resolved URL is loaded into the item image. Without one, the
                                // body layout is hidden when placeholders are disabled; when they
                                // are enabled, the custom placeholder from the settings is loaded,
                                // or a bundled drawable when that placeholder is empty.
                                if (AppUtils.isNonEmpty(resolveImageUrl)) {
                                    DetailScreenViews detailScreenViews24 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews24);
                                    ImageView imageView3 = (ImageView) detailScreenViews24.dividerView;
                                    Intrinsics.checkNotNullExpressionValue(imageView3, "itemImage");
                                    imageView3.setVisibility(0);
                                    DetailScreenViews detailScreenViews25 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews25);
                                    SnackbarHelper.loadImage((ImageView) detailScreenViews25.dividerView, resolveImageUrl, null, true);
                                    DetailScreenViews detailScreenViews26 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews26);
                                    View shimmerFrameLayout2 = detailScreenViews26.shimmerLayout;
                                    if (shimmerFrameLayout2 != null) {
                                        shimmerFrameLayout2.setVisibility(8);
                                    }
                                } else if (!AppSettingsKt.placeHolderEnabled((AppSettings) this.fragment.getViewModel().appSettings.getValue())) {
                                    DetailScreenViews detailScreenViews27 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews27);
                                    View bodyLayout = detailScreenViews27.bodyLayout;
                                    if (bodyLayout != null) {
                                        bodyLayout.setVisibility(8);
                                    }
                                } else {
                                    DetailScreenViews detailScreenViews28 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews28);
                                    ImageView imageView4 = (ImageView) detailScreenViews28.dividerView;
                                    Intrinsics.checkNotNullExpressionValue(imageView4, "itemImage");
                                    imageView4.setVisibility(0);
                                    DetailScreenViews detailScreenViews29 = this.fragment.binding;
                                    Intrinsics.checkNotNull(detailScreenViews29);
                                    View shimmerFrameLayout3 = detailScreenViews29.shimmerLayout;
                                    if (shimmerFrameLayout3 != null) {
                                        shimmerFrameLayout3.setVisibility(8);
                                    }
                                    // With no settings value present, the placeholder string is
                                    // null and goes through the same emptiness check.
                                    AppSettings appSettings = (AppSettings) this.fragment.getViewModel().appSettings.getValue();
                                    if (appSettings != null) {
                                        str = appSettings.getCustomPlaceHolder();
                                    } else {
                                        str = null;
                                    }
                                    String str4 = str;
                                    if (AppUtils.isNonEmpty(str4)) {
                                        DetailScreenViews detailScreenViews30 = this.fragment.binding;
                                        Intrinsics.checkNotNull(detailScreenViews30);
                                        SnackbarHelper.loadImage((ImageView) detailScreenViews30.dividerView, str4, null, true);
                                    } else {
                                        DetailScreenViews detailScreenViews31 = this.fragment.binding;
                                        Intrinsics.checkNotNull(detailScreenViews31);
                                        ((ImageView) detailScreenViews31.dividerView).setImageResource(2131231603);
                                    }
                                }
                                DetailScreenViews detailScreenViews32 = this.fragment.binding;
                                Intrinsics.checkNotNull(detailScreenViews32);
                                // The scroll view, left INVISIBLE during loading, becomes VISIBLE
                                // once the content is in place.
                                NestedScrollView nestedScrollView = (NestedScrollView) detailScreenViews32.arrowIcon;
                                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "layoutScroll");
                                nestedScrollView.setVisibility(0);
                                // Runnable action 1 shows the modifier list and calls reload 300
                                // ms later, through the fragment's handler rather than a view.
                                ItemDetailRunnable runnable = new ItemDetailRunnable(this.fragment, 1);
                                this.fragment.handler.postDelayed(runnable, 300L);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                            throw null;
                        }
                    } else {
                        // A successful load with no data reloads the fragment and then navigates
                        // up, leaving the detail screen.
                        this.fragment.reload();
                        this.fragment.navigateUp();
                    }
                }
                return unit;
        }
    }
}
