package q0;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PagingDataAdapter under its R8 name, as the events page's lists are typed in its load-state handler
 * (app.events.EventsStateHandler) and the articles page's (app.articles.ArticlesStateObserver): a load-state listener written against the R8 names ({@link x4.Function1}) gets the
 * library's states as {@link CombinedLoadStates}.
 */
public abstract class q1_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    private final HashMap<x4.Function1, Function1<androidx.paging.CombinedLoadStates, Unit>> listeners = new HashMap<>();

    public q1_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final void addLoadStateListener(x4.Function1 listener) {
        Function1<androidx.paging.CombinedLoadStates, Unit> bridge = states -> {
            listener.invoke(new CombinedLoadStates(states));
            return Unit.INSTANCE;
        };
        listeners.put(listener, bridge);
        addLoadStateListener(bridge);
    }

    public final void removeLoadStateListener(x4.Function1 listener) {
        Function1<androidx.paging.CombinedLoadStates, Unit> bridge = listeners.remove(listener);
        if (bridge != null) removeLoadStateListener(bridge);
    }

    /** {@code addLoadStateListener} under its R8 name, as the articles page attaches its load-state observers. */
    public final void a(x4.Function1 listener) {
        addLoadStateListener(listener);
    }

    /** {@code removeLoadStateListener} under its R8 name. */
    public final void d(x4.Function1 listener) {
        removeLoadStateListener(listener);
    }
}
