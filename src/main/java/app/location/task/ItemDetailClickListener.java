/*
 * Routes clicks on the item detail screen to the fragment's view model, with the action code set
 * at construction deciding which call is made. Codes 0 and 1 both raise the quantity unless the
 * view model reports the maximum. Codes 2 and 3 both lower it. Every other code submits the
 * instruction text and the adapter's selected modifiers as a LocationLoadJob in the view model's
 * scope. That last branch needs the view binding alive and modifierGroupAdapter assigned.
 */
package app.location.task;


import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.binding.DetailScreenViews;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;

import java.util.ArrayList;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ModifierGroupFragment fragment;

    public ItemDetailClickListener(ModifierGroupFragment modifierGroupFragment, int i) {
        this.action = i;
        this.fragment = modifierGroupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The maximum is checked before increaseQuantity, so a click at the limit changes
                // nothing.
                if (!this.fragment.getViewModel().isQuantityAtMax()) {
                    this.fragment.getViewModel().increaseQuantity();
                    return;
                }
                return;
            case 1:
                int i2 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (!this.fragment.getViewModel().isQuantityAtMax()) {
                    this.fragment.getViewModel().increaseQuantity();
                    return;
                }
                return;
            case 2:
                int i3 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // No lower bound is checked in this listener; any limit is left to
                // decreaseQuantity.
                this.fragment.getViewModel().decreaseQuantity();
                return;
            case 3:
                int i4 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().decreaseQuantity();
                return;
            default:
                int i5 = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                LocationViewModel viewModel = this.fragment.getViewModel();
                ModifierGroupAdapter modifierGroupAdapter = this.fragment.modifierGroupAdapter;
                if (modifierGroupAdapter != null) {
                    ArrayList selectedModifiers = modifierGroupAdapter.getSelectedModifiers();
                    DetailScreenViews detailScreenViews = this.fragment.binding;
                    Intrinsics.checkNotNull(detailScreenViews);
                    // The instructions are read from the edit box as they stand at the moment of
                    // the click.
                    String obj = ((EditText) detailScreenViews.badgeText).getText().toString();
                    Intrinsics.checkNotNullParameter(obj, "instructions");
                    // LocationLoadJob receives the view model, the instruction text and the
                    // selected modifiers, and is started on the view model's scope instead of
                    // running on the click.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LocationLoadJob(viewModel, obj, selectedModifiers, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modifierGroupAdapter");
                throw null;
        }
    }
}
