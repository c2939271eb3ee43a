package functions;

/** Kotlin's Function2 of any arguments and result, under the name the compiled ShowMessageCoroutine imports. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
