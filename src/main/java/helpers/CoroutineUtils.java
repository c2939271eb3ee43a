package helpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines' {@code launch} with its defaults, under the package app.cart.ViewModelFactory imports (the app's coroutines.CoroutineUtils). */
public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return coroutines.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    /** The store details' task (app.cart.ViewModelFactory kind 17): launched as its block. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, app.ui.detail.LocationLoadTask task, int defaults) {
        return launch(scope, context, start, task.block(), defaults);
    }
}
