/*
 * Shows cart items in a RecyclerView. Every row uses one of two layouts, chosen by the
 * adapter-wide viewType: a detailed card with quantity buttons, instructions, modifiers and reward
 * text, or a one-line summary when viewType is 1. onCreateViewHolder inflates the layout, looks up
 * each child view and wraps them in a FormViews or ItemSummaryBinding held by a SectionViewHolder.
 * onBindViewHolder then fills that binding from the CartItem at the position and attaches
 * ItemClickListener and ItemRemoveListener objects that carry the adapter, the item and an action
 * code. The items list, placeholderUrl, showImages and the listener are shared state read on every
 * bind.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ItemSummaryBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.FormViews;
import app.data.ViewBindings;
import logging.AppLogger;
import app.model.CartItem;
import app.model.ModifierGroupEntry;
import app.settings.DisplayUtils;
import app.settings.MoneyUtils;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;
import text.LayoutInflaters;

/**
 * RecyclerView adapter that renders cart items either as a detailed card with
 * quantity controls or as a compact summary line (view type 1).
 */
public final class CartAdapter extends RecyclerView.Adapter<RowViewHolder> {
    /**
     * Fixed at construction and applied to every row: onCreateViewHolder checks this field, not
     * its own viewType parameter, so one adapter never mixes the two layouts.
     */
    public final int viewType;
    public final CartActionListener listener;
    /**
     * Raw list whose elements are cast to CartItem in onBindViewHolder. getItemCount reports its
     * size, and the separator rule in the summary layout reads it too.
     */
    public List items;
    /**
     * Passed with each item to DisplayUtils.resolveImageUrl and written to the debug log. The
     * constructor never sets it, so it may stay null.
     */
    public String placeholderUrl;
    /**
     * When false, no URL is resolved, so url stays null and the item image is hidden in both
     * layouts.
     */
    public boolean showImages;

    public CartAdapter(int viewType, CartActionListener listener) {
        this.viewType = viewType;
        this.listener = listener;
        // Starts empty, so getItemCount returns 0 and nothing is bound until items are supplied.
        this.items = new ArrayList();
        this.showImages = true;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up by hand; the first missing one is reported by its resource name.
        int missingId = 2131362552;
        // missingId starts as the layoutItem id, so a failed layoutItem lookup in either branch
        // needs no assignment before the throw. Each later lookup sets missingId first and falls
        // through to the throw if its view is null.
        if (this.viewType == 1) {
            View view = LayoutInflaters.inflate(parent, 2131558611, parent, false);
            // Lookups are nested so the first null stops the chain. The binding is built only when
            // all six child views exist.
            ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(2131362453, view);
            if (itemImg != null) {
                LinearLayout layoutItem = (LinearLayout) ViewBindings.findChildViewById(2131362552, view);
                if (layoutItem != null) {
                    missingId = 2131363335;
                    TextView tvModifiers = (TextView) ViewBindings.findChildViewById(2131363335, view);
                    if (tvModifiers != null) {
                        missingId = 2131363337;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(2131363337, view);
                        if (tvName != null) {
                            missingId = 2131363347;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(2131363347, view);
                            if (tvPrice != null) {
                                missingId = 2131363379;
                                View viewSeparator = ViewBindings.findChildViewById(2131363379, view);
                                if (viewSeparator != null) {
                                    // The inflated root itself is cast to LinearLayoutCompat and
                                    // becomes the binding's root view.
                                    ItemSummaryBinding binding = new ItemSummaryBinding((LinearLayoutCompat) view,
                                            itemImg, layoutItem, tvModifiers, tvName, tvPrice, viewSeparator);
                                    return new SectionViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            } else {
                // Only the image lookup records its id in an else branch, because its id is not
                // assigned before the lookup.
                missingId = 2131362453;
            }
            // Reached when any lookup returned null. getResourceName turns the recorded id into a
            // readable name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflaters.inflate(parent, 2131558584, parent, false);
        // The first three lookups share candidateId, which is copied into missingId in the
        // matching else branch. For example, a null plusButton leaves candidateId at the plus id,
        // and that id is reported.
        int candidateId = 2131362053;
        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(2131362053, view);
        if (deleteButton != null) {
            candidateId = 2131362063;
            TextView minusButton = (TextView) ViewBindings.findChildViewById(2131362063, view);
            if (minusButton != null) {
                candidateId = 2131362071;
                TextView plusButton = (TextView) ViewBindings.findChildViewById(2131362071, view);
                if (plusButton != null) {
                    ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(2131362453, view);
                    if (itemImg != null) {
                        LinearLayout layoutItem = (LinearLayout) ViewBindings.findChildViewById(2131362552, view);
                        if (layoutItem != null) {
                            // The inflated root is a NestedScrollView and is passed twice to
                            // FormViews, as its root and as one of its views.
                            NestedScrollView scrollView = (NestedScrollView) view;
                            missingId = 2131362586;
                            LinearLayoutCompat layoutModifiers =
                                    (LinearLayoutCompat) ViewBindings.findChildViewById(2131362586, view);
                            if (layoutModifiers != null) {
                                missingId = 2131362605;
                                LinearLayout layoutQty = (LinearLayout) ViewBindings.findChildViewById(2131362605, view);
                                if (layoutQty != null) {
                                    missingId = 2131362857;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(2131362857, view);
                                    if (nameText != null) {
                                        missingId = 2131362987;
                                        TextView priceText = (TextView) ViewBindings.findChildViewById(2131362987, view);
                                        if (priceText != null) {
                                            missingId = 2131363026;
                                            RecyclerView rvModifiers =
                                                    (RecyclerView) ViewBindings.findChildViewById(2131363026, view);
                                            if (rvModifiers != null) {
                                                missingId = 2131363100;
                                                View divider = ViewBindings.findChildViewById(2131363100, view);
                                                if (divider != null) {
                                                    missingId = 2131363316;
                                                    TextView instructionText =
                                                            (TextView) ViewBindings.findChildViewById(2131363316, view);
                                                    if (instructionText != null) {
                                                        missingId = 2131363263;
                                                        TextView qtyText =
                                                                (TextView) ViewBindings.findChildViewById(2131363263, view);
                                                        if (qtyText != null) {
                                                            missingId = 2131363265;
                                                            MaterialTextView rewardText = (MaterialTextView) ViewBindings
                                                                    .findChildViewById(2131363265, view);
                                                            if (rewardText != null) {
                                                                // Built only after all fourteen child lookups
                                                                // succeed. Any null result instead ends at the throw
                                                                // below.
                                                                FormViews binding = new FormViews(scrollView,
                                                                        deleteButton, minusButton, plusButton,
                                                                        itemImg, layoutItem, scrollView,
                                                                        layoutModifiers, layoutQty, nameText,
                                                                        priceText, rvModifiers, divider,
                                                                        instructionText, qtyText, rewardText);
                                                                return new SectionViewHolder(this, binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = 2131362453;
                    }
                } else {
                    missingId = candidateId;
                }
            } else {
                missingId = candidateId;
            }
        } else {
            missingId = candidateId;
        }
        // Same failure path as the summary branch: the id of the first missing view is named in
        // the NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // position must be below items.size(), and the element must be a CartItem or the cast
        // throws.
        CartItem item = (CartItem) this.items.get(position);
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        // The listener, image settings and items list are read through the holder's owner adapter,
        // the one passed when the holder was created.
        CartAdapter adapter = sectionHolder.owner;
        // Kind 0 expects a FormViews binding from the detailed layout; every other kind is handled
        // as an ItemSummaryBinding.
        switch (sectionHolder.kind) {
            case 0:
                FormViews b = (FormViews) sectionHolder.binding;
                b.label3.setText(item.getName());

                // Price text follows one rule. An item with a custom note and no price at all
                // shows a string resource. Otherwise formatTotalPrice receives the quantity and
                // parsed price, but only when that price is positive, so a parsed price of 0
                // leaves the text empty.
                long itemTotal = MoneyUtils.parseLongOrZero(item.getPrice());
                boolean isCustomNote = item.hasCustomNote();
                TextView tvPrice = (TextView) b.label4;
                String priceText = "";
                if (isCustomNote && item.getPrice() == null) {
                    Context context = holder.itemView.getContext();
                    priceText = context.getString(2132017716);
                } else {
                    if (AppUtils.isPositive(itemTotal)) {
                        Long totalVal = itemTotal;
                        priceText = MoneyUtils.formatTotalPrice(item.quantity, totalVal);
                    }
                }
                // Set even when empty, so a reused holder never keeps the previous item's price.
                tvPrice.setText(priceText);

                // Custom-note items swap the quantity controls for the reward text. Visibility 0
                // shows a view and 8 removes it from layout, and the two views always get opposite
                // settings.
                MaterialTextView tvReward = (MaterialTextView) b.fourthInputLayout;
                tvReward.setVisibility(isCustomNote ? 0 : 8);

                LinearLayout layoutQty = (LinearLayout) b.fourthInput;
                layoutQty.setVisibility(!isCustomNote ? 0 : 8);

                TextView tvQty = (TextView) b.thirdInputLayout;
                tvQty.setText(String.valueOf(item.quantity));

                // Both branches set visibility because holders are reused across positions.
                if (AppUtils.isNonEmpty(item.instructions)) {
                    b.label5.setText(item.instructions);
                    View tvInstruction = b.label5;
                    tvInstruction.setVisibility(0);
                } else {
                    View tvInstruction2 = b.label5;
                    tvInstruction2.setVisibility(8);
                }

                // busy stays null when there is no listener, which leaves label2 enabled.
                Boolean busy = null;
                CartActionListener cartActionListener = adapter.listener;
                if (cartActionListener != null) {
                    String uuid = item.getUuid();
                    boolean hasCustomerNote = item.hasCustomNote();
                    // A non-null listener must be an EditProfileFragment, since it is cast to
                    // reach the cart view model. That model decides whether this item's uuid has
                    // reached its maximum quantity.
                    EditProfileFragment viewModel = (EditProfileFragment) cartActionListener;
                    busy = viewModel.getCartViewModel().isMaxQuantityReached(uuid, hasCustomerNote);
                }
                // label2 is disabled only when the view model returns true. label1 is enabled only
                // for quantities of 2 or more, so a quantity of 1 disables it.
                b.label2.setEnabled(!Boolean.TRUE.equals(busy));
                b.label1.setEnabled(item.quantity > 1);

                // New listeners are created on every bind. Each holds the item, its position and
                // an action code 0, 1 or 2 that ItemClickListener uses to tell the controls apart.
                b.label2.setOnClickListener(new ItemClickListener(adapter, item, position, 0));
                b.label1.setOnClickListener(new ItemClickListener(adapter, item, position, 1));
                b.optionView.setOnClickListener(new ItemClickListener(adapter, item, position, 2));

                // url is non-empty only when showImages is set and the resolver returns text.
                // Otherwise the image view is hidden; for example, showImages false gives url null
                // and visibility 8.
                String url = null;
                if (adapter.showImages) {
                    url = DisplayUtils.resolveImageUrl(item, adapter.placeholderUrl);
                }
                boolean hasImage = AppUtils.isNonEmpty(url);
                AppLogger.instance.debug("Url " + url + " hasImage " + hasImage + " placeholderUrl " + adapter.placeholderUrl);

                ShapeableImageView ivItem = (ShapeableImageView) b.firstInput;
                ivItem.setVisibility(hasImage ? 0 : 8);

                if (hasImage) {
                    if (AppUtils.isNonEmpty(url)) {
                        ShapeableImageView view = (ShapeableImageView) b.firstInput;
                        SnackbarHelper.loadImage(view, url, null, false);
                    } else {
                        ((ShapeableImageView) b.firstInput).setImageResource(2131231605);
                    }
                }

                // Modifiers from all selected groups are flattened into one list in group order. A
                // null group iterable, or groups with null or empty modifier lists, add nothing.
                ArrayList allModifiers = new ArrayList();
                Iterable groups = item.getSelectedModifierGroups();
                if (groups != null) {
                    Iterator groupsIterator = groups.iterator();
                    while (groupsIterator.hasNext()) {
                        ModifierGroupEntry group = (ModifierGroupEntry) groupsIterator.next();
                        if (AppUtils.isNotNullOrEmpty(group.getModifiers())) {
                            ArrayList groupMods = group.getModifiers();
                            allModifiers.addAll(groupMods);
                        }
                    }
                }

                // A fresh ModifierAdapter is attached on each bind with the item quantity. The
                // modifiers container is hidden when no group contributed a modifier.
                if (AppUtils.isNotNullOrEmpty(allModifiers)) {
                    RecyclerView rvModifiers = (RecyclerView) b.firstInputLayout;
                    int itemQty = item.quantity;
                    rvModifiers.setAdapter(new ModifierAdapter(allModifiers, 0, itemQty));
                    LinearLayoutCompat layoutModifiers = (LinearLayoutCompat) b.thirdInput;
                    layoutModifiers.setVisibility(0);
                } else {
                    LinearLayoutCompat layoutModifiers2 = (LinearLayoutCompat) b.thirdInput;
                    layoutModifiers2.setVisibility(8);
                }

                // Custom-note items get a null listener, which clears any click handler a reused
                // holder kept from an earlier item. Other items get an ItemRemoveListener with
                // mode 0 on the row, image and modifiers container.
                ItemRemoveListener clickListener = !item.hasCustomNote()
                        ? new ItemRemoveListener(adapter, item, 0)
                        : null;
                b.rootLayout.setOnClickListener(clickListener);
                ((ShapeableImageView) b.firstInput).setOnClickListener(clickListener);
                ((LinearLayoutCompat) b.thirdInput).setOnClickListener(clickListener);
                break;

            default:
                // Summary rows prefix the name with the quantity, so quantity 3 and name Tea show
                // "3x Tea".
                ItemSummaryBinding b2 = (ItemSummaryBinding) sectionHolder.binding;
                ((TextView) b2.tvName).setText(item.quantity + "x " + item.getName());
                // Same price rule as the detailed layout, using the same string resource for a
                // custom note without a price.
                long itemTotal2 = MoneyUtils.parseLongOrZero(item.getPrice());
                TextView tvPrice2 = (TextView) b2.tvPrice;
                String priceText2 = "";
                if (item.hasCustomNote() && item.getPrice() == null) {
                    Context context2 = holder.itemView.getContext();
                    priceText2 = context2.getString(2132017716);
                } else {
                    if (AppUtils.isPositive(itemTotal2)) {
                        Long totalVal2 = itemTotal2;
                        priceText2 = MoneyUtils.formatTotalPrice(item.quantity, totalVal2);
                    }
                }
                tvPrice2.setText(priceText2);

                // Passing 0 as the end drawable clears it, so only custom-note items keep the icon
                // after a holder is reused.
                int drawable = 0;
                if (item.hasCustomNote()) {
                    drawable = 2131231392;
                }
                ((TextView) b2.tvPrice).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);

                // The modifier line is hidden when the summary is empty. getModifierSummary must
                // not return null, because length() is called on its result.
                String mods = item.getModifierSummary();
                TextView tvModifiers2 = (TextView) b2.tvModifiers;
                tvModifiers2.setVisibility(mods.length() > 0 ? 0 : 8);
                ((TextView) b2.tvModifiers).setText(mods);

                // Image handling matches the detailed layout: showImages false or an empty
                // resolved URL hides the image.
                String url2 = null;
                if (adapter.showImages) {
                    url2 = DisplayUtils.resolveImageUrl(item, adapter.placeholderUrl);
                }
                boolean hasImage2 = AppUtils.isNonEmpty(url2);
                AppLogger.instance.debug("Url " + url2 + " hasImage " + hasImage2 + " placeholderUrl " + adapter.placeholderUrl);

                ShapeableImageView ivItem2 = (ShapeableImageView) b2.itemImg;
                ivItem2.setVisibility(hasImage2 ? 0 : 8);

                if (hasImage2) {
                    if (AppUtils.isNonEmpty(url2)) {
                        ShapeableImageView view2 = (ShapeableImageView) b2.itemImg;
                        SnackbarHelper.loadImage(view2, url2, null, false);
                    } else {
                        ((ShapeableImageView) b2.itemImg).setImageResource(2131231605);
                    }
                }

                // Mode 1 marks clicks from the summary layout. A null listener for custom-note
                // items clears any earlier handler on the row and image.
                ItemRemoveListener clickListener2 = !item.hasCustomNote()
                        ? new ItemRemoveListener(adapter, item, 1)
                        : null;
                ((LinearLayout) b2.layoutItem).setOnClickListener(clickListener2);
                ((ShapeableImageView) b2.itemImg).setOnClickListener(clickListener2);

                // A separator follows every row except the last, and none shows for a single item.
                // With three items, positions 0 and 1 show it and position 2 hides it.
                boolean showSeparator = adapter.items.size() > 1 && position != adapter.items.size() - 1;
                View viewSeparator = (View) b2.viewSeparator;
                viewSeparator.setVisibility(showSeparator ? 0 : 8);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element of items, matching the positions onBindViewHolder reads.
        return this.items.size();
    }
}
