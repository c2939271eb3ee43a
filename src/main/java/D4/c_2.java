package D4;

/** KClass under the R8 name app.cart.ViewModelFactory's {@code b} takes. */
public interface c_2 extends kotlin.reflect.KClass {
}
