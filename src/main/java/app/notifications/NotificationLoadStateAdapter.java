/*
 * Supplies the list row that shows a paging LoadState, as a LoadStateAdapter header or footer. The
 * constructor used sets kind, which picks the index given to each new holder's IndexedCallback.
 * Holders are created on demand and rebound whenever the load state changes.
 */
package app.notifications;

import android.view.ViewGroup;
import callbacks.IndexedCallback;
import app.order.checkout.LoadStateViewHolder;
import app.order.checkout.OrderListAdapter;
import paging.ArticlesAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationLoadStateAdapter extends LoadStateAdapter {
    /**
     * 0 when built around a NotificationsAdapter, 1 around an OrderListAdapter; it only changes
     * the callback index.
     */
    public final int kind;
    public final ArticlesAdapter adapter;

    public NotificationLoadStateAdapter(NotificationsAdapter adapter) {
        this.kind = 0;
        this.adapter = adapter;
    }

    /**
     * Both branches check their arguments and build a LoadStateViewHolder; they differ only in the
     * number passed to IndexedCallback along with this adapter.
     */
    public final LoadStateViewHolder createViewHolder(ViewGroup parent, LoadState loadState) {
        LoadStateViewHolder loadStateViewHolder;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                loadStateViewHolder = new LoadStateViewHolder(parent, new IndexedCallback(this, 21));
                break;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                loadStateViewHolder = new LoadStateViewHolder(parent, new IndexedCallback(this, 24));
                break;
        }
        return loadStateViewHolder;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return createViewHolder(parent, loadState);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, LoadState loadState) {
        ((LoadStateViewHolder) holder).bindLoadState(loadState);
    }

    public NotificationLoadStateAdapter(OrderListAdapter adapter) {
        this.kind = 1;
        this.adapter = adapter;
    }
}
