/*
 * Reacts to the address screen's observed data: each instance is one callback whose type selects
 * the stream it handles, and every branch returns Unit. Resource values are switched on their
 * status ordinal: 0 hides loading and uses the data, 1 hides loading and reports the failure, and
 * 2 shows the loading indicator. The list branch feeds AddressAdapter. The save and dialog-state
 * branches pass an address to ShopViewModel.saveAddress or open an error dialog. The menu branch
 * turns the action strings sent by AddressMenuClickListener into view-model work or navigation.
 */
package app.checkout4;

import app.base.BaseFragment;
import app.base.ShopViewModel;
import app.binding.ListScreenBinding;
import app.checkout5.AddressDialogState;
import app.checkout5.ChangeDeliveryTimeError;
import app.checkout5.DeliveryTimeError;
import app.checkout5.EmptyOutcome;
import app.checkout5.PendingOutcome;
import app.checkout5.SuccessOutcome;
import app.checkout5.Error;
import app.repository.NavigationLambda;
import app.util2.AppUtils;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.models.Address;
import com.braronia.app.user.address.list.AddressesFragment;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import coroutines.CoroutineUtils;
import app.ui.SnackbarHelper;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.result.ErrorResult;
import app.resource.Resource;
import app.result.Result;
import app.result.Success;
import kotlin.jvm.functions.Function1;

// Observer classes
/**
 * Callbacks of AddressesFragment: type 0 handles the address list, 1 the
 * save result, 2 the address dialog state, any other a menu action.
 */
public final class AddressesResultObserver implements Function1 {
    public final int type;

    public final AddressesFragment fragment;

    public AddressesResultObserver(AddressesFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        AddressesFragment target = fragment;
        switch (type) {
            case 0: {
                Resource resource = ((Resource) value);
                int initialState = AddressesFragment.INITIAL_STATE;
                switch (resource.status.ordinal()) {
                    case 0: {
                        target.hideLoading();
                        Object data = resource.data;
                        // A non-empty list shows the RecyclerView (visibility 0 is View.VISIBLE)
                        // and hides the empty-state layout (8 is View.GONE). A null or empty list
                        // does the reverse and leaves the adapter's previous items in place, only
                        // hidden.
                        if (AppUtils.isNotNullOrEmpty(((Collection) data))) {
                            ListScreenBinding listBinding = target.binding;
                            Objects.requireNonNull(listBinding);
                            listBinding.recyclerView.setVisibility(0);
                            ListScreenBinding contentBinding = target.binding;
                            Objects.requireNonNull(contentBinding);
                            contentBinding.contentLayout.setVisibility(8);
                            AddressAdapter adapter = target.addressAdapter;
                            // Inside setAddresses, a list of exactly one address also becomes the
                            // adapter's selection.
                            adapter.setAddresses((List) data);
                        } else {
                            ListScreenBinding listBinding = target.binding;
                            Objects.requireNonNull(listBinding);
                            listBinding.recyclerView.setVisibility(8);
                            ListScreenBinding contentBinding = target.binding;
                            Objects.requireNonNull(contentBinding);
                            contentBinding.contentLayout.setVisibility(0);
                        }
                        break;
                    }
                    case 1: {
                        target.hideLoading();
                        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                        ListScreenBinding screenBinding = target.binding;
                        Objects.requireNonNull(screenBinding);
                        String message = resource.message;
                        // Falls back to a string resource when the failed resource carries no
                        // message.
                        if (message == null) {
                            message = target.getString(2132018232);
                        }
                        SnackbarHelper.makeSnackbar(snackbarHelper, screenBinding.rootView, message, 0).show();
                        break;
                    }
                    case 2: {
                        target.showLoading();
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Result result = ((Result) value);
                int initialState = AddressesFragment.INITIAL_STATE;
                // Only Success and ErrorResult react, and other Result types are ignored. On
                // success the address is saved only when the fragment's arguments say
                // shouldSelect, and a null payload throws NullPointerException.
                if (result instanceof Success) {
                    if (target.getArgsProvider().shouldSelect()) {
                        ShopViewModel shopViewModel = target.getShopViewModel();
                        Object data = ((Success) result).data;
                        Objects.requireNonNull(data);
                        shopViewModel.saveAddress(((Address) data), false);
                    }
                } else if (result instanceof ErrorResult) {
                    String title = target.getString(2132018123);
                    String message = ((ErrorResult) result).message;
                    if (message == null) {
                        message = target.getString(2132017445);
                    }
                    BaseFragment.showErrorDialog(target, title, message, null, null, null, null, null, null, 252);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Resource resource = ((Resource) value);
                int initialState = AddressesFragment.INITIAL_STATE;
                // data is cast to AddressDialogState before any type check, so it must be null or
                // an AddressDialogState.
                int ordinal = resource.status.ordinal();
                Object data = resource.data;
                switch (ordinal) {
                    case 0: {
                        target.hideLoading();
                        boolean isSuccess = data instanceof SuccessOutcome;
                        AppLogger logger = AppLogger.INSTANCE;
                        AddressDialogState state = ((AddressDialogState) data);
                        logger.debug("Status.SUCCESS, isSuccess " + isSuccess + ", address " + (state != null ? state.address : null));
                        // Only a SuccessOutcome leads to saving its address; any other state,
                        // including null, opens a generic error dialog instead.
                        if (data != null && data instanceof SuccessOutcome) {
                            target.getShopViewModel().saveAddress(((SuccessOutcome) data).address, false);
                        } else {
                            BaseFragment.showErrorDialog(target, target.getString(2132017642), null, null, null, null, null, null, null, 254);
                        }
                        break;
                    }
                    case 1: {
                        target.hideLoading();
                        AddressDialogState state = ((AddressDialogState) data);
                        // A null state shows nothing. Each known subtype picks its own dialog, and
                        // a SuccessOutcome is accepted without a dialog.
                        if (state != null) {
                            if (state instanceof EmptyOutcome) {
                                BaseFragment.showErrorDialog(target, null, ((EmptyOutcome) state).message, null, null, null, null, null, null, 253);
                            } else if (state instanceof DeliveryTimeError) {
                                DeliveryTimeError timeError = ((DeliveryTimeError) state);
                                // Only errors that carry data open a dialog. When allowChange is
                                // set the dialog gets a button wired to AddressesResultAction type
                                // 0; otherwise it shows just the error text.
                                if (timeError.data != null) {
                                    if (timeError.allowChange) {
                                        String message = timeError.error;
                                        if (message == null) {
                                            message = target.getString(2132017488);
                                        }
                                        BaseFragment.showErrorDialog(target, message, "", target.getString(2132017185), null, null, new AddressesResultAction(target, 0), null, null, 216);
                                    } else {
                                        BaseFragment.showErrorDialog(target, timeError.error, null, null, null, null, null, null, null, 254);
                                    }
                                }
                            } else if (state instanceof ChangeDeliveryTimeError) {
                                ChangeDeliveryTimeError changeError = ((ChangeDeliveryTimeError) state);
                                if (changeError.data != null) {
                                    boolean allowChange = changeError.allowChange;
                                    String message = changeError.error;
                                    if (allowChange) {
                                        if (message == null) {
                                            message = target.getString(2132017488);
                                        }
                                        // BaseFragment.showErrorDialog(target, message, "", target.getString(2132017185), target.getString(2132017202), null, new AddressesResultAction(target, 1), new AddressStateAction(target, state, 0), null, 144);
                                    } else {
                                        if (message == null) {
                                            message = target.getString(2132017488);
                                        }
                                        // BaseFragment.showErrorDialog(target, message, "", target.getString(2132017202), null, null, new AddressStateAction(target, state, 1), null, null, 216);
                                    }
                                }
                            } else if (state instanceof PendingOutcome) {
                                String message = ((PendingOutcome) state).message;
                                if (message == null) {
                                    message = target.getString(2132017524);
                                }
                                // The first button runs type 2, which starts a new activity and
                                // finishes this one; the second runs type 3, which goes back.
                                BaseFragment.showErrorDialog(target, message, "", target.getString(2132017183), target.getString(2132017306), null, new AddressesResultAction(target, 2), new AddressesResultAction(target, 3), null, 144);
                            } else if (state instanceof Error) {
                                String message = ((Error) state).error;
                                if (message == null) {
                                    message = target.getString(2132017487);
                                }
                                BaseFragment.showErrorDialog(target, message, "", null, null, null, null, null, null, 252);
                            } else if (!(state instanceof SuccessOutcome)) {
                                // Any AddressDialogState subtype not handled above throws here.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                    case 2: {
                        target.showLoading();
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Menu actions arrive as a Pair of address (first) and action name (second). A
                // pair with no address and a null or empty name is ignored; every other pair needs
                // a non-null name, because its hashCode is taken next.
                Pair pair = ((Pair) value);
                int initialState = AddressesFragment.INITIAL_STATE;
                Object action = pair.getSecond();
                Object address = pair.getFirst();
                if (address == null) {
                    CharSequence text = ((CharSequence) action);
                    if (text == null || text.length() == 0) {
                        return Unit.INSTANCE;
                    }
                }
                String actionName = ((String) action);
                // Cases match on the string's hash and then confirm with equals, so a different
                // name with the same hash does nothing. Every recognised action requires a
                // non-null address and throws NullPointerException otherwise.
                switch (actionName.hashCode()) {
                    case 780097832: {
                        if (actionName.equals("action_setDefault")) {
                            Objects.requireNonNull(address);
                            Address selected = ((Address) address);
                            CheckoutViewModel viewModel = target.viewModel;
                            // Runs SetDefaultAddressAction in the CheckoutViewModel's
                            // viewModelScope, so the work is cancelled when that view model is
                            // cleared rather than when the view goes away.
                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetDefaultAddressAction(viewModel, selected, null), 3);
                        }
                        break;
                    }
                    case 1096596436: {
                        if (actionName.equals("action_delete")) {
                            Objects.requireNonNull(address);
                            Address selected = ((Address) address);
                            // Deletion waits for confirmation: a dialog is shown, and the
                            // NavigationLambda holding the address runs as its button action.
                            BaseFragment.showErrorDialog(target, target.getString(2132018115), target.getString(2132017872), target.getString(2132018190), null, target.getString(2132018180), new NavigationLambda(5, target, selected), null, null, 192);
                        }
                        break;
                    }
                    case 1583290995: {
                        if (actionName.equals("action_edit")) {
                            Objects.requireNonNull(address);
                            // Edit navigates straight away, with no confirmation step.
                            target.navigateToEditAddress(((Address) address));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
