// The shared OkHttp client.
// It sends the saved token and, if the system property "zuling.api.url" is set, sends every
// request to that server instead of the base URL.
package com.prinerel.zuling.network;

import android.text.TextUtils;

import com.prinerel.zuling.util.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseApiRetrofit {

    /**
     * Built lazily on first use and then shared by every caller.
     */
    private static OkHttpClient sClient;

    /**
     * synchronized makes concurrent first calls build just one client.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        // The property is read on every request, so changing it affects the next
                        // call without rebuilding the client; when it is unset or not a valid
                        // http(s) URL, parse returns null and the URL is left as is.
                        HttpUrl target = HttpUrl.parse(System.getProperty("zuling.api.url", ""));
                        if (target != null) {
                            // Only the scheme, host and port are swapped, so a request to api/user
                            // keeps its path and query and goes to the property's server.
                            builder.url(request.url().newBuilder()
                                    .scheme(target.scheme())
                                    .host(target.host())
                                    .port(target.port())
                                    .build());
                        }
                        // The token is read from preferences on every request, so logging in or
                        // out takes effect at once; a missing or empty token sends no
                        // Authorization header.
                        String token = SPUtils.getInstance("token_share_preference").getString("fr_token");
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("Authorization", "Bearer " + token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return sClient;
    }
}
