/*
 * Binds one Event2 into a button-style row held in an A_2 binding: image, title, optional
 * description, and an action label that appears only when the item has a URL. When a URL is
 * present the whole row becomes clickable and reports an item click to the adapter's listener.
 * Otherwise the row's click listener is cleared, so a recycled row keeps no handler from the item
 * it showed before.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Event2;
import app.ui.SnackbarHelper;

public final class ButtonItemHolder extends BaseItemHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ItemListAdapter adapter;
    public final A_2 binding;

    public ButtonItemHolder(ItemListAdapter itemListAdapter, A_2 binding) {
        // The holder's item view is the root ConstraintLayout held in binding.b, and the same view
        // later receives the row click listener.
        super((ConstraintLayout) binding.b);
        this.adapter = itemListAdapter;
        this.binding = binding;
    }

    @Override
    public final void bind(Event2 item, int position) {
        A_2 binding = this.binding;
        ImageView imageView = (ImageView) binding.e;
        SnackbarHelper.loadImage(imageView, item.getImage(), Integer.valueOf(2131231104), false);
        ((TextView) binding.g).setText(item.getTitle());
        TextView textView = (TextView) binding.f;
        String description = item.getDescription();
        textView.setText(description == null ? "" : description);
        String description2 = item.getDescription();
        // 0 and 8 are View.VISIBLE and View.GONE, so a null or empty description removes the text
        // view from the layout instead of leaving blank space.
        textView.setVisibility(description2 != null && description2.length() != 0 ? 0 : 8);
        String url = item.getUrl();
        boolean hasUrl = url != null && url.length() != 0;
        Object root = binding.b;
        int layoutType = binding.a;
        Object actionView = binding.c;
        if (hasUrl) {
            View actionButton = (TextView) actionView;
            actionButton.setVisibility(0);
            TextView actionText = (TextView) actionView;
            String callAction = item.getCallAction();
            actionText.setText(callAction != null ? callAction : "");
            View rootView;
            // Both switch branches cast the same binding.b root, so the click target is the same
            // for every binding.a value.
            switch (layoutType) {
                case 4:
                    rootView = (ConstraintLayout) root;
                    break;
                default:
                    rootView = (ConstraintLayout) root;
                    break;
            }
            // Event type 3 makes ItemClickListener call onItemClicked with this item.
            rootView.setOnClickListener(new ItemClickListener(this.adapter, item, 3));
        } else {
            View actionButton = (TextView) actionView;
            actionButton.setVisibility(8);
            View rootView;
            switch (layoutType) {
                case 4:
                    rootView = (ConstraintLayout) root;
                    break;
                default:
                    rootView = (ConstraintLayout) root;
                    break;
            }
            rootView.setOnClickListener(null);
        }
    }
}
