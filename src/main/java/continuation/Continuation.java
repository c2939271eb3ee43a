package continuation;

/**
 * Kotlin's Continuation under the name the compiled ShowMessageCoroutine imports: a continuation of any result.
 * {@link #of} gives a Kotlin continuation this type (the one it is, or one that hands on to it).
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
