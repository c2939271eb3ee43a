package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account2.ProfileViewModel;
import app.account3.ResetViewModel;
import app.auth2.SaveUserViewModel;
import app.repository.UserRepository;

/**
 * The account screens' view model factory (missing from the sources; its kind numbers are not those of
 * app.cart.ViewModelFactory). Only the kinds that built screens ask for are here: 15, the account page's
 * ProfileViewModel (ProfileFragment), and 17, the password reset's ResetViewModel (ResetFragment), each with the
 * customer's repository; 16, the member code sheet's PointsBottomSheetViewModel (NicheOtpViewModelInitializer case 15).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int factoryId;
    public final Application application;

    public ViewModelFactory(Application application, int factoryId) {
        this.factoryId = factoryId;
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (factoryId == 15 && modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(application, new UserRepository(application));
        }
        if (factoryId == 16 && modelClass.isAssignableFrom(app.dialog.PointsBottomSheetViewModel.class)) {
            return (T) new app.dialog.PointsBottomSheetViewModel(application, new UserRepository(application));
        }
        if (factoryId == 17 && modelClass.isAssignableFrom(ResetViewModel.class)) {
            return (T) new ResetViewModel(application, new UserRepository(application));
        }
        // 10: the change-password sheet's SaveUserViewModel (ChangePasswordFragment)
        if (factoryId == 10 && modelClass.isAssignableFrom(SaveUserViewModel.class)) {
            return (T) new SaveUserViewModel(application, new UserRepository(application));
        }
        // 3: the ticket checkout's PointsViewModel (TicketCheckoutViewModelFactory kind 1): the points' repository and calculator
        if (factoryId == 3 && modelClass.isAssignableFrom(app.tickets.checkout.PointsViewModel.class)) {
            app.tickets.checkout.PointsViewModel viewModel = new app.tickets.checkout.PointsViewModel(application);
            viewModel.pointsRepository = new app.remote.PointsRepository(new app.repository.StoreRepository(application));
            viewModel.pointsCalculator = app.points3.PointsRedeemer.Companion.getInstance(application);
            viewModel.pointsRule = new app.tickets.checkout.CheckoutCalculator();
            viewModel.pointsRule.context = application;
            viewModel.pointsRule.listeners = new java.util.ArrayList();
            return (T) viewModel;
        }
        // 4: the booking detail's TicketCheckoutViewModel (DetailFragment, ViewModelFactoryProvider kind 0): its QR code
        if (factoryId == 4 && modelClass.isAssignableFrom(app.tickets.checkout.TicketCheckoutViewModel.class)) {
            return (T) new app.tickets.checkout.TicketCheckoutViewModel(application);
        }
        // 8: the saved-cards page's CardsViewModel (LocationCardsFragment; CardsViewModelInit kind 0), with the store's repository
        if (factoryId == 8 && modelClass.isAssignableFrom(app.cardcheckout.CardsViewModel.class)) {
            return (T) new app.cardcheckout.CardsViewModel(application, new app.repository.StoreRepository(application));
        }
        // 14: the edit-profile sheet's EditProfileViewModel (ProfileEditFragment, EditProfileFactory 0), with the customer's repository
        if (factoryId == 14 && modelClass.isAssignableFrom(app.account2.EditProfileViewModel.class)) {
            return (T) new app.account2.EditProfileViewModel(application, new UserRepository(application));
        }
        // 18: the sign-up page's SessionViewModel (SignUpFragment, NicheOtpViewModelInitializer's last kind)
        if (factoryId == 18 && modelClass.isAssignableFrom(app.signin.SessionViewModel.class)) {
            return (T) new app.signin.SessionViewModel(application);
        }
        // 1: the phone splash's SplashViewModel (NicheSplashFragment, SplashStartAction kind 0), with the niche settings' repository
        if (factoryId == 1 && modelClass.isAssignableFrom(app.account.viewmodel.SplashViewModel.class)) {
            return (T) new app.account.viewmodel.SplashViewModel(application, new app.repository.NicheSettingsRepository(application));
        }
        // 5: the address form's EstimateViewModel (NewAddressFragment), with the estimates' repository
        if (factoryId == 5 && modelClass.isAssignableFrom(app.address.EstimateViewModel.class)) {
            return (T) new app.address.EstimateViewModel(application, new app.repository.EstimateRepository(application));
        }
        // 6: the address list's CheckoutViewModel (AddressesFragment), with the estimates' repository
        if (factoryId == 6 && modelClass.isAssignableFrom(app.checkout4.CheckoutViewModel.class)) {
            return (T) new app.checkout4.CheckoutViewModel(application, new app.repository.EstimateRepository(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
