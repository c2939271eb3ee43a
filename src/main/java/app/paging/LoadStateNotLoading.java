package app.paging;

/** The paging library's LoadState.NotLoading as the articles page's load-state observer reads it; q0.a0_2 is one. */
public abstract class LoadStateNotLoading extends q0.LoadState {
    protected LoadStateNotLoading(androidx.paging.LoadState state) {
        super(state);
    }
}
