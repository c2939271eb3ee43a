/*
 * Coroutine body that posts one Category, wrapped in a new Event, on the view model's category
 * stream. create hands the captured view model and category to a new instance for the given
 * continuation, and invoke runs that instance at once with Unit. The body never suspends.
 */
package app.base;

import com.braronia.app.core.models.Category;
import app.event.Event;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoryEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;
    public final Category category;

    public CategoryEmitter(ShopViewModel shopViewModel, Category category, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryEmitter(this.viewModel, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result so the category is not posted in that case.
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        // Each run wraps the category in its own new Event, so posting the same category twice
        // gives two separate events.
        shopViewModel.categoryEvent.postValue(new Event(this.category));
        return Unit.INSTANCE;
    }
}
