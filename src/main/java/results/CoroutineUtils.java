package results;

/** The coroutine helper's throwOnFailure (coroutines.CoroutineUtils), under the name the compiled ShowMessageCoroutine imports. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        coroutines.CoroutineUtils.throwOnFailure(result);
    }
}
