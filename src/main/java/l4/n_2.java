package l4;

/** Kotlin's Unit under the R8 name the ticket checkout's compiled observer returns ({@code n_2.a}). */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
