package q0;

/**
 * The paging library's LoadState under its R8 name, as the events page's load-state handler reads it: {@link Y_2} is
 * Error ({@code b} its error), {@link Z_2} Loading, {@link a0_2} NotLoading; the articles page's load-state observer
 * reads the same states as app.paging's ErrorState, LoadStateLoading and LoadStateNotLoading. It reads as the library's state.
 */
public abstract class LoadState {
    public final boolean endOfPaginationReached;
    private final androidx.paging.LoadState state;

    protected LoadState(androidx.paging.LoadState state) {
        this.state = state;
        this.endOfPaginationReached = state.getEndOfPaginationReached();
    }

    public static LoadState of(androidx.paging.LoadState state) {
        if (state instanceof androidx.paging.LoadState.Error) return new Y_2((androidx.paging.LoadState.Error) state);
        if (state instanceof androidx.paging.LoadState.Loading) return new Z_2(state);
        return new a0_2(state);
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
