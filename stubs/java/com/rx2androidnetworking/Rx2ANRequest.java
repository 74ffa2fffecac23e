/*
 * Stand-in for Fast Android Networking's Rx2ANRequest (not served): the request of ANRequest, its
 * result as a Single. The JSON array answered is read with Gson; errors as in ANRequest.
 */
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Single;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class Rx2ANRequest extends ANRequest {

    Rx2ANRequest(String method, HttpUrl url, Headers headers, RequestBody body) {
        super(method, url, headers, body);
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> objectClass) {
        return Single.create(emitter -> enqueue(
                body -> new Gson().<List<T>>fromJson(body, TypeToken.getParameterized(List.class, objectClass).getType()),
                emitter::onSuccess,
                emitter::tryOnError));
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public GetRequestBuilder addHeaders(String key, String value) {
            super.addHeaders(key, value);
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", url.build(), headers.build(), null);
        }
    }
}
