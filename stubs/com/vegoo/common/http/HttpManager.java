// Stand-in for the maker's HTTP library entry com.vegoo.common.http.HttpManager, not part of this project.
// It builds a real Retrofit client (Gson converter, RxJava 2 adapter) on the base URL given by the system
// property "vegoo.http.base_url" or by setBaseUrl(String); it names no server of its own. Each request carries
// the settings handed to chatsdk.ChatSdk.
package com.vegoo.common.http;

import chatsdk.ChatSdk;
import chatsdk.ChatSdkProvider;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpManager {

    public static final String BASE_URL_PROPERTY = "vegoo.http.base_url";

    private static volatile HttpManager instance;
    private static String baseUrl;

    private Retrofit retrofit;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /** Points every client built from now on at the given base URL (ending in '/'). */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        if (instance != null) {
            instance.retrofit = null;
        }
    }

    public static synchronized String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost/");
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new SdkHeaderInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static final class SdkHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            header(builder, "App-Key", ChatSdk.getAppKey());
            header(builder, "Country", ChatSdk.getCountry());
            header(builder, "Language", ChatSdk.getLanguage());
            header(builder, "Version-Name", ChatSdk.getVersionName());
            ChatSdkProvider provider = ChatSdk.getProvider();
            if (provider != null) {
                header(builder, "Authorization", provider.getToken());
                if (provider.getApiType() != null) {
                    header(builder, "Api-Type", provider.getApiType().name());
                }
            }
            return chain.proceed(builder.build());
        }

        private static void header(Request.Builder builder, String name, String value) {
            if (value != null && !value.isEmpty()) {
                builder.header(name, value);
            }
        }
    }
}
