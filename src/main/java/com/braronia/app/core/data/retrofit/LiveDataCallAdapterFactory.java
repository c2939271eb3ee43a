/*
 * Retrofit adapter factory that accepts only LiveData<ApiResponse<X>> service return types and
 * passes X to a ResponseCallAdapter. Other return types get null, so Retrofit asks its remaining
 * factories.
 */
package com.braronia.app.core.data.retrofit;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import adapters.ResponseCallAdapter;

import com.braronia.app.core.data.fetch.ApiResponse;

import retrofit2.CallAdapter;
import retrofit2.CallAdapter.Factory;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Keep
public final class LiveDataCallAdapterFactory extends Factory {
    @Override // retrofit2.CallAdapter.Factory
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!Intrinsics.areEqual(Factory.getRawType(returnType), LiveData.class)) {
            return null;
        }
        // Example: for LiveData<ApiResponse<User>> this is ApiResponse<User>, and the second
        // lookup below yields User. The cast expects returnType to carry a type argument.
        Type parameterUpperBound = Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(Factory.getRawType(parameterUpperBound), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        }
        // A raw ApiResponse with no type argument is rejected rather than adapted.
        if (parameterUpperBound instanceof ParameterizedType) {
            return new ResponseCallAdapter(2, Factory.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
