/*
 * Stores the splash background URL under "splash_bg_url" in the private "secret_shared_prefs"
 * preferences, as the body of a coroutine. SplashStateListener launches it after a settings load
 * that carries a non-null URL. Unlike SaveCurrentSlug, it takes its context from the view model's
 * application and has no empty-string check, so an empty URL is written too. As with the other
 * coroutine bodies, create makes a fresh instance per run, invokeSuspend does the work and invoke
 * returns Unit.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SaveSplashUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $splashBgUrl;
    public final SplashViewModel viewModel;

    public SaveSplashUrl(SplashViewModel splashViewModel, String splashBgUrl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
        this.$splashBgUrl = splashBgUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveSplashUrl(this.viewModel, this.$splashBgUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSplashUrl saveSplashUrl = (SaveSplashUrl) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveSplashUrl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Context context = this.viewModel.application;
        // Each of these checks throws NullPointerException on null, which fails the coroutine
        // before anything is written.
        Intrinsics.checkNotNullParameter(context, "app");
        String splashBgUrl = this.$splashBgUrl;
        Intrinsics.checkNotNullParameter(splashBgUrl, "splashBgUrl");
        // Mode 0 is Context.MODE_PRIVATE. The apply call below updates the in-memory values at
        // once and persists them to disk in the background.
        SharedPreferences sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            SharedPreferences.Editor putString = edit.putString("splash_bg_url", splashBgUrl);
            if (putString != null) {
                putString.apply();
            }
        }
        return Unit.INSTANCE;
    }
}
