package coroutines;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.model.ApiNavMenu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's merged coroutine and result helpers (R8 outlines), under one name for all their callers. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** {@code scope.launch(context, start, block)}; bits 1 and 2 of {@code defaults} take the default context and start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** {@code GlobalScope.launch(block)}: work that outlives its caller, as a broadcast receiver starts it. */
    public static Job launch(Function2 block) {
        return BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Rethrows the failure a resumed coroutine was handed, as a suspend function's state machine does. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Removes the menus whose id is one of {@code ids}. */
    public static void removeItems(List<ApiNavMenu> menus, String[] ids) {
        menus.removeIf(menu -> Arrays.asList(ids).contains(menu.getId()));
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    public static String uppercaseChar(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    /** Kotlin's {@code lazy(LazyThreadSafetyMode.NONE) { ... }}. */
    public static Lazy post(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** The code that the niche server's phone check sent. */
    public static String extractString(com.braronia.app.core.data.serverData.VerifyPhoneResponse response) {
        com.braronia.app.core.data.serverData.BaseResponse result = response.getResult();
        return result != null ? result.getCode() : null;
    }
}
