/*
 * Handles taps in the address menu by sending the address from the menu's navigation arguments to
 * the fragment's action view model under an action name, then closing the menu. The names sent are
 * the same strings that AddressesResultObserver's menu branch matches.
 */
package app.checkout4;

import android.view.View;

import com.braronia.app.user.address.list.AddressMenuFragment;

// ==================== Click Listeners ====================

/**
 * Menu item click: type 0 sets the default address, 1 deletes it, any other edits it.
 */
public final class AddressMenuClickListener implements View.OnClickListener {
    public final int type;

    public final AddressMenuFragment fragment;

    public AddressMenuClickListener(AddressMenuFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddressMenuFragment menuFragment = fragment;
        // Each branch reads the arguments at click time, so the address sent is whatever the menu
        // was opened with, and it is null when the bundle had no address entry.
        switch (type) {
            case 0: {
                int initialState = AddressMenuFragment.INITIAL_STATE;
                menuFragment.getActionViewModel().sendAction("action_setDefault", ((AddressMenuFragmentArgs) menuFragment.args.getValue()).getAddress());
                menuFragment.close();
                return;
            }
            case 1: {
                int initialState = AddressMenuFragment.INITIAL_STATE;
                menuFragment.getActionViewModel().sendAction("action_delete", ((AddressMenuFragmentArgs) menuFragment.args.getValue()).getAddress());
                menuFragment.close();
                return;
            }
            default: {
                int initialState = AddressMenuFragment.INITIAL_STATE;
                menuFragment.getActionViewModel().sendAction("action_edit", ((AddressMenuFragmentArgs) menuFragment.args.getValue()).getAddress());
                menuFragment.close();
                return;
            }
        }
    }
}
