/*
 * Builds a GroupMerchantApi client through ApiFactory. Its base address is a fixed prefix, then
 * the repository's merchant id, then a slash, and the certificate password and stream passed in
 * are handed along.
 */
package app.repository;

import android.content.Context;
import app.api.ApiFactory;
import app.api.GroupMerchantApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;

public final class GroupMerchantLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserRepository userRepository;
    public final String certificatePassword;
    /**
     * The same InputStream reference is passed to every instance that create makes.
     */
    public final InputStream certificateStream;

    public GroupMerchantLambda(UserRepository userRepository, String certificatePassword, InputStream certificateStream, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
        this.certificatePassword = certificatePassword;
        this.certificateStream = certificateStream;
    }

    /**
     * Copies the password and stream into a new instance; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String certificatePassword = this.certificatePassword;
        InputStream certificateStream = this.certificateStream;
        return new GroupMerchantLambda(this.userRepository, certificatePassword, certificateStream, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupMerchantLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read as BaseRepository, which supplies the context and merchant id.
        BaseRepository baseRepository = this.userRepository;
        Context context = baseRepository.context;
        String merchantId = baseRepository.getMerchantId();
        // The merchant id is read each time the body runs; an id of 42 gives a base address ending
        // in 42/.
        return (GroupMerchantApi) ApiFactory.create(context, GroupMerchantApi.class, "https://api-v2.shop.example/v2/group-merchants/" + merchantId + "/", true, this.certificatePassword, this.certificateStream);
    }
}
