package q0;

/** LoadState.Loading under its R8 name. */
public final class Z_2 extends LoadState {
    Z_2(androidx.paging.LoadState state) {
        super(state);
    }
}
