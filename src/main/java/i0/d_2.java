package i0;

/** CreationExtras under the R8 name app.cart.ViewModelFactory's {@code b} takes. */
public abstract class d_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
