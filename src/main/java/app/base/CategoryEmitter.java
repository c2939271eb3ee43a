package app.base;

import com.braronia.app.core.models.Category;
import f3.Event;
import H4.CoroutineScope;
import coroutines.CoroutineUtils;
import l4.Unit;
import p4.Continuation;
import q4.CoroutineSingletons;
import r4.SuspendLambda;
import x4.Function2;

public final class CategoryEmitter extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(obj);
        ShopViewModel shopViewModel = this.viewModel;
        shopViewModel.categoryEvent.i(new Event(this.category));
        return Unit.INSTANCE;
    }
}
