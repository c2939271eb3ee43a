/*
 * Reacts to Resource updates for LocationCardsFragment, and kind picks one of three handlers. Kind
 * 0 renders the card list. Kind 1 sets up the new-card button. Any other kind handles the outcome
 * of a card action by reloading and then either opening card info or showing an error. Each
 * handler branches on the ordinal of resource.status: ordinal 0 is the branch that reads data, and
 * ordinal 1 is the one that reads message where any is read. All view access goes through
 * fragment.binding, so a null binding fails checkNotNull with NullPointerException.
 */
package app.cardcheckout;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.braronia.app.R;

import java.util.Collection;
import java.util.List;

import app.account.MultiTypeAdapter;
import app.base.BaseFragment;
import app.binding.ListScreenBinding;
import app.resource.Resource;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import compat.TypefaceHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationCardsObserver implements Function1 {

    public final LocationCardsFragment fragment;
    public final int kind;

    public LocationCardsObserver(LocationCardsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LocationCardsFragment fragment = this.fragment;
        Drawable drawable = null;
        // kind is fixed at construction. Values 0 and 1 pick their own cases, and every other
        // value takes the default case.
        switch (kind) {
            case 0:
                Resource resource = (Resource) obj;
                int i = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ordinal 2 calls onRetry and hides both the list and the no-card layout, so
                // neither shows while that status lasts. Ordinals above 2 change nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.onRetry();
                            ListScreenBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View view = binding.scrollView;
                            Intrinsics.checkNotNullExpressionValue(view, "layoutScroll");
                            view.setVisibility(8);
                            ListScreenBinding binding2 = fragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            View view2 = binding2.contentLayout;
                            Intrinsics.checkNotNullExpressionValue(view2, "layoutNoCard");
                            view2.setVisibility(8);
                        }
                    } else {
                        // Ordinal 1 reloads, then shows a snackbar on the root view with
                        // resource.message, or with error_cannot_load_cards when message is null.
                        // The two layouts keep whatever visibility they already had.
                        fragment.reload();
                        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                        ListScreenBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        String message = resource.message;
                        if (message == null) {
                            message = fragment.getString(R.string.error_cannot_load_cards);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        SnackbarHelper.show(snackbarHelper, binding3.rootView, message, 0);
                    }
                } else {
                    // Ordinal 0 takes data as the card list, and AppUtils.isNotEmpty decides which
                    // layout shows. An empty list gives the no-card layout and leaves the
                    // adapter's items untouched.
                    List list = (List) resource.data;
                    if (AppUtils.isNotEmpty((Collection<?>) list)) {
                        ListScreenBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        View view3 = binding4.scrollView;
                        Intrinsics.checkNotNullExpressionValue(view3, "layoutScroll");
                        view3.setVisibility(0);
                        ListScreenBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        View view4 = binding5.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(view4, "layoutNoCard");
                        view4.setVisibility(8);
                        // locationCardsAdapter must be set before the first non-empty list
                        // arrives. If it is still null, the code throws
                        // UninitializedPropertyAccessException naming it.
                        MultiTypeAdapter multiTypeAdapter = fragment.locationCardsAdapter;
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.setItems(list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("locationCardsAdapter");
                            throw null;
                        }
                    } else {
                        ListScreenBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        View view5 = binding6.scrollView;
                        Intrinsics.checkNotNullExpressionValue(view5, "layoutScroll");
                        view5.setVisibility(8);
                        ListScreenBinding binding7 = fragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        View view6 = binding7.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(view6, "layoutNoCard");
                        view6.setVisibility(0);
                    }
                    // reload runs after either layout choice, so it follows every ordinal-0 update
                    // whether or not cards were found.
                    fragment.reload();
                }
                return unit;
            case 1:
                Resource resource2 = (Resource) obj;
                int i2 = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 1 drives the new-card button. Ordinals 0 and 1 show it, ordinal 2 hides it,
                // and only ordinal 0 also changes its text and icon.
                int ordinal2 = resource2.status.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            ListScreenBinding binding8 = fragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            View view7 = binding8.actionButton;
                            Intrinsics.checkNotNullExpressionValue(view7, "btnNewCard");
                            view7.setVisibility(8);
                        }
                    } else {
                        ListScreenBinding binding9 = fragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        View view8 = binding9.actionButton;
                        Intrinsics.checkNotNullExpressionValue(view8, "btnNewCard");
                        view8.setVisibility(0);
                    }
                } else {
                    ListScreenBinding binding10 = fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    View view9 = binding10.actionButton;
                    Intrinsics.checkNotNullExpressionValue(view9, "btnNewCard");
                    view9.setVisibility(0);
                    ListScreenBinding binding11 = fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    Boolean trueValue = Boolean.TRUE;
                    Object data = resource2.data;
                    // data is compared to Boolean.TRUE with areEqual, so only an exact TRUE gives
                    // button_save_card. FALSE and null both give button_add_card.
                    binding11.actionButton.setText(fragment.getString(Intrinsics.areEqual(data, trueValue) ? R.string.button_save_card : R.string.button_add_card));
                    ListScreenBinding binding12 = fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    // The icon follows the same test. TRUE leaves drawable null, which clears the
                    // icon, while any other data loads ic_credit_card. For example, null data
                    // gives the add label together with the card icon.
                    if (!Intrinsics.areEqual(data, trueValue)) {
                        Resources resources = fragment.getResources();
                        ThreadLocal threadLocal = TypefaceHelper.cache;
                        drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_credit_card, null);
                    }
                    binding12.actionButton.setIcon(drawable);
                }
                return unit;
            default:
                Resource resource3 = (Resource) obj;
                int i3 = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The default kind handles a finished card action. Ordinal 0 reloads and opens
                // card info, ordinal 1 reloads and may show an error dialog, and ordinal 2 calls
                // onRetry.
                Intrinsics.checkNotNullParameter(resource3, "it");
                int ordinal3 = resource3.status.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 == 2) {
                            fragment.onRetry();
                        }
                    } else {
                        fragment.reload();
                        // The dialog appears only when message is non-empty, so a failure with no
                        // message shows the user nothing beyond the reload.
                        if (AppUtils.isNonEmpty(resource3.message)) {
                            BaseFragment.showErrorDialog(fragment, null, resource3.message, null, null, null, null, null, null, 253);
                        }
                    }
                } else {
                    fragment.reload();
                    fragment.openCardInfo();
                }
                return unit;
        }
    }
}
