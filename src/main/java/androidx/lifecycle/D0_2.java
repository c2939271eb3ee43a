package androidx.lifecycle;

/**
 * ViewModelProvider.Factory under the R8 name app.cart.ViewModelFactory implements: {@link #a} is
 * {@code create(Class)}, {@link #b} {@code create(KClass, CreationExtras)} and {@link #c}
 * {@code create(Class, CreationExtras)}; the provider's {@code create(Class)} goes to {@link #a}. NicheOtpViewModelFactory,
 * whose b and c take Kotlin's ClassReference and the library's CreationExtras, keeps these defaults.
 */
public interface D0_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    default ViewModel b(D4.c_2 modelClass, i0.d_2 extras) {
        return androidx.datastore.preferences.protobuf.U_2.a(this, modelClass, extras);
    }

    default ViewModel c(Class modelClass, i0.c_2 extras) {
        return androidx.datastore.preferences.protobuf.U_2.b(this, modelClass, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
