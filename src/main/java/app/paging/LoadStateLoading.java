package app.paging;

/** The paging library's LoadState.Loading as the articles page's load-state observer reads it; q0.Z_2 is one. */
public abstract class LoadStateLoading extends q0.LoadState {
    protected LoadStateLoading(androidx.paging.LoadState state) {
        super(state);
    }
}
