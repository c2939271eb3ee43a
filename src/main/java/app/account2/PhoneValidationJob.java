/*
 * Coroutine body that reports whether the view model's current phone looks like a phone number and
 * returns the answer as a boxed Boolean. It reads currentPhone when it runs, not when it is
 * created. create and invoke rebuild the job for a completion and run it with Unit.
 */
package app.account2;

import android.util.Patterns;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhoneValidationJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ProfileViewModel viewModel;

  public PhoneValidationJob(ProfileViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PhoneValidationJob(viewModel, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((PhoneValidationJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineUtils.throwOnFailure(result);
    CharSequence p = viewModel.currentPhone;
    // A null or empty phone gives false without consulting Patterns.PHONE; otherwise the whole
    // string must match for the result to be true.
    return p != null && p.length() != 0 ? Patterns.PHONE.matcher(p).matches() : false;
  }
}
