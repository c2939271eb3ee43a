package com.braronia.app.core.data.retrofit;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import adapters.ResponseCallAdapter;

import com.braronia.app.core.data.fetch.ApiResponse;

import retrofit.CallAdapter;
import retrofit.CallAdapterFactory;
import retrofit.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Keep
public final class LiveDataCallAdapterFactory extends CallAdapterFactory {
    @Override // retrofit.CallAdapterFactory
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!Intrinsics.areEqual(CallAdapterFactory.getRawType(returnType), LiveData.class)) {
            return null;
        }
        Type parameterUpperBound = CallAdapterFactory.getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(CallAdapterFactory.getRawType(parameterUpperBound), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (parameterUpperBound instanceof ParameterizedType) {
            return new ResponseCallAdapter(2, CallAdapterFactory.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
