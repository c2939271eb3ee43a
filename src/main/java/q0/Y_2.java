package q0;

/** LoadState.Error under its R8 name; {@code b} is its error. */
public final class Y_2 extends app.paging.ErrorState {
    public final Throwable b;

    Y_2(androidx.paging.LoadState.Error state) {
        super(state);
        this.b = state.getError();
    }
}
