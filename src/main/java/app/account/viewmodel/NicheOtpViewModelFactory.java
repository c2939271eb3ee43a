/*
 * Builds view models for several screens, with caseIndex picking which one. Index 0 gives
 * NicheOtpViewModel, 1 ResetOtpViewModel and 2 CodeVerificationViewModel, each from a phone string
 * and a new repository; any other index gives an OrderSummaryViewModel for a FullOrder. The string
 * constructor carries the phone, while the FullOrder constructor sets index 3. Method a does the
 * creation, while b and c take creation extras and pass this factory on to U_2.
 */
package app.account.viewmodel;

import android.app.Application;
import androidx.datastore.preferences.protobuf.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.D0_2;
import androidx.lifecycle.v0_2;
import app.account3.ResetOtpViewModel;
import app.order.checkout.ApplyDiscountsCoroutine;
import app.order.checkout.LoadSecondaryTotalCoroutine;
import app.order.checkout.LoadTotalCoroutine;
import app.order.checkout.OrderSummaryViewModel;
import app.order.checkout.ServiceFeeUpdater;
import app.order.checkout.SubtotalCalculator;
import app.repository.EstimateRepository;
import app.repository.NicheSettingsRepository;
import app.repository.UserRepository;
import app.signin.CodeVerificationViewModel;
import com.braronia.app.core.models.FullOrder;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.ClassReference;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class NicheOtpViewModelFactory
implements D0_2 {
    public final int caseIndex;
    public final Application application;
    /**
     * Typed as Object because it holds a String for indices 0 to 2 and a FullOrder for the order
     * summary; the cast in a fails if the constructor and the index do not match.
     */
    public final Object argument;

    /**
     * Only indices 0 to 2 fit this constructor, because any other index reaches the default branch
     * and casts this String to FullOrder.
     */
    public NicheOtpViewModelFactory(Application application, String argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = application;
        this.argument = argument;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        switch (this.caseIndex) {
            case 0: {
                if (!modelClass.isAssignableFrom(NicheOtpViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                String phone = (String) this.argument;
                Application application = this.application;
                NicheSettingsRepository repository = new NicheSettingsRepository(application);
                return new NicheOtpViewModel(phone, application, repository);
            }
            case 1: {
                if (!modelClass.isAssignableFrom(ResetOtpViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                String phone = (String) this.argument;
                Application application = this.application;
                UserRepository repository = new UserRepository(application);
                return new ResetOtpViewModel(phone, application, repository);
            }
            case 2: {
                if (!modelClass.isAssignableFrom(CodeVerificationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                String phone = (String) this.argument;
                Application application = this.application;
                UserRepository repository = new UserRepository(application);
                return new CodeVerificationViewModel(phone, application, repository);
            }
            default: {
                if (!modelClass.isAssignableFrom(OrderSummaryViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application = this.application;
                FullOrder order = (FullOrder) this.argument;
                new EstimateRepository(application);
                OrderSummaryViewModel viewModel = new OrderSummaryViewModel(application);
                // The order is assigned before any job is launched, so each job started below can
                // read it.
                viewModel.order = order;
                // its discounts, subtotal, serviceFee, total, secondaryTotal and loading live data (each set with its
                // mutable twin to one new X_2 here) are the view model's *LiveData fields, made by its constructor; it has no error
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new ApplyDiscountsCoroutine(viewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new SubtotalCalculator(viewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new ServiceFeeUpdater(viewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new LoadTotalCoroutine(viewModel, null), 3);
                viewModel.refreshTotals();
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new LoadSecondaryTotalCoroutine(viewModel, null), 3);
                // viewModel.refreshSecondaryTotal(); (the view model has no such call; the line above launches its secondary total)
                return viewModel;
            }
        }
    }

    public final ViewModel b(ClassReference modelClass, CreationExtras extras) {
        return U_2.a(this, modelClass, extras);
    }

    public final ViewModel c(Class modelClass, CreationExtras extras) {
        return U_2.b(this, modelClass, extras);
    }

    /**
     * Fixes caseIndex at 3, which a sends to its default branch.
     */
    public NicheOtpViewModelFactory(Application application, FullOrder order) {
        this.caseIndex = 3;
        this.application = application;
        this.argument = order;
    }
}
