package l4;

/** Kotlin's Unit under the name the events page's load-state handler returns ({@code Unit.INSTANCE}). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
