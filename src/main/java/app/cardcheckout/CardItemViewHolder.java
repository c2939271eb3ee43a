package app.cardcheckout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OtpFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final SavedCardsAdapter headerLabelListener;
    public final OtpFormBinding binding;

    /** The adapter, as SavedCardsAdapter.onBindViewHolder reads it. */
    public final SavedCardsAdapter listener;

    public CardItemViewHolder(SavedCardsAdapter fieldErrorListener, OtpFormBinding itemFieldSelectionBinding) {
        // the card row's root (its CardView, rightLayout of the merged binding); super comes first in Java
        super((CardView) itemFieldSelectionBinding.rightLayout);
        this.headerLabelListener = fieldErrorListener;
        this.listener = fieldErrorListener;
        // The merged binding keeps its root in a different field per layout type
        CardView root = (CardView) itemFieldSelectionBinding.rightLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = itemFieldSelectionBinding;
    }
}
