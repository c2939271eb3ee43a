/*
 * Runs the info fragment's observers and input callbacks through one Function1, with kind choosing
 * the behaviour. Kind 0 fills the form from a user. Kinds 1 and 2 react to Resource results by
 * showing loading, showing an error, or continuing. Kinds 3 to 7 forward events or input text to
 * InfoViewModel. Any other kind prefetches a known user. Every branch reads the fragment's binding
 * or viewModel, so the fragment must have both set up before the handler fires, and every branch
 * returns Unit.
 */
package app.session.coroutines;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.base.PrefetchUser;
import app.base.ShopViewModel;
import app.binding.FormViews;
import app.event.UserEvent;
import app.tickets.checkout.FunctionObserver;
import app.resource.Resource;
import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.checkout.info.InfoFragment;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InfoFragmentHandler implements Function1 {
    /**
     * Kind values in use are 0 to 7, plus 8 for the default branch. Kind 8 is the one created in
     * case 2.
     */
    public final int kind;
    public final InfoFragment fragment;

    public InfoFragmentHandler(InfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        int i2 = this.kind;
        InfoFragment infoFragment = this.fragment;
        switch (i2) {
            case 0:
                // Any branch may receive a null user; every field then becomes null and the
                // checkbox stays visible.
                ApiUser user = (User) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                FormViews binding = infoFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textView = (TextInputEditText) binding.firstNameInput;
                String firstName;
                // The first name field falls back to the full name when the user has no first
                // name.
                if (user == null || (firstName = user.getFirstName()) == null) {
                    firstName = user != null ? user.getFullName() : null;
                }
                textView.setText(firstName);
                ((TextInputEditText) binding.lastNameInput).setText(user != null ? user.getLastName() : null);
                ((TextInputEditText) binding.emailInput).setText(user != null ? user.getEmail() : null);
                ((TextInputEditText) binding.phoneInput).setText(user != null ? user.getPhone() : null);
                CheckBox checkBox = (CheckBox) binding.createAccountCheckBox;
                String uuid = user != null ? user.getUuid() : null;
                // The sign-up checkbox is only shown to users without an account
                if (uuid != null && uuid.length() != 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE. An empty uuid counts as having no
                    // account.
                    i = 8;
                }
                checkBox.setVisibility(i);
                return unit;
            case 1:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Ordinal 0 hides loading and prefetches the returned user. Ordinal 1 hides
                // loading and shows an error dialog. Ordinal 2 shows loading. Any other ordinal
                // does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            infoFragment.showLoading();
                        }
                    } else {
                        infoFragment.hideLoading();
                        String message = resource.message;
                        if (message == null) {
                            // Falls back to a fixed string resource when the result carries no
                            // message.
                            message = infoFragment.getString(2132018232);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(infoFragment, message, null, null, null, infoFragment.getString(android.R.string.ok), null, null, null, 238);
                    }
                } else {
                    infoFragment.hideLoading();
                    ShopViewModel shopViewModel = infoFragment.getShopViewModel();
                    User data = (User) resource.data;
                    // The prefetch runs in the ShopViewModel's scope, so it outlives neither that
                    // view model nor this fragment's handler call.
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchUser(shopViewModel, data, null), 3);
                }
                return unit;
            case 2:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource2, "it");
                // Only ordinals 0 and 1 are handled here. No loading indicator is shown for other
                // states, and the checkbox is cleared on both handled outcomes.
                int ordinal2 = resource2.status.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        infoFragment.hideLoading();
                        String message2 = resource2.message;
                        if (message2 == null) {
                            message2 = infoFragment.getString(2132018232);
                            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        }
                        BaseFragment.showErrorDialog$default(infoFragment, message2, null, null, null, infoFragment.getString(android.R.string.ok), null, null, null, 238);
                        FormViews binding2 = infoFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((CheckBox) binding2.createAccountCheckBox).setChecked(false);
                    }
                } else {
                    FormViews binding3 = infoFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((CheckBox) binding3.createAccountCheckBox).setChecked(false);
                    infoFragment.hideLoading();
                    User data2 = (User) resource2.data;
                    InfoViewModel viewModel = infoFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A new kind-8 observer is registered on every successful result and is tied
                    // to the view lifecycle. Once the user later gains a uuid, that observer
                    // prefetches them.
                    viewModel.currentUser.observe(infoFragment.getViewLifecycleOwner(), new FunctionObserver(new InfoFragmentHandler(infoFragment, 8)));
                    String title = infoFragment.getString(2132018112);
                    // The title comes from a fixed string resource. The user from the result may
                    // be null, and the action accepts that.
                    infoFragment.navigateTo(new InfoToQuickSignUpAction(title, data2));
                }
                return unit;
            case 3:
                UserEvent event = (UserEvent) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                InfoViewModel viewModel2 = infoFragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The event's contents are not read; any event only starts the resolve-and-submit
                // coroutine.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new InfoViewModel$launchResolveAndSubmit$1(viewModel2, null), 3);
                return unit;
            case 4:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                InfoViewModel viewModel3 = infoFragment.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Cases 4, 5 and 7 only store the text in the view model; no work is launched.
                viewModel3.firstName = str2;
                return unit;
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                InfoViewModel viewModel4 = infoFragment.viewModel;
                if (viewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel4.lastName = str3;
                return unit;
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str4, "it");
                InfoViewModel viewModel5 = infoFragment.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The text is not stored; it is handed to the resolve-and-refresh coroutine
                // instead.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel5), null, 0, new InfoViewModel$resolveAndRefresh$1(viewModel5, str4, null), 3);
                return unit;
            case 7:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str5, "it");
                InfoViewModel viewModel6 = infoFragment.viewModel;
                if (viewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel6.phone = str5;
                return unit;
            default:
                User user2 = (User) obj;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                // Prefetching is skipped for null users and for users with an empty or missing
                // uuid.
                if (AppUtils.isNonEmpty(user2 != null ? user2.getUuid() : null)) {
                    ShopViewModel shopViewModel2 = infoFragment.getShopViewModel();
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel2), null, 0, new PrefetchUser(shopViewModel2, user2, null), 3);
                }
                return unit;
        }
    }
}
