package n0;

/**
 * R8-merged view binding: AddressesActivity (kind 4: root, nav host, coordinator, content, toolbar). Fields as the
 * Kotlin reads them ({@code b} the root, {@code f} the toolbar).
 */
public final class G_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int a;

    public G_2(Object b, Object c, Object d, Object e, Object f, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
