package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines' {@code launch} with its defaults, under the package some compiled callers import (the app's coroutines.CoroutineUtils). */
public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return coroutines.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    /** Rethrows the failure a resumed coroutine was handed (coroutines.CoroutineUtils.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        coroutines.CoroutineUtils.throwOnFailure(result);
    }
}
