package paging;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** A paged list's adapter (androidx PagingDataAdapter) under the name the orders' and notifications' code imports. */
public abstract class ArticlesAdapter<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public ArticlesAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** {@code refresh()} under the R8 name the lists' refresh listener (UiEventListener kinds 1, 3 and 4) calls. */
    public final void c() {
        refresh();
    }
}
