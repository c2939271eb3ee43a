/*
 * Fragment that inflates fragment_update, requires its continue button, description, message and
 * logo views, and keeps them together in a LiveItemsBinding. onCreateView must run first, because
 * onViewCreated and createRootView both read the binding and throw when it is unset. Its only
 * behaviour is the click listener on the continue button: getController returns null and
 * setupViews does nothing.
 */
package com.braronia.app.splash;

import app.base.BaseFragment;
import app.base.SettingsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.data.ViewBindings;

import app.ui.LiveItemsBinding;

import com.braronia.app.R;

public final class UpdateFragment extends BaseFragment {
    public static final int $stable = 0;

    public LiveItemsBinding binding;

    @Override
    public SettingsViewModel getController() {
        return null;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_update, container, false);
        // i follows the ID currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.button_continue;
        Button button = (Button) ViewBindings.findChildViewById(R.id.button_continue, viewInflate);
        if (button != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.description, viewInflate);
            if (textView != null) {
                i = R.id.message;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.message, viewInflate);
                if (textView2 != null) {
                    i = R.id.soo_logo_round;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.soo_logo_round, viewInflate);
                    if (imageView != null) {
                        // The cast assumes the layout root is a ConstraintLayout. The binding
                        // holds the root and all four child views.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        this.binding = new LiveItemsBinding(constraintLayout, button, textView, textView2, imageView, 5);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a layout without the description view
        // reports that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveItemsBinding liveItemsBinding = this.binding;
        // The binding is read again instead of being passed in, so it relies on onCreateView
        // having already stored it.
        if (liveItemsBinding != null) {
            ((Button) liveItemsBinding.actionView).setOnClickListener(new ClickListener(this, 18));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View createRootView() {
        // Returns the same root view that onCreateView returned, or throws if the view was never
        // created.
        LiveItemsBinding liveItemsBinding = this.binding;
        if (liveItemsBinding != null) {
            return (ConstraintLayout) liveItemsBinding.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
