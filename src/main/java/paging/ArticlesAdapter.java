package paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** A paged list's adapter (androidx PagingDataAdapter, through its R8 name q1_2) under the name the orders', notifications', events' and articles' code imports. */
public abstract class ArticlesAdapter<T, VH extends RecyclerView.ViewHolder> extends q0.q1_2<T, VH> {
    public ArticlesAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** {@code refresh()} under the R8 name the lists' refresh listener (UiEventListener kinds 1, 3 and 4) calls. */
    public final void c() {
        refresh();
    }
}
