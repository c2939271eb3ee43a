/*
 * Runs a Retrofit call inside a coroutine and always hands back a Retrofit Response. A successful
 * execute returns the real response; any exception is logged and turned into an error Response
 * whose body and message describe the failure, so callers inspect the response instead of
 * catching.
 */
package app.settings;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Response;

public final class SafeRequestSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;

    public SafeRequestSuspend(Call call, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair passed to invoke.
        super(2, continuation);
        this.call = call;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SafeRequestSuspend(this.call, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeRequestSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response wrapper;
        Call call = this.call;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            // execute blocks the calling thread until the server answers or the call fails.
            wrapper = call.execute();
            AppLogger.logger.debug("statusCode " + wrapper.raw().code());
        } catch (Exception e) {
            AppLogger.logger.error(e);
            // SocketTimeoutException is tested first because it is also an IOException.
            String str = e instanceof SocketTimeoutException ? "Time Out Exception" : e instanceof IOException ? "Network unavailable" : "Error: " + e.getMessage();
            RequestBody requestBody = call.request().body();
            MediaType contentType = requestBody != null ? requestBody.contentType() : null;
            Charset charset = Charsets.UTF_8;
            // The error body reuses the request body's content type and charset; a type without a
            // charset is reparsed with utf-8 added, and a request without a body leaves the type
            // null with UTF-8 encoding.
            if (contentType != null) {
                Charset contentCharset = contentType.charset(null);
                if (contentCharset == null) {
                    contentType = MediaType.parse(contentType + "; charset=utf-8");
                } else {
                    charset = contentCharset;
                }
            }
            Buffer buffer = new Buffer();
            buffer.writeString(str, 0, str.length(), charset);
            ResponseBody errorBody = ResponseBody.create(buffer, contentType, buffer.size());
            // synthesize a 503 response so callers always get a result
            okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
            builder.body(errorBody);
            builder.code(503);
            builder.message(str);
            builder.protocol(Protocol.HTTP_1_1);
            Request request = call.request();
            builder.request(request);
            // Response.error rejects successful raw responses, which the 503 code avoids.
            wrapper = Response.error(errorBody, builder.build());
        }
        return wrapper;
    }
}
