/*
 * Runs the step's customer-and-address check as a coroutine body: invoke makes a fresh instance
 * through create and starts invokeSuspend, which calls userAddressLaunchCoroutine with the held
 * view model once. If that call suspends, COROUTINE_SUSPENDED is handed back, and the later resume
 * finishes with Unit.
 */
package app.account.sync;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launched block of StepOneFragment.navigateNext: the step's customer and address are checked and kept as the
 * checkout's ({@code userAddressLaunchCoroutine}, then the address's delivery area) while the next screen opens.
 */
public final class UserAddressLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the helper call, 1 after it has started; any other value means resume came before
     * invoke.
     */
    public int label;

    public final CheckoutViewModel viewModel;

    public UserAddressLaunchCoroutine(CheckoutViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserAddressLaunchCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a new copy from create, so one launch never sees another's label.
        return ((UserAddressLaunchCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(result);
            // Set before the call so a resume after suspension takes the second branch instead of
            // calling again.
            this.label = 1;
            if (UserAddressLaunchCoroutineKt.userAddressLaunchCoroutine(viewModel, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // On resume, a failed outcome of the helper is rethrown here.
            CoroutineUtils.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
