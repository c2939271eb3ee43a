/*
 * Fragment that inflates ticket_instruction_fragment, requires its continue button, confirm text
 * field and enter-amount header, and wires them up in onCreateView. There it subscribes to the
 * view model's liveState with the view lifecycle owner, sets the header label from
 * buildTitle(true), and attaches listeners to the continue button and two header images. The
 * binding exists only between onCreateView and onDestroyView, and createRootView reads it.
 * getController returns null, and setupViews and the booking, error and result callbacks are
 * empty.
 */
package com.braronia.app.tickets;

import app.articles.CallbackDispatcher;

import app.base.SettingsViewModel;

import app.tickets.checkout.InstructionsClickListener;
import app.tickets.checkout.FunctionObserver;
import app.tickets.checkout.BaseViewModelFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;

import checks.NullChecks;

import data.ViewFinder;
import app.data.DataHolderViews;

import layouts.LiveItemsBinding;

import app.model.EventBooking;

import com.braronia.app.R;

public final class TicketInstructionsFragment extends BaseViewModelFragment {
    public static final int $stable = 0;

    public DataHolderViews binding;

    @Override
    public SettingsViewModel getController() {
        return null;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void handleBooking(EventBooking eventBooking) {
    }

    @Override
    public void handleError(String str) {
    }

    @Override
    public void handleResult(String message, boolean success) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.ticket_instruction_fragment, container, false);
        // i holds the ID being checked, so the final exception names whichever required view was
        // missing first.
        int i = R.id.button_continue;
        Button button = (Button) ViewFinder.findById(R.id.button_continue, viewInflate);
        if (button != null) {
            i = R.id.confirm_edit_text;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findById(R.id.confirm_edit_text, viewInflate);
            if (appCompatEditText != null) {
                i = R.id.enter_amount_view;
                // The enter_amount_view is bound as a nested LiveItemsBinding. It is later reached
                // through headerBinding for its label, action and icon views.
                View viewI = ViewFinder.findById(R.id.enter_amount_view, viewInflate);
                if (viewI != null) {
                    // The binding is stored before the listeners and the superclass call below,
                    // because they reread it through this field.
                    this.binding = new DataHolderViews((LinearLayout) viewInflate, button, appCompatEditText, LiveItemsBinding.bind(viewI), 7);
                    // This uses getViewLifecycleOwner, which is only available once view creation
                    // has begun, so the registration must stay inside onCreateView.
                    getViewModel().liveState.e(getViewLifecycleOwner(), new FunctionObserver(0, new CallbackDispatcher(this, 22)));
                    DataHolderViews dataHolderViews = this.binding;
                    NullChecks.checkValue(dataHolderViews);
                    ((Button) dataHolderViews.actionView).setOnClickListener(new InstructionsClickListener(this, 0));
                    DataHolderViews dataHolderViews2 = this.binding;
                    NullChecks.checkValue(dataHolderViews2);
                    ((MaterialTextView) ((LiveItemsBinding) dataHolderViews2.headerBinding).labelView).setText(getViewModel().buildTitle(true));
                    DataHolderViews dataHolderViews3 = this.binding;
                    NullChecks.checkValue(dataHolderViews3);
                    ((ImageView) ((LiveItemsBinding) dataHolderViews3.headerBinding).actionView).setOnClickListener(new InstructionsClickListener(this, 1));
                    DataHolderViews dataHolderViews4 = this.binding;
                    NullChecks.checkValue(dataHolderViews4);
                    ((ImageView) ((LiveItemsBinding) dataHolderViews4.headerBinding).iconView).setOnClickListener(new InstructionsClickListener(this, 2));
                    // The view built above is not returned directly: the superclass produces the
                    // result. The binding is already set here, so a superclass call to
                    // createRootView can read it.
                    return super.onCreateView(inflater, container, savedInstanceState);
                }
            }
        }
        // Reached when any of the three required lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRootView() {
        // Delegates to createRootView, so both return the binding's root LinearLayout.
        return createRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views. Any later createRootView or
        // getRootView call then finds binding null until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public View createRootView() {
        DataHolderViews dataHolderViews = this.binding;
        NullChecks.checkValue(dataHolderViews);
        // The root is the LinearLayout that onCreateView passed into the binding.
        LinearLayout linearLayout = dataHolderViews.getRoot();
        NullChecks.checkExpression(linearLayout, "getRoot(...)");
        return linearLayout;
    }
}
