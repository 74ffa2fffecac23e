/*
 * Stand-in for Fast Android Networking's ANRequest and its builders (not served). Requests go out
 * through OkHttp's async dispatcher with the client given to AndroidNetworking.initialize();
 * listeners are called on the main thread. getAsString / getAsJSONObject report an HTTP status
 * >= 400 as onError with the body in errorBody; getAsOkHttpResponse hands on every response (its
 * callers read the status themselves), with the body already read. A failure before a response
 * is an onError with its cause.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Each builder fixes the method, URL, headers and body into one ANRequest. newCall wraps the body
 * in CountingBody only when a progress listener has been set. It reads
 * AndroidNetworking.getClient() at send time, so a built request can be sent more than once. In
 * enqueue, a parse failure reaches onError as an ANError wrapping the exception, just as a read
 * failure does.
 */
public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String method;
    private final HttpUrl url;
    private final Headers headers;
    private final RequestBody body;
    private UploadProgressListener uploadProgressListener;

    protected ANRequest(String method, HttpUrl url, Headers headers, RequestBody body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public void getAsString(StringRequestListener listener) {
        enqueue(body -> body, listener::onResponse, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue(JSONObject::new, listener::onResponse, listener::onError);
    }

    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMainThread(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    Response read = response.newBuilder()
                            .body(ResponseBody.create(responseBody.contentType(), responseBody.bytes()))
                            .build();
                    onMainThread(() -> listener.onResponse(read));
                } catch (IOException e) {
                    onMainThread(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    protected interface Parser<T> {
        T parse(String body) throws Exception;
    }

    /** Sends the request; the body of a successful response is parsed off the main thread. */
    protected <T> void enqueue(Parser<T> parser, Consumer<T> onResponse, Consumer<ANError> onError) {
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMainThread(() -> onError.accept(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String body = responseBody.string();
                    if (response.code() >= 400) {
                        onMainThread(() -> onError.accept(new ANError(response.code(), body)));
                        return;
                    }
                    T result = parser.parse(body);
                    onMainThread(() -> onResponse.accept(result));
                } catch (Exception e) {
                    onMainThread(() -> onError.accept(new ANError(e)));
                }
            }
        });
    }

    protected Call newCall() {
        RequestBody sent = body;
        if (body != null && uploadProgressListener != null) {
            sent = new CountingBody(body, uploadProgressListener);
        }
        Request request = new Request.Builder().url(url).headers(headers).method(method, sent).build();
        return AndroidNetworking.getClient().newCall(request);
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Reports the bytes written of a request body to an UploadProgressListener. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        CountingBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long uploaded = written;
                    onMainThread(() -> listener.onProgress(uploaded, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    public static class GetRequestBuilder {
        protected final HttpUrl.Builder url;
        protected final Headers.Builder headers = new Headers.Builder();

        public GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> queryParameterMap) {
            for (Map.Entry<String, String> entry : queryParameterMap.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest("GET", url.build(), headers.build(), null);
        }
    }

    /** POST (and PUT, DELETE) with a JSON object or array body; with none, an empty body. */
    public static class PostRequestBuilder {
        private final String method;
        private final HttpUrl url;
        private final Headers.Builder headers = new Headers.Builder();
        private RequestBody body = RequestBody.create(null, new byte[0]);

        public PostRequestBuilder(String url) {
            this("POST", url);
        }

        PostRequestBuilder(String method, String url) {
            this.method = method;
            this.url = HttpUrl.get(url);
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = RequestBody.create(JSON, jsonObject.toString());
            return this;
        }

        public PostRequestBuilder addJSONArrayBody(JSONArray jsonArray) {
            body = RequestBody.create(JSON, jsonArray.toString());
            return this;
        }

        public ANRequest build() {
            return new ANRequest(method, url, headers.build(), body);
        }
    }

    public static class PutRequestBuilder extends PostRequestBuilder {
        public PutRequestBuilder(String url) {
            super("PUT", url);
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super("DELETE", url);
        }
    }

    /** A multipart/form-data POST of files. */
    public static class MultiPartBuilder {
        private final HttpUrl url;
        private final Headers.Builder headers = new Headers.Builder();
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            this.url = HttpUrl.get(url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
            parts.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
            return this;
        }

        public MultiPartBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest("POST", url, headers.build(), parts.build());
        }
    }
}
