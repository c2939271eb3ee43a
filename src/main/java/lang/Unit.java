package lang;

/** Kotlin's Unit, under the name the compiled ShowMessageCoroutine imports. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
