/*
 * Writes a slug into the private "secret_shared_prefs" preferences under the key "current_slug",
 * as the body of a coroutine launched in SplashViewModel's scope. The view model builds an
 * instance with the slug. The coroutine machinery then calls create to bind a fresh copy to a
 * continuation, and invokeSuspend does the write. The context comes from the view model's
 * repository, not the application, and SplashStateListener reads the same key to choose its splash
 * animation.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.repository.BaseRepository;

public final class SaveCurrentSlug extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $slug;
    public final SplashViewModel viewModel;

    public SaveCurrentSlug(SplashViewModel splashViewModel, String slug, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
        this.$slug = slug;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and every copy carries the same view model and slug, so
        // each run writes the same string.
        return new SaveCurrentSlug(this.viewModel, this.$slug, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveCurrentSlug saveCurrentSlug = (SaveCurrentSlug) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and Unit is reported instead.
        saveCurrentSlug.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        BaseRepository preferenceStore = this.viewModel.repository;
        String slug = this.$slug;
        // An empty slug leaves the stored one untouched
        if (slug.length() != 0) {
            SharedPreferences.Editor edit = null;
            // A null context, preferences object or editor ends the block quietly with nothing
            // written.
            Context context = preferenceStore.context;
            SharedPreferences sharedPreferences = context == null ? null : context.getSharedPreferences("secret_shared_prefs", 0);
            if (sharedPreferences != null) {
                edit = sharedPreferences.edit();
            }
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("current_slug", slug);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
