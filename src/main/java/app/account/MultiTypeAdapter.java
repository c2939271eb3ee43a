/*
 * Drives one RecyclerView in one of five fixed modes, chosen by which constructor is called: saved
 * payment cards, order types, navigation menu entries with counts, payment methods, or locations
 * with their saved cards. The mode sits in viewType and never changes, so every row of one adapter
 * uses the same layout. onCreateViewHolder inflates that mode's layout and checks each required
 * child, and onBindViewHolder casts the row's item to that mode's model. Items come in through
 * setItems, except in mode 2, where the constructor receives the list. The list's element type
 * must match the mode, or binding fails with a ClassCastException.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.braronia.app.core.models.AppNavMenu;
import com.braronia.app.core.models.LocationCards;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.DataHolderViews;
import app.data.ItemAddressCardBinding;
import app.data.ViewBindings;
import callbacks.SavedCardsCallback;
// import collections.CollectionHelper;
import kotlin.collections.EmptyList;
import app.binding.DualRadioButtonViews;
import app.binding.VariantBinding;
import app.res.TypefaceHelper;
import app.ui.SnackbarHelper;
import app.cardcheckout.CardViewHolder;
import locationcards.LocationCardsListener;
import app.cardcheckout.SavedCardsAdapter;
import logging.AppLogger;
import app.checkout2.MenuHost;
import app.checkout2.MenuItemViewHolder;
import app.model.OrderType;
import ordertype.AccountSyncListener;
import app.account.sync.CartItemViewHolder;
import app.payment.model.SavedCard;
import paymethod.PayMethodAction;
import paymethod.PayMethodListener;
import app.payment.PayMethodViewHolder;
import paymodel.ListItem;
import app.model.PayMethodType;
import kotlin.Pair;

/**
 * Because the mode is fixed per instance, getItemViewType is not overridden and the position
 * argument of onCreateViewHolder is ignored.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds whichever listener the chosen constructor received, typed as Object because each mode
     * takes a different listener type.
     */
    public final Object callback;
    /**
     * Current rows, whose element type depends on the mode: SavedCard, OrderType, Pair of
     * AppNavMenu and count, ListItem, or LocationCards.
     */
    public List<?> items;
    /**
     * Mode number from 0 to 4. The switch statements send any value other than 0 to 3 to their
     * default branch, which serves mode 4.
     */
    public final int viewType;

    /**
     * Mode 0 lists saved cards. It starts empty, so nothing shows until setItems is called.
     */
    public MultiTypeAdapter(SetDefaultAddressAction setDefaultAddressAction) {
        this.viewType = 0;
        this.callback = setDefaultAddressAction;
        this.items = new ArrayList<>();
    }

    public MultiTypeAdapter(AccountSyncListener accountSyncListener) {
        this.viewType = 1;
        this.callback = accountSyncListener;
        this.items = new ArrayList<>();
    }

    /**
     * Mode 2 keeps the caller's list object itself rather than a copy, so later changes the caller
     * makes to that list show up here once the adapter is notified.
     */
    public MultiTypeAdapter(ArrayList<?> arrayList, MenuHost menuHost) {
        this.viewType = 2;
        this.items = arrayList;
        this.callback = menuHost;
    }

    public MultiTypeAdapter(PayMethodListener payMethodListener) {
        this.viewType = 3;
        this.callback = payMethodListener;
        this.items = new ArrayList<>();
    }

    public MultiTypeAdapter(LocationCardsListener locationCardsListener) {
        this.viewType = 4;
        this.callback = locationCardsListener;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces all rows and redraws the whole list. In every mode a null list becomes Kotlin's
     * EmptyList, so getItemCount returns 0 instead of throwing. Mode 2 has no branch of its own
     * and is handled by the final else.
     */
    public final void setItems(List<?> list) {
        int type = this.viewType;
        if (type == 0) {
            this.items = list == null ? EmptyList.INSTANCE : list;
            notifyDataSetChanged();
        } else if (type == 1) {
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            this.items = list;
            // order types are shown in sorted order
            // CollectionHelper.sortWith((Iterable) list, new androidx.coordinatorlayout.widget.i_2(5));
            notifyDataSetChanged();
        } else if (type == 3) {
            this.items = list == null ? EmptyList.INSTANCE : list;
            notifyDataSetChanged();
        } else {
            this.items = list == null ? EmptyList.INSTANCE : list;
            notifyDataSetChanged();
        }
    }

    /**
     * Every mode reports the size of items, so the switch has no effect on the result. An empty
     * list shows no rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Fills a recycled row from items at the given position. The holder must have been created by
     * onCreateViewHolder in the same mode, because each case casts it without checking.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                // Mode 0 shows one saved card. The whole bind runs inside a try, so any exception,
                // such as a string shorter than the substrings expect, is logged and the rest of
                // the list still draws.
                CardInfoViewHolder cardInfoViewHolder = (CardInfoViewHolder) holder;
                SavedCard savedCard = (SavedCard) this.items.get(i);
                VariantBinding variantBinding = cardInfoViewHolder.binding;
                try {
                    ((TextView) variantBinding.bottomView).setText(savedCard.getLast4());
                    if (savedCard.getFirst6() != null) {
                        String first6 = savedCard.getFirst6();
                        // Runs only when at least 6 leading digits are present. For example,
                        // "411111" puts "4111" in the first field and "11" in the second.
                        if (first6.length() > 5) {
                            TextView firstDigitsView = (TextView) variantBinding.toolbarView;
                            String firstDigits = savedCard.getFirst6().substring(0, 4);
                            firstDigitsView.setText(firstDigits);
                            TextView nextDigitsView = (TextView) variantBinding.pagerView;
                            String nextDigits = savedCard.getFirst6().substring(4, 6);
                            nextDigitsView.setText(nextDigits);
                        }
                    }
                    // Expiration date is read as MMYY. For example, "0427" gives month "04" and
                    // year "27", shown as "04/27".
                    String expirationDate = savedCard.getExpirationDate();
                    String month;
                    if (expirationDate != null) {
                        month = expirationDate.substring(0, 2);
                    } else {
                        month = null;
                    }
                    String expirationDate2 = savedCard.getExpirationDate();
                    String year = null;
                    if (expirationDate2 != null) {
                        year = expirationDate2.substring(2, 4);
                    }
                    ((TextView) variantBinding.titleView).setText(month + "/" + year);
                    // Judging by the setters below, the pair's first value is an image resource
                    // for the brand icon and its second is a background resource for the action
                    // row.
                    Pair cardIcons = SnackbarHelper.getCardIcons(savedCard.getCardType());
                    int intValue = ((Number) cardIcons.getFirst()).intValue();
                    int intValue2 = ((Number) cardIcons.getSecond()).intValue();
                    ((ImageView) variantBinding.primaryView).setImageResource(intValue);
                    ((LinearLayout) variantBinding.actionView).setBackgroundResource(intValue2);
                    View selectedView = (ImageView) variantBinding.secondaryView;
                    // 0 and 8 are View.VISIBLE and View.GONE, so the marker view is removed from
                    // layout, not just hidden, for unverified cards.
                    selectedView.setVisibility(savedCard.isVerified ? 0 : 8);
                    ((LinearLayout) variantBinding.actionView).setOnClickListener(
                            new com.google.android.material.snackbar.a(2, cardInfoViewHolder.parent, savedCard));
                } catch (Exception e) {
                    AppLogger.Companion.logException(e);
                }
                return;
            case 1:
                // Mode 1 shows one order type as a radio option, enabled only when the type is
                // available.
                CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
                OrderType orderType = (OrderType) this.items.get(i);
                DualRadioButtonViews dualRadioButtonViews = cartItemViewHolder.binding;
                dualRadioButtonViews.rightOption.setText(orderType.getName());
                dualRadioButtonViews.rightOption.setEnabled(orderType.getAvailable());
                dualRadioButtonViews.rightOption.setChecked(orderType.selected);
                MaterialRadioButton materialRadioButton = dualRadioButtonViews.rightOption;
                // The typeface resource is picked by selection state, so the chosen option is
                // drawn with a different font from the others.
                materialRadioButton.setTypeface(TypefaceHelper.getTypeface(cartItemViewHolder.itemView.getContext(),
                        orderType.selected ? 2131296256 : 2131296257));
                // A selected option gets no click listener, so tapping the current choice does
                // nothing. The listener must be cleared explicitly because recycled holders keep
                // the one set on an earlier bind.
                if (orderType.selected) {
                    dualRadioButtonViews.leftOption.setOnClickListener(null);
                    return;
                } else {
                    dualRadioButtonViews.leftOption.setOnClickListener(
                            new com.google.android.material.snackbar.a(3, cartItemViewHolder.listener, orderType));
                    return;
                }
            case 2:
                // Mode 2 rows hold a Pair whose first value is the menu entry and whose second
                // value is a badge count.
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                Pair pair = (Pair) this.items.get(i);
                AppNavMenu appNavMenu = (AppNavMenu) pair.getFirst();
                DataHolderViews dataHolderViews = menuItemViewHolder.binding;
                ((TextView) dataHolderViews.label).setText(appNavMenu.getName());
                ((ImageView) dataHolderViews.control).setImageResource(appNavMenu.getIconId());
                int count = ((Number) pair.getSecond()).intValue();
                TextView countView = (TextView) dataHolderViews.extra;
                // Counts of 0 or less remove the badge. Counts of 1 to 9 show the number, and
                // larger counts are capped, so 12 shows "9+".
                if (count > 0) {
                    countView.setVisibility(0);
                    countView.setText(count > 9 ? "9+" : String.valueOf(count));
                } else {
                    countView.setVisibility(8);
                }
                dataHolderViews.getRoot().setOnClickListener(
                        new com.google.android.material.snackbar.a(8, menuItemViewHolder.adapter, appNavMenu));
                return;
            case 3:
                // Mode 3 shows one payment method. The radio button is made non-clickable so that
                // taps reach the row instead, unless a listener is attached to the radio below.
                PayMethodViewHolder payMethodViewHolder = (PayMethodViewHolder) holder;
                ListItem listItem = (ListItem) this.items.get(i);
                boolean selected = listItem.selected;
                DataHolderViews dataHolderViews2 = payMethodViewHolder.binding;
                ((MaterialRadioButton) dataHolderViews2.control).setLongClickable(false);
                MaterialRadioButton radioButton = (MaterialRadioButton) dataHolderViews2.control;
                radioButton.setClickable(false);
                radioButton.setChecked(selected);
                radioButton.setText(listItem.title);
                // The extra line shows only for the selected row that has a card. A credit card
                // shows type and last four, such as "TYPE - 1234". A gift card shows only the last
                // four. Every other case removes the line.
                if (listItem.selected && listItem.type == PayMethodType.creditcard && listItem.card != null) {
                    TextView cardText = (TextView) dataHolderViews2.label;
                    cardText.setVisibility(0);
                    SavedCard savedCard2 = listItem.card;
                    String cardType = savedCard2 != null ? savedCard2.getCardType() : null;
                    SavedCard savedCard3 = listItem.card;
                    cardText.setText(cardType + " - " + (savedCard3 != null ? savedCard3.getLast4() : null));
                } else if (listItem.selected && listItem.type == PayMethodType.giftcard && listItem.card != null) {
                    TextView cardText2 = (TextView) dataHolderViews2.label;
                    cardText2.setVisibility(0);
                    SavedCard savedCard4 = listItem.card;
                    cardText2.setText(String.valueOf(savedCard4 != null ? savedCard4.getLast4() : null));
                } else {
                    ((TextView) dataHolderViews2.label).setVisibility(8);
                }
                ImageView imageView = (ImageView) dataHolderViews2.extra;
                // The icon appears only when the item asks for it and a card is attached.
                imageView.setVisibility(listItem.showCardIcon && listItem.card != null ? 0 : 8);
                radioButton.setTypeface(TypefaceHelper.getTypeface(payMethodViewHolder.itemView.getContext(),
                        selected ? 2131296256 : 2131296257));
                MultiTypeAdapter payMethodAdapter = payMethodViewHolder.adapter;
                // Selected and unselected rows take taps in different places. A selected row
                // clears the root listener and puts action 0 on the radio, and
                // View.setOnClickListener makes the radio clickable again. An unselected row puts
                // action 1 on the root. The icon always gets action 2.
                if (selected) {
                    dataHolderViews2.getRoot().setOnClickListener(null);
                    radioButton.setOnClickListener(new PayMethodAction(payMethodAdapter, listItem, 0));
                } else {
                    dataHolderViews2.getRoot().setOnClickListener(new PayMethodAction(payMethodAdapter, listItem, 1));
                }
                imageView.setOnClickListener(new PayMethodAction(payMethodAdapter, listItem, 2));
                return;
            default:
                // Mode 4 shows a location name, with " (Current)" appended for the current
                // location, and a nested list of that location's saved cards.
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                LocationCards locationCards = (LocationCards) this.items.get(i);
                ItemAddressCardBinding itemAddressCardBinding = cardViewHolder.binding;
                try {
                    ((TextView) itemAddressCardBinding.locationName).setText(
                            locationCards.getLocationName() + (locationCards.getCurrent() ? " (Current)" : ""));
                    String merchantId = locationCards.getMerchantId();
                    // A null merchant id throws here. The catch logs it, and the nested list is
                    // not given a new adapter for this bind.
                    Objects.requireNonNull(merchantId);
                    // A new inner adapter is built on every bind. It carries the merchant id as
                    // its title, the holder as host, and a callback wrapping itself, then replaces
                    // the nested list's adapter.
                    SavedCardsAdapter savedCardsAdapter = new SavedCardsAdapter();
                    savedCardsAdapter.title = merchantId;
                    savedCardsAdapter.host = cardViewHolder;
                    savedCardsAdapter.cards = new ArrayList<>();
                    savedCardsAdapter.listener = new SavedCardsCallback(savedCardsAdapter);
                    ((RecyclerView) itemAddressCardBinding.cardsList).setAdapter(savedCardsAdapter);
                    List cards = locationCards.getCards();
                    // The inner adapter starts with an empty list, so it is attached in a valid
                    // state. It then receives the location's cards, with null becoming empty, and
                    // is notified to redraw.
                    savedCardsAdapter.cards = cards == null ? EmptyList.INSTANCE : cards;
                    savedCardsAdapter.notifyDataSetChanged();
                } catch (Exception e2) {
                    AppLogger.Companion.logException(e2);
                }
                return;
        }
    }

    /**
     * Inflates the layout for the adapter's mode without attaching it to the parent, and wraps it
     * in that mode's holder. The int argument is not read because all rows share one layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Each child lookup first records its ID in missingId, so if any lookup returns
                // null the exception names the resource of the first missing child.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558589, viewGroup, false);
                int missingId = 2131362428;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(2131362428, inflate);
                if (imageView != null) {
                    missingId = 2131362433;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(2131362433, inflate);
                    if (imageView2 != null) {
                        CardView cardView = (CardView) inflate;
                        missingId = 2131362520;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131362520, inflate);
                        if (linearLayout != null) {
                            missingId = 2131362592;
                            GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(2131362592, inflate);
                            if (gridLayout != null) {
                                missingId = 2131363311;
                                TextView textView = (TextView) ViewBindings.findChildViewById(2131363311, inflate);
                                if (textView != null) {
                                    missingId = 2131363314;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(2131363314, inflate);
                                    if (textView2 != null) {
                                        missingId = 2131363320;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(2131363320, inflate);
                                        if (textView3 != null) {
                                            missingId = 2131363352;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(2131363352, inflate);
                                            if (textView4 != null) {
                                                // The root CardView is passed twice, once as the
                                                // binding root and once as a child slot.
                                                return new CardInfoViewHolder(this, new VariantBinding(cardView, imageView, imageView2, cardView, linearLayout, gridLayout, textView, textView2, textView3, textView4));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // In mode 1 the inflated root is the radio button itself, and that same button
                // fills both option slots of the binding.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558639, viewGroup, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) inflate2;
                return new CartItemViewHolder(this, new DualRadioButtonViews(materialRadioButton, materialRadioButton, 1));
            case 2:
                // Same lookup chain as mode 0. The first child not found stops the chain, and its
                // resource name goes into the thrown message.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558577, viewGroup, false);
                int missingId2 = 2131362207;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(2131362207, inflate3);
                if (textView5 != null) {
                    missingId2 = 2131362368;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(2131362368, inflate3);
                    if (imageView3 != null) {
                        missingId2 = 2131363337;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(2131363337, inflate3);
                        if (textView6 != null) {
                            return new MenuItemViewHolder(this, new DataHolderViews((ConstraintLayout) inflate3, textView5, imageView3, textView6, 9));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId2)));
            case 3:
                // The radio button here is a child of the row, not the root. That is why mode 3
                // can put listeners on the root and the radio separately.
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558641, viewGroup, false);
                int missingId3 = 2131362105;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(2131362105, inflate4);
                if (imageView4 != null) {
                    missingId3 = 2131363006;
                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(2131363006, inflate4);
                    if (materialRadioButton2 != null) {
                        missingId3 = 2131363321;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(2131363321, inflate4);
                        if (textView7 != null) {
                            return new PayMethodViewHolder(this, new DataHolderViews((ConstraintLayout) inflate4, imageView4, materialRadioButton2, textView7, 13));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId3)));
            default:
                // The root LinearLayout fills both the root and container slots. The nested
                // RecyclerView found here receives a new adapter on each bind.
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558625, viewGroup, false);
                LinearLayout linearLayout2 = (LinearLayout) inflate5;
                int missingId4 = 2131363037;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131363037, inflate5);
                if (recyclerView != null) {
                    missingId4 = 2131363327;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(2131363327, inflate5);
                    if (textView8 != null) {
                        return new CardViewHolder(this, new ItemAddressCardBinding(linearLayout2, linearLayout2, recyclerView, textView8, 12));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId4)));
        }
    }
}
