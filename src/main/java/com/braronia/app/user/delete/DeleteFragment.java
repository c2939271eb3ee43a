/*
 * Builds the delete-account screen: onCreateView inflates a layout, finds five required child
 * views, wraps them with the root in a binding object, and attaches click listeners to the button
 * and to one binding view before deferring to the base fragment. The binding field is shared
 * state: createRootView and onViewCreated read it, so they depend on onCreateView having run
 * first, and onDestroyView clears it. onViewCreated passes the delete-account title and two
 * binding views to the base class's title handling.
 */
package com.braronia.app.user.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.DeleteClickListener;
import app.base.BaseFragment;
import app.base.SettingsViewModel;

import com.braronia.app.R;

import app.data.ViewBindings;

public final class DeleteFragment extends BaseFragment {

    public y1_2 binding;


    @Override
    public final View createRootView() {
        // binding is null before onCreateView and after onDestroyView, so this only yields a view
        // between those two calls.
        return (ConstraintLayout) binding.b;
    }

    @Override
    public final SettingsViewModel getController() {
        return null;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558501, container, false);
        // Each lookup records its ID first so a missing view can be reported by name.
        int id = 2131362111;
        // Each level runs only if the one before found its view; falling out of any level leaves
        // the nesting and reaches the throw at the end.
        TextView firstText = (TextView) ViewBindings.findChildViewById(2131362111, view);
        if (firstText != null) {
            id = 2131362114;
            Button button = (Button) ViewBindings.findChildViewById(2131362114, view);
            if (button != null) {
                id = 2131362372;
                ImageView image = (ImageView) ViewBindings.findChildViewById(2131362372, view);
                if (image != null) {
                    // The inflated view is itself the root layout, and it is passed twice to the
                    // binding constructor.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = 2131362690;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(2131362690, view);
                    if (secondText != null) {
                        id = 2131362832;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(2131362832, view);
                        if (thirdText != null) {
                            binding = new y1_2(root, firstText, button, image, root, secondText, thirdText);
                            // Both listeners share one class and are told apart only by the second
                            // argument, 0 for the button and 1 for the other view.
                            button.setOnClickListener(new DeleteClickListener(this, 0));
                            ((TextView) binding.d).setOnClickListener(new DeleteClickListener(this, 1));
                            // The inflated view is not returned directly; whatever the base class
                            // returns becomes the fragment's view.
                            return super.onCreateView(inflater, container, savedInstanceState);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID recorded last is turned into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the fragment keeps no references to the destroyed
        // view hierarchy until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
       // Relies on binding from onCreateView, which the framework always calls before
       // onViewCreated.
       String title = getString(R.string.title_delete_account);
        updateTitleVisibility((TextView) binding.g, (ConstraintLayout) binding.f, title);
    }

    public static final int DEFAULT_VALUE = 0;
}
