package app.actions;

import android.view.View;

import com.braronia.app.R;
import com.braronia.app.user.delete.DeleteFragment;

import navigation.NavAction;

/**
 * The delete-account start page's taps (DeleteFragment; missing from the sources): the page's button goes on to the
 * reason page. Kind 0 is the button's first listener; kind 1, set next on the binding's same button (y1_2.d), replaces it.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;

    public final DeleteFragment fragment;

    public DeleteClickListener(DeleteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateTo(new NavAction(R.id.action_delete_to_reason));
    }
}
