/*
 * Inflates the validate-address layout and keeps its root and confirm button, which it looks up by
 * id once, when it is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braronia.app.R;

/** ValidateAddressFragment's views (fragment_validate_address.xml): the map and the confirm button; the binding class is missing. */
public final class FragmentValidateAddressBinding {
    public final View root;
    public final View button;

    private FragmentValidateAddressBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout has no view with this id, so button is then
        // null.
        this.button = root.findViewById(R.id.validateAddressButton);
    }

    public final View getRoot() {
        return root;
    }

    /**
     * attach goes straight to inflate; when it is true and parent is given, inflate returns the
     * parent, not the layout's root.
     */
    public static FragmentValidateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentValidateAddressBinding(inflater.inflate(R.layout.fragment_validate_address, parent, attach));
    }
}
