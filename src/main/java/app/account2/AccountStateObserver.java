/*
 * Handles observed values for the profile screen and turns them into view changes and view-model
 * calls. Each instance is bound to one ProfileFragment and a clickId fixed at construction, and
 * invoke switches on that id to decide how to read its single argument: a user, a string, app
 * settings, a Resource, a phone verification state, a Boolean or an Event. Most branches read the
 * fragment's view binding and toggle visibility or text. Resource branches drive loading
 * indicators, snackbars and error dialogs from the status ordinal, and a few branches start
 * coroutines on the profile or shop view model. Many branches assert the binding is non-null, so
 * those observers may only fire while the fragment's view exists.
 */
package app.account2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.base.PrefetchKeyed;
import app.base.ShopViewModel;
import app.binding.ProfileBinding;
import coroutines.CoroutineUtils;
import app.event.Event;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.settings.PhoneVerificationState;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * One Function1 implementation serves many separate callbacks, and the clickId passed in by the
 * fragment picks the branch. An id with no case of its own falls into the default branch, which
 * expects an Event.
 */
public final class AccountStateObserver implements Function1 {
    /**
     * Picks the switch branch in invoke and never changes after construction, so one instance
     * always reads its argument the same way.
     */
    public final int clickId;
    /**
     * Every branch reads its binding, view models and dialogs from this fragment.
     */
    public final ProfileFragment fragment;

    public AccountStateObserver(ProfileFragment profileFragment, int i) {
        this.clickId = i;
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, because Function1 requires a return value even though
        // these callbacks only have side effects.
        Unit unit = Unit.INSTANCE;
        int i = this.clickId;
        // Starts as 8 (View.GONE). A branch flips it to 0 (View.VISIBLE) when its condition holds
        // and then applies it to exactly one view. A branch that reused it for a second view would
        // inherit the first decision.
        int i2 = 8;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument is cast to User but handled through the ApiUser type. A null user
                // leaves every view as it was rather than hiding the fields.
                ApiUser apiUser = (User) obj;
                int i3 = ProfileFragment.MODE_DEFAULT;
                // The Intrinsics checks on this$0 and on the argument throw at once on null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (apiUser != null) {
                    // Each binding access is asserted non-null separately. If the fragment's view
                    // binding has been cleared, the first check throws a NullPointerException.
                    ProfileBinding profileBinding = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding);
                    profileBinding.nameText.setVisibility(0);
                    ProfileBinding profileBinding2 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding2);
                    profileBinding2.phoneText.setVisibility(0);
                    ProfileBinding profileBinding3 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding3);
                    profileBinding3.emailText.setVisibility(0);
                    ProfileBinding profileBinding4 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding4);
                    profileBinding4.nameText.setText(apiUser.displayName());
                    ProfileBinding profileBinding5 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding5);
                    profileBinding5.emailText.setText(apiUser.getEmail());
                    ProfileBinding profileBinding6 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding6);
                    profileBinding6.phoneText.setText(apiUser.getPhone());
                    ProfileBinding profileBinding7 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding7);
                    // Only an explicit Boolean.TRUE shows the verified icon; false and null both
                    // keep it GONE. Case 9 also sets this icon, so whichever value arrives last
                    // decides its visibility.
                    if (Intrinsics.areEqual(apiUser.getPhoneVerified(), Boolean.TRUE)) {
                        i2 = 0;
                    }
                    profileBinding7.phoneVerifiedIcon.setVisibility(i2);
                    ProfileBinding profileBinding8 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding8);
                    View view = profileBinding8.layoutAccountStatus;
                    Boolean requestDeletion = apiUser.getRequestDeletion();
                    // The account-status block shows only when requestDeletion is non-null and
                    // true. For example, null gives 8 (GONE), false gives 8, and true gives 0
                    // (VISIBLE).
                    view.setVisibility((requestDeletion == null || !requestDeletion.booleanValue()) ? 8 : 0);
                }
                return unit;
            case 1:
                String str = (String) obj;
                int i4 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                ProfileViewModel profileViewModel = profileFragment.viewModel;
                if (profileViewModel != null) {
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 2:
                String str2 = (String) obj;
                int i5 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                ProfileViewModel profileViewModel2 = profileFragment.viewModel;
                if (profileViewModel2 != null) {
                    // Saves the emitted string through SaveProfileCoroutine in the profile view
                    // model's scope. The work is therefore tied to that view model's lifetime
                    // rather than to the fragment's view.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel2), null, 0, new SaveProfileCoroutine(profileViewModel2, str2, null), 3);
                    return unit;
                }
                // Reached when the fragment's viewModel was never assigned; the call throws
                // UninitializedPropertyAccessException naming the property.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 3:
                String str3 = (String) obj;
                int i6 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                ProfileViewModel profileViewModel3 = profileFragment.viewModel;
                if (profileViewModel3 != null) {
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 4:
                AppSettings appSettings = (AppSettings) obj;
                int i7 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileBinding profileBinding9 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding9);
                View view2 = profileBinding9.btnCards;
                Intrinsics.checkNotNullExpressionValue(view2, "btnCards");
                // The card and address buttons are toggled independently from the same settings
                // object. The cards line computes its visibility inline, while the addresses line
                // reuses i2.
                view2.setVisibility(AppSettingsKt.saveCardEnabled(appSettings) ? 0 : 8);
                ProfileBinding profileBinding10 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding10);
                View view3 = profileBinding10.btnAddresses;
                Intrinsics.checkNotNullExpressionValue(view3, "btnAddresses");
                if (AppSettingsKt.saveAddressesEnabled(appSettings)) {
                    i2 = 0;
                }
                view3.setVisibility(i2);
                return unit;
            case 5:
                Resource resource = (Resource) obj;
                int i8 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Branches on the Resource status ordinal. Ordinal 0 carries its result in data, 1
                // reports through message, and 2 shows an indefinite snackbar; any other ordinal
                // is ignored.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        profileFragment.hideProgress();
                        String str4 = resource.message;
                        if (str4 == null) {
                            // A null message falls back to a fixed string resource, so the dialog
                            // always has text.
                            str4 = profileFragment.getString(2132017651);
                            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(profileFragment, str4, null, null, null, null, null, null, null, 254);
                    } else if (ordinal == 2) {
                        String string = profileFragment.getString(2132018005);
                        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until
                        // dismissed. It is stored on the fragment through setSnackbar even when
                        // makeSnackbar returns null, but only a non-null bar is shown.
                        Snackbar make = SnackbarHelper.makeSnackbar(SnackbarHelper.INSTANCE, profileFragment.createRootView(), string, -2);
                        profileFragment.setSnackbar(make);
                        if (make != null) {
                            make.show();
                        }
                    }
                } else {
                    profileFragment.hideProgress();
                    String str5 = (String) resource.data;
                    // Non-empty data is formatted into a dialog that also carries
                    // ProfileClickAction with id 1. Null or empty data gets only the generic error
                    // dialog built from a fixed resource.
                    if (AppUtils.isNonEmpty(str5)) {
                        String string2 = profileFragment.getString(2132018120);
                        String string3 = profileFragment.getString(2132017390);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // String.format receives the data as its only argument. For example, a
                        // template with one %s placeholder turns data "X" into text containing
                        // "X", while a template with two placeholders would throw
                        // MissingFormatArgumentException.
                        Object[] objArr = {str5};
                        BaseFragment.showErrorDialog$default(profileFragment, string2, String.format(string3, Arrays.copyOf(objArr, objArr.length)), profileFragment.getString(17039370), null, profileFragment.getString(17039360), new ProfileClickAction(profileFragment, 1), null, null, 128);
                    } else {
                        BaseFragment.showErrorDialog$default(profileFragment, profileFragment.getString(2132017651), null, null, null, null, null, null, null, 254);
                    }
                }
                return unit;
            case 6:
                Resource resource2 = (Resource) obj;
                int i9 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource2, "it");
                // Status ordinals 0 and 1 both hide the loading indicator, and ordinal 2 shows it.
                // Only ordinal 1 with a non-null message adds an error dialog.
                int ordinal2 = resource2.status.ordinal();
                if (ordinal2 == 0) {
                    profileFragment.hideLoading();
                } else if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        profileFragment.showLoading();
                    }
                } else {
                    profileFragment.hideLoading();
                    if (resource2.message != null) {
                        BaseFragment.showErrorDialog$default(profileFragment, profileFragment.getString(2132018123), resource2.message, null, null, null, null, null, null, 252);
                    }
                }
                return unit;
            case 7:
                Resource resource3 = (Resource) obj;
                int i10 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource3, "it");
                ProfileBinding profileBinding11 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding11);
                // Runs before the status branches: the phone button is disabled exactly while the
                // status is LOADING and re-enabled for every other status.
                profileBinding11.phoneButton.setEnabled(resource3.status != ResourceStatus.LOADING);
                int ordinal3 = resource3.status.ordinal();
                if (ordinal3 == 0) {
                    profileFragment.hideLoading();
                    profileFragment.hideProgress();
                    String str6 = (String) resource3.data;
                    // Success data is passed as a string to PrefetchKeyed on the shop view model.
                    // A success without data is treated as an error and shows message or a
                    // fallback resource.
                    if (str6 != null) {
                        ShopViewModel viewModel = profileFragment.getShopViewModel();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchKeyed(viewModel, str6, null), 3);
                    } else {
                        String str7 = resource3.message;
                        if (str7 == null) {
                            str7 = profileFragment.getString(2132017558);
                            Intrinsics.checkNotNullExpressionValue(str7, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(profileFragment, str7, null, null, null, null, null, null, null, 254);
                    }
                } else if (ordinal3 != 1) {
                    if (ordinal3 == 2) {
                        profileFragment.showLoading();
                    }
                } else {
                    // Failure hides both the loading and the progress indicators. It then shows a
                    // titled dialog with message, or with the same fallback used on the
                    // empty-success path.
                    profileFragment.hideLoading();
                    profileFragment.hideProgress();
                    String string4 = profileFragment.getString(2132018123);
                    String str8 = resource3.message;
                    if (str8 == null) {
                        str8 = profileFragment.getString(2132017558);
                        Intrinsics.checkNotNullExpressionValue(str8, "getString(...)");
                    }
                    BaseFragment.showErrorDialog$default(profileFragment, string4, str8, null, null, null, null, null, null, 252);
                }
                return unit;
            case 8:
                Resource resource4 = (Resource) obj;
                int i11 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource4, "it");
                int ordinal4 = resource4.status.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        profileFragment.hideLoading();
                        String string5 = profileFragment.getString(2132018123);
                        String str9 = resource4.message;
                        if (str9 == null) {
                            str9 = profileFragment.getString(2132018232);
                            Intrinsics.checkNotNullExpressionValue(str9, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(profileFragment, string5, str9, null, null, null, null, null, null, 252);
                    } else if (ordinal4 == 2) {
                        profileFragment.showLoading();
                    }
                } else {
                    profileFragment.hideLoading();
                    // Here success raises no error dialog. It hands a title resource and the data
                    // string, or a fallback resource when data is null, to launchWithListener.
                    String string6 = profileFragment.getString(2132018102);
                    String str10 = (String) resource4.data;
                    if (str10 == null) {
                        str10 = profileFragment.getString(2132017382);
                        Intrinsics.checkNotNullExpressionValue(str10, "getString(...)");
                    }
                    BaseFragment.launchWithListener(profileFragment, string6, str10, null, null, null, null, null);
                }
                return unit;
            case 9:
                PhoneVerificationState phoneVerificationState = (PhoneVerificationState) obj;
                int i12 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(phoneVerificationState, "phoneState");
                ProfileBinding profileBinding12 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding12);
                // Only MustVerify shows the verify button, and only Verified shows the icon; any
                // other state hides both views.
                profileBinding12.phoneButton.setVisibility(phoneVerificationState == PhoneVerificationState.MustVerify ? 0 : 8);
                ProfileBinding profileBinding13 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding13);
                View verifiedIcon = profileBinding13.phoneVerifiedIcon;
                if (phoneVerificationState == PhoneVerificationState.Verified) {
                    i2 = 0;
                }
                verifiedIcon.setVisibility(i2);
                return unit;
            case 10:
                Boolean bool = (Boolean) obj;
                int i13 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileBinding profileBinding14 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding14);
                // A null Boolean would make booleanValue throw, so the source must emit non-null
                // values here and in case 11.
                profileBinding14.btnThemeMode.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 11:
                Boolean bool2 = (Boolean) obj;
                int i14 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileBinding profileBinding15 = profileFragment.binding;
                Intrinsics.checkNotNull(profileBinding15);
                profileBinding15.btnQrCode.setVisibility(bool2.booleanValue() ? 0 : 8);
                return unit;
            default:
                // Catches every clickId above 11 as well as any negative id, and casts its
                // argument to Event.
                Event event2 = (Event) obj;
                int i15 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileViewModel profileViewModel4 = profileFragment.viewModel;
                if (profileViewModel4 != null) {
                    // CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel4), null, 0, new LoadProfileCoroutine(profileViewModel4, null), 3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
