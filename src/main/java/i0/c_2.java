package i0;

/** CreationExtras under the R8 name app.cart.ViewModelFactory's {@code c} takes. */
public abstract class c_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
