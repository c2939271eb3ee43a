package l4;

/** Kotlin's Triple under its R8 name ({@code a_2} first, {@code b} second, {@code c} third), as the ticket checkout's observer reads it. */
public final class k_2 {
    public final Object a_2;
    public final Object b;
    public final Object c;

    public k_2(Object first, Object second, Object third) {
        this.a_2 = first;
        this.b = second;
        this.c = third;
    }
}
