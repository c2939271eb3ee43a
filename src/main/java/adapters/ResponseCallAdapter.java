package adapters;

import androidx.lifecycle.LiveData;

import com.braronia.app.core.data.fetch.ApiResponse;
import com.braronia.app.core.data.fetch.ApiSuccessResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.CollectionsKt;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Written new (the class is missing): the Retrofit call adapter that `LiveDataCallAdapterFactory` makes (kind 2) for a
 * service method returning `LiveData<ApiResponse<T>>`. The call runs once, when the LiveData first becomes active, and
 * its outcome is posted: the body with the `Link` header ({@link ApiSuccessResponse}), an empty response (no body), or
 * the server's error message (the network's, when no response came).
 */
public final class ResponseCallAdapter implements CallAdapter<Object, LiveData<ApiResponse<Object>>> {
    public final int kind;
    public final Type responseType;

    public ResponseCallAdapter(int kind, Type responseType) {
        this.kind = kind;
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResponse<Object>> adapt(Call<Object> call) {
        return new LiveData<ApiResponse<Object>>() {
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                if (!started.compareAndSet(false, true)) return;
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (!response.isSuccessful()) {
                            String message = CollectionsKt.parseErrorMessage(response.errorBody());
                            postValue(new ApiResponse.Error<>(message != null ? message : response.message()));
                        } else if (response.body() == null || response.code() == 204) {
                            postValue(new ApiResponse.Empty<>());
                        } else {
                            postValue(new ApiSuccessResponse<>(response.body(), response.headers().get("link")));
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        postValue(new ApiResponse.Error<>(t.getMessage() != null ? t.getMessage() : "unknown error"));
                    }
                });
            }
        };
    }
}
