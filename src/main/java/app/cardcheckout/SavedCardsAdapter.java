/*
 * Backs a RecyclerView of saved payment cards, where each row is a swipeable card item.
 * onCreateViewHolder inflates card_item_payment and gathers its child views into an OtpFormBinding
 * held by a CardItemViewHolder. onBindViewHolder then fills that binding from the SavedCard at the
 * same position in cards. The SwipeItemManager in the listener field receives bindView for each
 * row that binds without error. cards must be set before the list is laid out, because
 * getItemCount reads its size.
 */
package app.cardcheckout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;

import com.daimajia.swipe.SwipeLayout;
import com.braronia.app.R;

import java.util.List;

import app.binding.OtpFormBinding;
import app.data.ViewBindings;
import app.payment.model.SavedCard;
import app.ui.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import swipeadapter.SwipeAdapterContract;
import swipeitems.SwipeItemManager;
import swipemodes.SwipeShowMode;
import swipemodes.SwipeStatus;

public final class SavedCardsAdapter extends c0_2 implements SwipeAdapterContract {

    /**
     * Items are read by position and cast to SavedCard, so the list must hold only SavedCard
     * objects or binding throws ClassCastException.
     */
    public List cards;
    public SwipeItemManager listener;
    public String title;
    public AdditionalRequirements host;

    @Override
    public final RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        var view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_payment, parent, false);
        // i is set to each view's id before that view is looked up. When a lookup returns null,
        // the exception below therefore names the first view that was missing.
        int i = R.id.action_button_0_0;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.action_button_0_0, view2);
        if (linearLayout != null) {
            i = R.id.card_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.card_icon, view2);
            if (imageView != null) {
                i = R.id.icon_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.icon_view, view2);
                if (imageView2 != null) {
                    // The inflated root is itself the CardView, and it is passed to OtpFormBinding
                    // in two argument positions.
                    CardView cardView = (CardView) view2;
                    i = R.id.item_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(R.id.item_container, view2);
                    if (linearLayout2 != null) {
                        i = R.id.layout_swipe;
                        SwipeLayout swipeLayout = (SwipeLayout) ViewBindings.findChildViewById(R.id.layout_swipe, view2);
                        if (swipeLayout != null) {
                            i = R.id.tv_card_code;
                            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tv_card_code, view2);
                            if (textView != null) {
                                i = R.id.tv_card_expiration;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.tv_card_expiration, view2);
                                if (textView2 != null) {
                                    i = R.id.tv_card_name;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.tv_card_name, view2);
                                    if (textView3 != null) {
                                        i = R.id.tv_payment_button;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.tv_payment_button, view2);
                                        if (textView4 != null) {
                                            var otpFormBinding =
                                                new OtpFormBinding(cardView, linearLayout, imageView, imageView2, cardView, linearLayout2, swipeLayout, textView, textView2, textView3, textView4);
                                            return new CardItemViewHolder(this, otpFormBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the id
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    @Override public final void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardItemViewHolder, "holder");
        SavedCard savedCard = (SavedCard) cards.get(position);
        // The holder's listener field is typed SavedCardsAdapter. Its own listener field supplies
        // the bindView call made at the end.
        SavedCardsAdapter listener = cardItemViewHolder.listener;
        OtpFormBinding otpFormBinding = cardItemViewHolder.binding;
        Intrinsics.checkNotNullParameter(savedCard, "savedCard");
        try {
            listener.getClass();
            // A recycled holder can still carry the swipe status of the card it showed before, so
            // the status is compared with Close before the row is reused.
            SwipeStatus openStatus = ((SwipeLayout) otpFormBinding.cardContainer).getOpenStatus();
            SwipeStatus closedStatus = SwipeStatus.Close;

            if (openStatus != closedStatus) {
                ((SwipeLayout) otpFormBinding.cardContainer).c(false, false);
            }

            otpFormBinding.detailView.setText(savedCard.getLast4());

            // The first six digits are split only when more than five characters are present. For
            // first6 123456, the subtitle gets 1234 and the count view gets 56. Shorter or null
            // values leave both views with their previous text.
            if (savedCard.getFirst6() != null && savedCard.getFirst6().length() > 5) {
                otpFormBinding.subtitleView.setText(savedCard.getFirst6().substring(0, 4));
                ((TextView) otpFormBinding.countView).setText(savedCard.getFirst6().substring(4, 6));
            }

            String expirationDate = savedCard.getExpirationDate();
            String month = null;
            // The expiration date is split by position into its first two and next two characters,
            // so 0327 gives 03 and 27 and the text 03/27. A null date makes both parts null and
            // the text null/null. A date shorter than four characters throws, which the catch
            // logs, and the rest of the row is left unbound.
            String month2 = expirationDate != null ? expirationDate.substring(0, 2) : null;
            String expirationDate2 = savedCard.getExpirationDate();

            if (expirationDate2 != null) {
                month = expirationDate2.substring(2, 4);
            }

            otpFormBinding.titleView.setText(month2 + '/' + month);
            // cardIcons maps the card type to a pair of resource ids. The first id goes to the
            // icon image and the second is the background of the left layout.
            var m2 = SnackbarHelper.cardIcons(savedCard.getCardType());
            int component1 = ((Number)m2.first).intValue();
            int component2 = ((Number)m2.second).intValue();
            ((ImageView) otpFormBinding.otpView).setImageResource(component1);
            ((LinearLayout) otpFormBinding.leftLayout).setBackgroundResource(component2);
            ((SwipeLayout) otpFormBinding.cardContainer).setShowMode(SwipeShowMode.LayDown);
            ((SwipeLayout) otpFormBinding.cardContainer).a((LinearLayout) otpFormBinding.rootLayout);
            ((SwipeLayout) otpFormBinding.cardContainer).setLeftSwipeEnabled(false);
            ((SwipeLayout) otpFormBinding.cardContainer).i.add(new SwipeStateListener(0, listener)); // CardSwipeListener, SwipeStateListener's kind 0
            ((ImageView) otpFormBinding.actionButton).setOnClickListener(new com.google.android.material.snackbar.a(16, listener, savedCard));
            // bindView is the last step, so it is skipped whenever an earlier step throws.
            listener.listener.bindView(position, cardItemViewHolder.itemView);
        } catch (Exception e) {
            // A failure while binding is logged rather than rethrown, so one bad card does not
            // stop the other rows from rendering.
            AppLogger.logger.logException(e);
        }
    }

    @Override public final int
    getItemCount() {
        // getItemCount reads cards directly, so a null list throws NullPointerException here.
        return cards.size();
    }
}
