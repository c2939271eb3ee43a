package app.paging;

/** The paging library's LoadState.Error as the articles page's load-state observer reads it ({@code error} its error); q0.Y_2 is one. */
public abstract class ErrorState extends q0.LoadState {
    public final Throwable error;

    protected ErrorState(androidx.paging.LoadState.Error state) {
        super(state);
        this.error = state.getError();
    }
}
