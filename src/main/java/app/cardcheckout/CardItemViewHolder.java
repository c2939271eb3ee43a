package app.cardcheckout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OtpFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final SavedCardsAdapter headerLabelListener;
    public final OtpFormBinding binding;

    public CardItemViewHolder(SavedCardsAdapter fieldErrorListener, OtpFormBinding itemFieldSelectionBinding) {
        this.headerLabelListener = fieldErrorListener;
        // The merged binding keeps its root in a different field per layout type
        CardView root = itemFieldSelectionBinding.type == 3 ? (CardView) itemFieldSelectionBinding.mainCard : (CardView) itemFieldSelectionBinding.itemCard;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        super(root);
        this.binding = itemFieldSelectionBinding;
    }
}
