/*
 * Inflates the card info layout and looks up its toolbar once, so an activity can set the root as
 * its content and use the toolbar.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.braronia.app.R;

/** CardInfoActivity's views (R.layout.activity_card_info): the toolbar over the card form's graph host. */
public final class CardInfoActivityBinding {
    public final View root;
    public final Toolbar toolbar;

    private CardInfoActivityBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static CardInfoActivityBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the root's own layout attributes are not applied until it is
        // attached.
        return new CardInfoActivityBinding(inflater.inflate(R.layout.activity_card_info, null, false));
    }
}
