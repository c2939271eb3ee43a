/*
 * Reacts to swipe-layout callbacks for two kinds of owner, selected by kind. Only callback a does
 * real work. It closes every other open swipe row and, for the saved-cards case, asks the host's
 * adapter to redraw rows. Callbacks b through f only check that the layout is non-null.
 */
package app.cardcheckout;

import androidx.recyclerview.widget.c0_2;

import app.account.MultiTypeAdapter;
import app.auth.biometric.BiometricSwipeHolder;

import com.daimajia.swipe.SwipeLayout;
import com.braronia.app.core.models.LocationCards;

import H1.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeStateListener implements i_2 {
    /**
     * 0 means the owner is a SavedCardsAdapter; any other value means it is a
     * BiometricSwipeHolder. A mismatch fails with a ClassCastException in a.
     */
    public final int kind;
    public final c0_2 owner;

    public SwipeStateListener(int kind, c0_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(SwipeLayout swipeLayout) {
        String id;
        int i = this.kind;
        c0_2 obj = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                SavedCardsAdapter savedCardsAdapter = (SavedCardsAdapter) obj;
                // Keeps at most this one row open by closing the others through the shared
                // listener.
                savedCardsAdapter.listener.closeAllExcept(swipeLayout);
                AdditionalRequirements additionalRequirements = savedCardsAdapter.host;
                // Without a host, only the closing happens and no rows are redrawn.
                if (additionalRequirements != null) {
                    // The adapter's title field is used as the merchant id to compare against.
                    id = savedCardsAdapter.title;
                    CardViewHolder cardViewHolder = (CardViewHolder) additionalRequirements;
                    Intrinsics.checkNotNullParameter(id, "merchantId");
                    MultiTypeAdapter multiTypeAdapter = cardViewHolder.adapter;
                    int i2 = 0;
                    // Refresh every card of another merchant
                    for (Object obj2 : multiTypeAdapter.items) {
                        int i3 = i2 + 1;
                        // The index goes negative only if it overflows int. In that case
                        // L1.k_2.x() is called and the throw null that follows raises a
                        // NullPointerException.
                        if (i2 < 0) {
                            L1.k_2.x();
                            throw null;
                        }
                        // Each item is cast to LocationCards, so the adapter list must hold only
                        // that type.
                        if (!Intrinsics.areEqual(((LocationCards) obj2).getMerchantId(), id)) {
                            multiTypeAdapter.notifyItemChanged(i2);
                        }
                        i2 = i3;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                ((BiometricSwipeHolder) obj).swipeListener.closeAllExcept(swipeLayout);
                return;
        }
    }

    @Override
    public final void b(SwipeLayout swipeLayout) {
        // Both branches behave the same here and in c through f: the layout is null-checked and
        // nothing else happens.
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
        }
    }

    @Override
    public final void c(SwipeLayout swipeLayout) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
        }
    }

    @Override
    public final void d(SwipeLayout swipeLayout) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
        }
    }

    @Override
    public final void e(SwipeLayout swipeLayout) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
        }
    }

    @Override
    public final void f(SwipeLayout swipeLayout) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
            default:
                Intrinsics.checkNotNullParameter(swipeLayout, "layout");
                return;
        }
    }
}
