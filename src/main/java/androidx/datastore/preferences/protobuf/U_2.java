package androidx.datastore.preferences.protobuf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Small helpers of the app that R8 merged into one class under this name: a hash step of the
 * navigation directions, a string build, and the default bodies of ViewModelProvider.Factory.
 */
public final class U_2 {
    private U_2() {
    }

    /** One step of a generated hashCode: {@code (hash + value) * factor + last}. */
    public static int C(int hash, int value, int factor, int last) {
        return (hash + value) * factor + last;
    }

    public static String s(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** {@code Factory.create(KClass, CreationExtras)}: creates the model for the Java class. */
    public static ViewModel a(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /** {@code Factory.create(Class, CreationExtras)}: creates the model without the extras. */
    public static ViewModel b(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
