package C1;

import java.util.Locale;

import coroutines.CoroutineUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Kotlin helpers that R8 merged under this name, as the ticket checkout's compiled click listener and observer call
 * them: {@code B} launches a coroutine (CoroutineUtils.launch), {@code R} title-cases a character.
 */
public final class f_2 {
    private f_2() {
    }

    public static Job B(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    public static String R(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
