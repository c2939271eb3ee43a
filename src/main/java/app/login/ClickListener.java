/*
 * One View.OnClickListener type serves many screens: each instance stores a target object and an
 * integer action code, and onClick switches on the code. Each branch casts the target to the type
 * that code expects, then dismisses, goes back, starts a job in the view model's scope, navigates
 * or toggles a view. Callers must pair each code with a target of the matching type, or the cast
 * throws ClassCastException. Any code without its own case falls to the default branch, which
 * treats the target as a LoginActivity.
 */
package app.login;

import base.Dialogs;
import app.base.WebPageFragment;

// import cards.CardsDialogListener;
import app.cardcheckout.LocationCardsFragment;

import checkoutinfo.InfoRequestJob;
import app.session.coroutines.InfoViewModel;

import coroutines.CoroutineBuilders;

import app.binding.FormScreenBinding;
import databinding.ReasonBinding;

// import deleteaccount.DeleteAccountDialogListener;
import deleteaccount.DeleteAccountViewModel;
import deleteaccount.DisableAccountJob;

import app.checkout3.EstimateFragment;

import app.event.Event;

import app.checkout.FaqViewHolder;

import functions.Action;

import app.tickets.checkout.HostDialogFragment;

// import hosts.Host;

import app.location.ui.LocationPickerSheet;

import logging.AppLogger;

import navigation.NavAction;
// import navigation.LastStepBinding;

import app.address.EstimateViewModel;
import app.address.AddressGeocodeJob;

import app.order.checkout.LoadStateViewHolder;
import app.order.checkout.OrdersFragment;

import rewards.RewardsCallbacks;
import app.rewards.RewardsFragment;

import screens.ClickableScreen;

import app.theme.ThemeModeDialog;

// import state.CardState;

// import steptwo.LastStepViewModel;
// import steptwo.SubmitLastStepJob;

import tasks.LocationTaskHolder;

import app.events.TicketWebFragment;

// import validation.ValidateAddressJob;
import validation.ValidateAddressViewModel;

import app.base.BaseFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.braronia.app.checkout.AddressesActivity;
import com.braronia.app.checkout.CheckoutActivity;
// import com.braronia.app.checkout.IFrameFragment;
import com.braronia.app.checkout.InfoActivity;
import com.braronia.app.checkout.cardInfo.CardInfoActivity;
import com.braronia.app.checkout.info.InfoFragment;
import com.braronia.app.checkout.step_two.LastStepFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.main.MainActivity;
import com.braronia.app.splash.UpdateFragment;
import com.braronia.app.user.address.add.NewAddressFragment;
import com.braronia.app.user.address.list.AddressesFragment;
import com.braronia.app.user.address.validate.ValidateAddressFragment;
import com.braronia.app.user.delete.DeleteAccountActivity;
import com.braronia.app.user.delete.DisableFragment;
import com.braronia.app.user.delete.ReasonFragment;
import com.braronia.app.user.login.AccountsFragment;
import com.braronia.app.user.login.LoginActivity;

public class ClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; fixed per instance, so one listener always does the
     * same thing.
     */
    public final int action;
    /**
     * Typed as Object because its real type depends on action; each branch casts it before use.
     */
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Calls the same cancel that DialogCancelListener calls, so a click and a system
            // cancel end the dialog the same way.
            case 0: {
                WebViewDialog dialog = (WebViewDialog) target;
                dialog.cancel();
                return;
            }
            case 1: {
                ClickableScreen screen = (ClickableScreen) target;
                screen.handleClick();
                return;
            }
            case 2:
                // the date picker's own header toggle (R8 merged the library's lambda here); its members are the library's private ones
                // MaterialDatePicker.z((MaterialDatePicker) target, view);
                return;
            case 3: {
                WebPageFragment fragment = (WebPageFragment) target;
                fragment.dismiss();
                return;
            }
            case 4: {
                AddressesActivity activity = (AddressesActivity) target;
                activity.onBackPressed();
                return;
            }
            case 5: {
                EstimateFragment fragment = (EstimateFragment) target;
                fragment.dismiss();
                return;
            }
            case 6: {
                // IFrameFragment is left out (nothing opens it)
                // IFrameFragment fragment = (IFrameFragment) target;
                // fragment.navigateBack();
                return;
            }
            case 7: {
                InfoActivity activity = (InfoActivity) target;
                activity.onBackPressed();
                return;
            }
            // The info fragment's view model gets a new InfoRequestJob handed to its own scope;
            // the click only starts the job, and its result arrives later through the view model.
            case 8: {
                CardInfoActivity activity = (CardInfoActivity) target;
                activity.onBackPressed();
                return;
            }
            case 9: {
                InfoFragment fragment = (InfoFragment) target;
                InfoViewModel viewModel = fragment.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new InfoRequestJob(viewModel, null), 3);
                return;
            }
            case 10: {
                LastStepFragment fragment = (LastStepFragment) target;
                // a comment form's submit: the built LastStepFragment (the points page) has no such view model, binding or job
                // LastStepViewModel viewModel = (LastStepViewModel) fragment.viewModel.getValue();
                // LastStepBinding binding = fragment.binding;
                // String comment = String.valueOf(((AppCompatEditText) binding.commentInput).getText());
                // CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        // new SubmitLastStepJob(viewModel, comment, null), 3);
                return;
            }
            case 11: {
                TicketWebFragment fragment = (TicketWebFragment) target;
                // the selected host's sheet: the built EventsViewModel has no selectedHost, HostDialogFragment no host (no file holds Host)
                // Host host = (Host) fragment.getViewModel().selectedHost.getValue();
                // if (host != null) {
                    // HostDialogFragment dialog = new HostDialogFragment();
                    // dialog.host = host;
                    // FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // dialog.showDialog(childFragmentManager);
                // }
                return;
            }
            case 12: {
                // Expands or collapses an FAQ row: the view cast to LinearLayout flips between
                // VISIBLE and GONE.
                FaqViewHolder holder = (FaqViewHolder) target;
                A_2 binding = holder.binding;
                LinearLayout content = (LinearLayout) binding.d;
                if (content.getVisibility() == View.VISIBLE) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                }
                // The icon is chosen after the flip, from the new state: a row that was hidden is
                // now visible and gets the first drawable id, and a row that was visible gets the
                // second.
                int icon = content.getVisibility() == View.VISIBLE ? 2131231408 : 2131231435;
                ((ImageView) binding.c).setImageResource(icon);
                return;
            }
            case 13: {
                m_2 holder = (m_2) target;
                ((Action) holder.b).invoke();
                return;
            }
            case 14: {
                LocationTaskHolder holder = (LocationTaskHolder) target;
                A_2 binding = holder.binding;
                View recyclerModifiers = (RecyclerView) binding.e;
                // The state is read before the change, so the rotation follows the old state: a
                // visible list becomes GONE with the image at 90 degrees, and a hidden one becomes
                // VISIBLE at 270.
                boolean visible = recyclerModifiers.getVisibility() == View.VISIBLE;
                recyclerModifiers.setVisibility(visible ? View.GONE : View.VISIBLE);
                ((ImageView) binding.c).setRotation(visible ? 90.0F : 270.0F);
                return;
            }
            case 15: {
                LoadStateViewHolder holder = (LoadStateViewHolder) target;
                holder.listener.invoke();
                return;
            }
            case 16: {
                Fragment fragment = (OrdersFragment) target;
                // The sheet is shown through the fragment's child fragment manager, so it belongs
                // to that fragment rather than to the activity.
                LocationPickerSheet sheet = new LocationPickerSheet();
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            }
            case 17: {
                RewardsFragment fragment = (RewardsFragment) target;
                // A checkout screen opens only when the fragment is active and has callbacks;
                // otherwise the click only dismisses the sheet.
                if (fragment.isActive) {
                    RewardsCallbacks callbacks = fragment.callbacks;
                    if (callbacks != null) {
                        MainActivity activity = (MainActivity) callbacks;
                        Intent intent;
                        // The type of the shared companion decides which activity opens.
                        switch (CheckoutActivity.Companion.kind) {
                            case 27:
                                intent = new Intent(activity, CheckoutActivity.class);
                                break;
                            default:
                                intent = new Intent(activity, InfoActivity.class);
                                break;
                        }
                        // Request code 11 tags the result that comes back to MainActivity from
                        // whichever activity was chosen.
                        activity.startActivityForResult(intent, 11);
                    }
                }
                // Runs in every outcome, even when no activity was started.
                fragment.dismiss();
                return;
            }
            case 18: {
                UpdateFragment fragment = (UpdateFragment) target;
                // The first attempt uses the market scheme, which needs an installed store app to
                // handle it.
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.app")));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                }
                return;
            }
            case 19: {
                ThemeModeDialog dialog = (ThemeModeDialog) target;
                dialog.dismiss();
                return;
            }
            case 20: {
                // Builds an address from the form and starts geocoding it through the fragment's
                // EstimateViewModel, together with the checkout flag taken from the navigation
                // args.
                NewAddressFragment fragment = (NewAddressFragment) target;
                EstimateViewModel viewModel = fragment.viewModel;
                boolean checkout = fragment.getArgs().getArgCheckout();
                FormScreenBinding binding = fragment.binding;
                // String.valueOf turns a null text into the four-letter string "null" rather than
                // failing; empty fields pass as empty strings.
                String street = String.valueOf(binding.edtAddress.getText());
                String line2 = String.valueOf(binding.edtAddress2.getText());
                String city = String.valueOf(binding.edtCity.getText());
                String state = String.valueOf(binding.edtState.getText());
                String zipCode = String.valueOf(binding.edtZipCode.getText());
                // The constructor's argument order differs from the order the fields are read:
                // street, view model, city, state, zip code, checkout flag, then the second
                // address line. Keep that order if the constructor changes.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new AddressGeocodeJob(street, viewModel, city, state, zipCode, checkout, line2), 3);
                return;
            }
            case 21: {
                AddressesFragment fragment = (AddressesFragment) target;
                // Passing null opens the address form without an existing address.
                fragment.openAddressForm(null);
                return;
            }
            case 22: {
                ValidateAddressFragment fragment = (ValidateAddressFragment) target;
                // the address check's save: the built ValidateAddressFragment keeps its args and address private, and no file holds ValidateAddressJob
                // AppLogger.instance.debug(StringUtils.concat("args.checkout ", fragment.getArgs().getCheckout()));
                ValidateAddressViewModel viewModel = fragment.viewModel;
                // boolean checkout = fragment.getArgs().getCheckout();
                // Address address = fragment.address;
                // CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        // new ValidateAddressJob(address, viewModel, null, checkout), 3);
                return;
            }
            case 23: {
                LocationCardsFragment fragment = (LocationCardsFragment) target;
                // the confirmation first asked when the view model's cardState said so; no file holds that state (CardState, CardsDialogListener)
                // CardState state = (CardState) fragment.getViewModel().cardState.getValue();
                // if (state != null) {
                    // if (Boolean.TRUE.equals(state.requiresConfirmation)) {
                        // DialogExtensions.showAlert(fragment, fragment.getString(2132018109),
                                // fragment.getString(2132017874), fragment.getString(2132018251), null,
                                // fragment.getString(2132017955), new CardsDialogListener(fragment, 1), null, null, 200);
                        // return;
                    // }
                // }
                fragment.getViewModel().loadLocation();
                return;
            }
            case 24: {
                DeleteAccountActivity activity = (DeleteAccountActivity) target;
                activity.onBackPressed();
                return;
            }
            case 25: {
                DisableFragment fragment = (DisableFragment) target;
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) fragment.viewModel.getValue();
                // The disable job is only launched; the dialog below appears right away and does
                // not wait for the job to finish.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new DisableAccountJob(viewModel, null), 3);
                String title = fragment.getString(2132018121);
                String message = fragment.getString(2132017391);
                // no file holds DeleteAccountDialogListener (what its kind 1 did as the dialog closed is lost): the
                // dialog is shown with its button alone
                // DialogExtensions.showDialog(fragment, title, message, fragment.getString(2132017968), null, null,
                //         new DeleteAccountDialogListener(fragment, 1), null, 88);
                BaseFragment.showErrorDialog(fragment, title, message, fragment.getString(2132017968), null, null, null, null, null);
                return;
            }
            case 26: {
                ReasonFragment fragment = (ReasonFragment) target;
                ReasonBinding binding = fragment.binding;
                String reason = null;
                // Each radio button maps to a reason text; the last one takes free text.
                int checkedRadioButtonId = ((RadioGroup) binding.reasonGroup).getCheckedRadioButtonId();
                if (checkedRadioButtonId == 2131363004) {
                    reason = fragment.getString(2132018192);
                } else if (checkedRadioButtonId == 2131363003) {
                    reason = fragment.getString(2132018191);
                } else if (checkedRadioButtonId == 2131363007) {
                    reason = fragment.getString(2132018197);
                } else if (checkedRadioButtonId == 2131363005) {
                    ReasonBinding otherBinding = fragment.binding;
                    reason = ((EditText) otherBinding.otherReasonInput).getText().toString();
                }
                // Both null and empty count as missing: no selection, or the free-text option with
                // a blank field, shows the error dialog instead. The reason is stored on the view
                // model before navigating, so it is already set when the next destination opens.
                if (reason != null && reason.length() != 0) {
                    ((DeleteAccountViewModel) fragment.viewModel.getValue()).reason = reason;
                    fragment.navigateTo(new NavAction(2131361952));
                } else {
                    // Only the message string is given; the remaining arguments are null, and 254
                    // is passed through as the final argument.
                    Dialogs.showErrorDialog(fragment, fragment.getString(2132017465), null, null, null, null,
                            null, null, null, 254);
                }
                return;
            }
            case 27: {
                // The accounts sheet only closes; nothing else happens on this click.
                AccountsFragment fragment = (AccountsFragment) target;
                // nothing holds or observes an accountsDismissed event: the sheet just closes
                // fragment.getViewModel().accountsDismissed.setValue(new Event(Boolean.TRUE));
                fragment.dismiss();
                return;
            }
            default: {
                // Reached for action 28 and any other unlisted code, so an unknown code with a
                // target of another type throws here.
                LoginActivity activity = (LoginActivity) target;
                activity.onBackPressed();
                return;
            }
        }
    }
}
