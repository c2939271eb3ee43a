/*
 * Shows a list of Discount2 rewards as rows, each with a title, an optional action button and an
 * icon. Items live in an AsyncListDiffer: getItemCount and onBindViewHolder both read its current
 * list, and callers change the contents through the differ. Binding first turns the reward's get
 * mode and discount type into a value text plus a RewardType, using the ordinal tables in
 * RewardEnumMappings. The text then fills a sentence chosen by the reward's type string, which
 * also decides the action button, and the RewardType picks the icon through RewardTypeSwitchMap.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.articles.ItemDiffCallback;
import app.data.ViewBindings;
import app.model.Discount2;
import app.model.DiscountType;
import app.model.GetMode;
import app.model.RewardType;
import app.settings.MoneyUtils;
import app.util2.AppUtils;

import com.braronia.app.R;

import app.ui.LiveItemsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import text.LayoutInflaters;

public final class RewardsAdapter extends Adapter {
    public final RewardActionListener listener;
    public final androidx.recyclerview.widget.AsyncListDiffer differ;
    /**
     * Appended after the point count in points rewards. This class never assigns it, so the owner
     * must set it before rows bind; a null label is concatenated as the text null.
     */
    public String pointsLabel;

    public RewardsAdapter(RewardActionListener listener) {
        this.listener = listener;
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(7);
        // The differ posts its computed updates to this adapter, so the list is replaced through
        // differ.submitList rather than by notifying the adapter directly.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, itemDiffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558650, parent, false);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
        int i2 = R.id.btnAction;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.btnAction, inflate);
        if (textView != null) {
            i2 = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.icon, inflate);
            if (imageView != null) {
                i2 = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
                if (textView2 != null) {
                    LiveItemsBinding binding = new LiveItemsBinding(linearLayoutCompat, linearLayoutCompat, textView, imageView, textView2, 16);
                    return new RewardViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup failed. i2 still holds the id being checked, so the message
        // names the first missing child in the order btnAction, icon, title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder h02, int i) {
        RewardViewHolder holder = (RewardViewHolder) h02;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.differ.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final Discount2 reward = (Discount2) obj;
        final RewardsAdapter rewardsAdapter = holder.adapter;
        GetMode parseGetMode = reward.parseGetMode();
        // The result is -1 for an unparsable get mode, otherwise the table value: 1 means points,
        // 2 discount, 3 free item, and 0 or -1 an empty value with no RewardType.
        int i2 = parseGetMode == null ? -1 : RewardEnumMappings.$EnumSwitchMapping$1[parseGetMode.ordinal()];
        Pair pair;
        if (i2 != 1) {
            String upTo = "";
            if (i2 == 2) {
                DiscountType parseDiscountType = reward.parseDiscountType();
                int i3 = parseDiscountType == null ? -1 : RewardEnumMappings.$EnumSwitchMapping$0[parseDiscountType.ordinal()];
                if (i3 == 1) {
                    Long discountAmount = reward.getDiscountAmount();
                    // Example: an amount of 10 with a positive maximum gives "10 % Discount (Up to
                    // X)", where X is the formatted maximum. Without a positive maximum, upTo
                    // stays empty and the text ends with a trailing space.
                    if (AppUtils.isPositive(reward.getDiscountMaxAmount())) {
                        upTo = LayoutInflaters.enclose("(Up to ", MoneyUtils.formatCurrency(reward.getDiscountMaxAmount()), ")");
                    }
                    String discountText = discountAmount + " % Discount " + upTo;
                    RewardType rewardType = RewardType.percentage;
                    pair = new Pair(discountText, rewardType);
                } else if (i3 == 2) {
                    pair = new Pair(MoneyUtils.formatCurrency(reward.getDiscountAmount()), RewardType.amount);
                } else {
                    pair = new Pair("", null);
                }
            } else if (i2 == 3) {
                String freeItem = reward.getFreeItem();
                if (freeItem == null) {
                    // upTo is still the empty string on this path, so a missing free item gives an
                    // empty value text.
                    freeItem = upTo;
                }
                pair = new Pair(freeItem, null);
            } else {
                pair = new Pair("", null);
            }
        } else {
            // Example: 50 points with the label pts gives "50 pts". The label is read from the
            // holder's adapter.
            pair = new Pair(reward.getNbPoints() + " " + rewardsAdapter.pointsLabel, RewardType.points);
        }
        String str = (String) pair.getFirst();
        RewardType rewardType2 = (RewardType) pair.getSecond();
        LiveItemsBinding liveItemsBinding = holder.binding;
        TextView textView = (TextView) liveItemsBinding.title;
        String type = reward.getType();
        Intrinsics.checkNotNullParameter(str, "getValue");
        // Only the six known type strings set a title. Any other type, or a null type, sets null,
        // which also clears the text left by a recycled row. The order type ignores the value text
        // entirely.
        String str2 = null;
        if (type != null) {
            switch (type) {
                case "app_install":
                    str2 = "Install the App and get ".concat(str);
                    break;
                case "first_order":
                    str2 = "Place your First Order and get ".concat(str);
                    break;
                case "confirm_email":
                    str2 = "Confirm Your Email Address And Get ".concat(str);
                    break;
                case "confirm_phone":
                    str2 = "Confirm Your Phone Number And Get ".concat(str);
                    break;
                case "order":
                    str2 = "placed an order";
                    break;
                case "write_review":
                    str2 = "Review us on App store and get ".concat(str);
                    break;
            }
        }
        textView.setText(str2);
        String type2 = reward.getType();
        String str3 = null;
        if (type2 != null) {
            // hashCode narrows the candidate and equals confirms it, since different strings can
            // share a hash. Only confirm_phone, confirm_email and write_review get a button label.
            int hashCode = type2.hashCode();
            if (hashCode != -1474112584) {
                if (hashCode != 578258269) {
                    if (hashCode == 588281647 && type2.equals("confirm_phone")) {
                        str3 = "Confirm Phone";
                    }
                } else if (type2.equals("confirm_email")) {
                    str3 = "Confirm Email";
                }
            } else if (type2.equals("write_review")) {
                str3 = "Review Us";
            }
        }
        // A label makes the button VISIBLE and makes the whole row clickable for this reward.
        // Otherwise the button becomes INVISIBLE (4), so it still keeps its space in the row.
        if (str3 != null && str3.length() != 0) {
            View btnAction = (TextView) liveItemsBinding.btnAction;
            Intrinsics.checkNotNullExpressionValue(btnAction, "btnAction");
            btnAction.setVisibility(0);
            ((TextView) liveItemsBinding.btnAction).setText(str3);
            liveItemsBinding.getRoot().setOnClickListener(new com.google.android.material.snackbar.a(13, rewardsAdapter, reward));
        } else {
            ((TextView) liveItemsBinding.btnAction).setVisibility(4);
            // A recycled row must not keep the action of the reward it showed before.
            liveItemsBinding.getRoot().setOnClickListener(null);
        }
        // A null RewardType, as for free items and empty values, maps to -1 and gets the same icon
        // as case 3. Every branch forces the icon visible, so a recycled row never keeps a hidden
        // icon.
        switch (rewardType2 == null ? -1 : RewardTypeSwitchMap.$EnumSwitchMapping$0[rewardType2.ordinal()]) {
            case 1:
                ImageView icon = (ImageView) liveItemsBinding.mainView;
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                icon.setVisibility(0);
                icon.setImageResource(2131231368);
                break;
            case 2:
                ImageView icon2 = (ImageView) liveItemsBinding.mainView;
                Intrinsics.checkNotNullExpressionValue(icon2, "icon");
                icon2.setVisibility(0);
                icon2.setImageResource(2131231598);
                break;
            case 3:
                ImageView icon3 = (ImageView) liveItemsBinding.mainView;
                Intrinsics.checkNotNullExpressionValue(icon3, "icon");
                icon3.setVisibility(0);
                icon3.setImageResource(2131231607);
                break;
            default:
                ImageView icon4 = (ImageView) liveItemsBinding.mainView;
                Intrinsics.checkNotNullExpressionValue(icon4, "icon");
                icon4.setVisibility(0);
                icon4.setImageResource(2131231607);
                break;
        }
    }
}
