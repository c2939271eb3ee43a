package q0;

/** LoadState.Loading under its R8 name. */
public final class Z_2 extends app.paging.LoadStateLoading {
    Z_2(androidx.paging.LoadState state) {
        super(state);
    }
}
