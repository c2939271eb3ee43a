/*
 * Supplies on demand what a screen needs from its owner object, with caseIndex choosing the
 * owner's type and the result. Most indices cast the owner to one fragment class and return a
 * view-model factory built from its activity's Application, so invoke must run while that fragment
 * is attached. Index 0 wires the OTP screen by passing its phone navigation argument to
 * NicheOtpViewModelFactory index 0, which builds NicheOtpViewModel. Index 9 dismisses a sheet and
 * index 13 does nothing, and both return Unit.
 */
package app.account.viewmodel;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.v0_2;
import app.account2.PasswordFragment;
import app.account2.ProfileViewModel;
import app.articles.AppViewModelFactory;
import app.auth2.ChangePasswordFragment;
import app.dialog.PointsBottomSheetDialog;
import app.tickets.checkout.BaseViewModelFragment;
import app.tickets.checkout.NotificationListFragment;
import app.tickets.checkout.TicketSheetFragment;
import app.viewmodel.ViewModelFactory;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import com.braronia.app.splash.niche.NicheOtpFragment;
import com.braronia.app.tickets.NumberOfPeopleFragment;
import com.braronia.app.tickets.SuccessTicketFragment;
import com.braronia.app.tickets.TicketCheckoutCardsFragment;
import com.braronia.app.user.cards.TicketCardInfoFragment;
import com.braronia.app.user.delete.ReasonFragment;
import com.braronia.app.user.login.AccountsFragment;
import com.braronia.app.user.signup.SignUpFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NicheOtpViewModelInitializer
implements Function0 {
    public final int caseIndex;
    /**
     * The owner must be an instance of the class that the chosen case casts to, or invoke throws
     * ClassCastException; it is kept as Object so one class can serve every case.
     */
    public final Object owner;

    public NicheOtpViewModelInitializer(Object object, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = object;
    }

    @Override
    public final Object invoke() {
        // Unit is returned only by cases 9 and 13; every other case returns a newly built factory,
        // and nothing is cached between calls.
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object object = this.owner;
        switch (caseIndex) {
            case 0: {
                NicheOtpFragment nicheOtpFragment = (NicheOtpFragment) object;
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the factory cannot be built before the fragment has an activity.
                Application application = nicheOtpFragment.requireActivity().getApplication();
                // The phone passes unchanged from the navigation arguments into the factory and
                // then into the view model's phone field, which the OTP click listener checks for
                // emptiness.
                String phone = nicheOtpFragment.getNavArgs().getPhone();
                return new NicheOtpViewModelFactory(application, phone, 0);
            }
            case 1: {
                Fragment fragment = (BaseViewModelFragment) object;
                Application application = fragment.requireActivity().getApplication();
                // Several screens share a factory index: BaseViewModelFragment and
                // SuccessTicketFragment both use 2, NumberOfPeopleFragment and
                // TicketCheckoutCardsFragment use 8, and AccountsFragment and PasswordFragment use
                // 13.
                return new ViewModelFactory(application, 2);
            }
            case 2: {
                Fragment fragment = (NumberOfPeopleFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 8);
            }
            case 3: {
                Fragment fragment = (SuccessTicketFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 2);
            }
            case 4: {
                Fragment fragment = (TicketCheckoutCardsFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 8);
            }
            case 5: {
                Fragment fragment = (TicketSheetFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 4);
            }
            case 6: {
                NotificationListFragment notificationListFragment = (NotificationListFragment) object;
                Application application = notificationListFragment.requireActivity().getApplication();
                // Unlike the other cases, AppViewModelFactory also receives the fragment itself
                // alongside the Application.
                return new AppViewModelFactory(notificationListFragment, application, 2);
            }
            case 7: {
                Fragment fragment = (Fragment) object; // SelectAddressFragment, left out
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 6);
            }
            case 8: {
                Fragment fragment = (TicketCardInfoFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 9);
            }
            case 9: {
                BottomSheetDialogFragment fragment = (ChangePasswordFragment) object;
                // Here the call closes the sheet and yields Unit rather than a factory.
                fragment.dismiss();
                return unit;
            }
            case 11: {
                Fragment fragment = (ReasonFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 12);
            }
            case 12: {
                Fragment fragment = (AccountsFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 13);
            }
            case 13: {
                // ProfileStatusFragment's refresh of its user: the page is left out and RefreshUserSuspend is not in the sources
                // ProfileStatusFragment profileStatusFragment = (ProfileStatusFragment) object;
                // ProfileViewModel viewModel = profileStatusFragment.viewModel;
                // ApiUser user = (User) viewModel.userLiveData.d();
                // if (user != null) {
                //     String uuid = user.getUuid();
                //     if (uuid != null) {
                //         ProfileViewModel profileViewModel = profileStatusFragment.viewModel;
                //         CoroutineUtils.launch(v0_2.f(profileViewModel), null, 0, new RefreshUserSuspend(profileViewModel, uuid, null), 3);
                //     }
                // }
                return unit;
            }
            case 14: {
                Fragment fragment = (PasswordFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 13);
            }
            case 15: {
                Fragment fragment = (PointsBottomSheetDialog) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 16);
            }
            // No case matches 10 or any index above 15, so those indices fall through to here and
            // cast the owner to SignUpFragment; an owner of any other class throws
            // ClassCastException.
            default: {
                Fragment fragment = (SignUpFragment) object;
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 18);
            }
        }
    }
}
