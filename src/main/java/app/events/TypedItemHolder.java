/*
 * One view holder class for three event-card layouts, chosen by the constructor: a
 * FormScreenBinding gives viewType 0, a UserCardDao gives 1 and an OtpFormBinding gives 2. The
 * binding is stored as Object, and every method, as well as CountdownTimer, switches on viewType
 * to cast it back and pick the views. bind first runs the inherited countdown and expand-image
 * setup, then fills image, title, action label, click targets and, for the first two layouts, the
 * buy and sold-out controls. The three accessor overrides give the base class and the timer the
 * layout-specific days view, expand image and timer container.
 */
package app.events;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FormScreenBinding;
import app.data.UserCardDao;
import app.graphics.ColorHelper;
import app.model.Event2;
import app.ui.SnackbarHelper;

public final class TypedItemHolder extends CountdownItemHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Holds the same adapter passed to the superclass constructor, which stores it as adapter.
     */
    public final ItemListAdapter adapter2;
    public final Object binding;
    /**
     * Fixed by the constructor; it is the only record of which binding class this.binding holds,
     * and every cast here and in CountdownTimer depends on it.
     */
    public final int viewType;

    public TypedItemHolder(final ItemListAdapter itemListAdapter, FormScreenBinding formScreenBinding) {
        super(itemListAdapter, (ConstraintLayout) formScreenBinding.headerContainer);
        this.viewType = 0;
        this.adapter2 = itemListAdapter;
        this.binding = formScreenBinding;
    }

    public TypedItemHolder(final ItemListAdapter itemListAdapter, OtpFormBinding otpFormBinding) {
        // The card root depends on the binding's variant: 3 selects leftLayout and any other value
        // rightLayout; bind repeats this choice to find the click target.
        super(itemListAdapter, otpFormBinding.variant == 3 ? (CardView) otpFormBinding.leftLayout : (CardView) otpFormBinding.rightLayout);
        this.viewType = 2;
        this.adapter2 = itemListAdapter;
        this.binding = otpFormBinding;
    }

    public TypedItemHolder(final ItemListAdapter itemListAdapter, UserCardDao userCardDao) {
        super(itemListAdapter, (ConstraintLayout) userCardDao.database);
        this.viewType = 1;
        this.adapter2 = itemListAdapter;
        this.binding = userCardDao;
    }

    @Override
    public final void bind(Event2 item, int position) {
        int viewType = this.viewType;
        ItemListAdapter itemListAdapter = this.adapter2;
        switch (viewType) {
            case 0: {
                // Each branch calls the inherited bind first, so the countdown is restarted and
                // the expand image set before the layout-specific views are filled.
                super.bind(item, position);
                ImageView imageView = (ImageView) ((FormScreenBinding) this.binding).emailField;
                SnackbarHelper.loadImage(imageView, item.getImage(), Integer.valueOf(2131231104), false);
                ((TextView) ((FormScreenBinding) this.binding).footerTextView).setText(item.getTitle());
                TextView descriptionView = (TextView) ((FormScreenBinding) this.binding).confirmField;
                String description = item.getDescription();
                descriptionView.setText(description == null ? "" : description);
                String description2 = item.getDescription();
                // A null or empty description hides the text with View.GONE.
                descriptionView.setVisibility(description2 != null && description2.length() != 0 ? 0 : 8);
                String url = item.getUrl();
                // With a URL the action label shows the call-action text (empty when null) and the
                // root reports code 1, an item click; without one, both the label and the root
                // click are removed.
                if (url != null && url.length() != 0) {
                    View actionButton = ((FormScreenBinding) this.binding).titleView;
                    actionButton.setVisibility(0);
                    TextView actionText = ((FormScreenBinding) this.binding).titleView;
                    String callAction = item.getCallAction();
                    actionText.setText(callAction != null ? callAction : "");
                    ((ConstraintLayout) ((FormScreenBinding) this.binding).headerContainer).setOnClickListener(new ItemClickListener(itemListAdapter, item, 1));
                } else {
                    View actionButton = ((FormScreenBinding) this.binding).titleView;
                    actionButton.setVisibility(8);
                    ((ConstraintLayout) ((FormScreenBinding) this.binding).headerContainer).setOnClickListener(null);
                }
                View buyButton = (MaterialButton) ((FormScreenBinding) this.binding).submitButton;
                // The buy button shows only while selling is open and is enabled only while places
                // remain, so an open but full event shows a disabled button; the sold-out label is
                // set on its own from isSoldOut, and a tap on the buy button reports code 2,
                // onBuyClicked.
                buyButton.setVisibility(item.isSellingOpen() ? 0 : 8);
                ((MaterialButton) ((FormScreenBinding) this.binding).submitButton).setEnabled(item.hasAvailablePlaces());
                View soldOutView = (TextView) ((FormScreenBinding) this.binding).stateView;
                soldOutView.setVisibility(item.isSoldOut() ? 0 : 8);
                ((MaterialButton) ((FormScreenBinding) this.binding).submitButton).setOnClickListener(new ItemClickListener(itemListAdapter, item, 2));
                return;
            }
            case 1: {
                super.bind(item, position);
                ImageView imageView = (ImageView) ((UserCardDao) this.binding).converters;
                SnackbarHelper.loadImage(imageView, item.getImage(), Integer.valueOf(2131231104), false);
                TextView titleView = (TextView) ((UserCardDao) this.binding).deleteItemStatement;
                String title = item.getTitle();
                titleView.setText(title != null ? title : "");
                View actionView = (TextView) ((UserCardDao) this.binding).insertUserAdapter;
                String callAction = item.getCallAction();
                // 4 is View.INVISIBLE: a missing call action hides the label but keeps its space,
                // and the text falls back to a single space rather than empty.
                actionView.setVisibility(callAction != null && callAction.length() != 0 ? 0 : 4);
                TextView actionText = (TextView) ((UserCardDao) this.binding).insertUserAdapter;
                String callAction2 = item.getCallAction();
                actionText.setText(callAction2 != null ? callAction2 : " ");
                String url = item.getUrl();
                // In this layout the URL only decides whether the root is clickable (code 4, an
                // item click); the action label is driven by the call action alone.
                if (url != null && url.length() != 0) {
                    ((ConstraintLayout) ((UserCardDao) this.binding).database).setOnClickListener(new ItemClickListener(itemListAdapter, item, 4));
                } else {
                    ((ConstraintLayout) ((UserCardDao) this.binding).database).setOnClickListener(null);
                }
                // Same buy and sold-out rules as viewType 0; here the buy button reports code 5,
                // which also goes to onBuyClicked.
                View buyButton = (MaterialButton) ((UserCardDao) this.binding).insertCardAdapter;
                buyButton.setVisibility(item.isSellingOpen() ? 0 : 8);
                ((MaterialButton) ((UserCardDao) this.binding).insertCardAdapter).setEnabled(item.hasAvailablePlaces());
                View soldOutView = (TextView) ((UserCardDao) this.binding).insertPaymentAdapter;
                soldOutView.setVisibility(item.isSoldOut() ? 0 : 8);
                ((MaterialButton) ((UserCardDao) this.binding).insertCardAdapter).setOnClickListener(new ItemClickListener(itemListAdapter, item, 5));
                // onTimerFinished is invoked on every bind of a viewType 1 holder, not only when a
                // countdown ends.
                ItemActionListener itemActionListener = itemListAdapter.listener;
                if (itemActionListener != null) {
                    itemActionListener.onTimerFinished();
                }
                return;
            }
            default: {
                super.bind(item, position);
                ShapeableImageView shapeableImageView = (ShapeableImageView) ((OtpFormBinding) this.binding).actionButton;
                SnackbarHelper.loadImage(shapeableImageView, item.getImage(), Integer.valueOf(2131231104), false);
                TextView titleView = (TextView) ((OtpFormBinding) this.binding).countView;
                String title = item.getTitle();
                titleView.setText(title != null ? title : "");
                // This action button is shown or hidden like the viewType 1 label, and its click,
                // set below with code 7, has no case of its own in ItemClickListener and ends up
                // as onItemClicked.
                View actionView = (MaterialButton) ((OtpFormBinding) this.binding).otpView;
                String callAction = item.getCallAction();
                actionView.setVisibility(callAction != null && callAction.length() != 0 ? 0 : 4);
                TextView actionText = (MaterialButton) ((OtpFormBinding) this.binding).otpView;
                String callAction2 = item.getCallAction();
                actionText.setText(callAction2 != null ? callAction2 : " ");
                String url = item.getUrl();
                if (url != null && url.length() != 0) {
                    OtpFormBinding clickBinding = (OtpFormBinding) this.binding;
                    // Same variant check as the constructor, so the listener lands on the view
                    // used as the item view.
                    View clickRoot = clickBinding.variant == 3 ? (CardView) clickBinding.leftLayout : (CardView) clickBinding.rightLayout;
                    clickRoot.setOnClickListener(new ItemClickListener(itemListAdapter, item, 6));
                } else {
                    OtpFormBinding clickBinding = (OtpFormBinding) this.binding;
                    View clickRoot = clickBinding.variant == 3 ? (CardView) clickBinding.leftLayout : (CardView) clickBinding.rightLayout;
                    clickRoot.setOnClickListener(null);
                }
                ((MaterialButton) ((OtpFormBinding) this.binding).otpView).setOnClickListener(new ItemClickListener(itemListAdapter, item, 7));
                OtpFormBinding otpFormBinding = (OtpFormBinding) this.binding;
                View root = otpFormBinding.variant == 3 ? (CardView) otpFormBinding.leftLayout : (CardView) otpFormBinding.rightLayout;
                // The button background tint is recomputed on each bind from a color resource
                // passed through ColorHelper.withAlpha with 25.
                int tint = ColorHelper.withAlpha(root.getContext().getColor(2131100329), 25);
                ((MaterialButton) ((OtpFormBinding) this.binding).otpView).setBackgroundTintList(ColorStateList.valueOf(tint));
                return;
            }
        }
    }

    /**
     * Chooses the expand image per viewType; CountdownItemHolder.bind sets its visibility and
     * click listener.
     */
    @Override
    public final ImageView getExpandImage() {
        switch (this.viewType) {
            case 0:
                return (ImageView) ((FormScreenBinding) this.binding).extraField;
            case 1:
                return (ImageView) ((UserCardDao) this.binding).expandImage;
            default:
                return (ImageButton) ((OtpFormBinding) this.binding).rightLayout;
        }
    }

    /**
     * Chooses the container that CountdownItemHolder.bind shows or hides and
     * CountdownTimer.onFinish hides.
     */
    @Override
    public final ViewGroup getTimerLayout() {
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) ((FormScreenBinding) this.binding).footerContainer;
            case 1:
                return (ConstraintLayout) ((UserCardDao) this.binding).insertStatementA;
            default:
                return (LinearLayout) ((OtpFormBinding) this.binding).rootLayout;
        }
    }

    /**
     * Chooses the view that each tick first fills with the full string and then overwrites with
     * the day count.
     */
    @Override
    public final TextView getDaysView() {
        switch (this.viewType) {
            case 0:
                return (TextView) ((FormScreenBinding) this.binding).nameField;
            case 1:
                return (TextView) ((UserCardDao) this.binding).selectStatementA;
            default:
                return ((OtpFormBinding) this.binding).titleView;
        }
    }
}
