/*
 * Retrofit service with one POST to api/chat that takes a raw body and emits a string-wrapping
 * BaseResponse.
 */
package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {
    @POST("api/chat")
    Observable<BaseResponse<String>> sendChat(@Body RequestBody body);
}
