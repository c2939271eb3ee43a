package q0;

/** LoadState.NotLoading under its R8 name. */
public final class a0_2 extends app.paging.LoadStateNotLoading {
    a0_2(androidx.paging.LoadState state) {
        super(state);
    }
}
