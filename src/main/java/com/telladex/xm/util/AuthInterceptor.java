/*
 * OkHttp interceptor that rebuilds each outgoing request with a System header and, once setToken
 * has stored a non-empty token, an AUTHORIZATION header, then sends the copy down the chain.
 */
package com.telladex.xm.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private String token;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("System", "android");

        // A null or empty token skips the header, so requests made before setToken go out without
        // authorization.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("AUTHORIZATION", String.format("TOKEN %s", token));
        }

        return chain.proceed(builder.build());
    }

    public void setToken(String token) {
        this.token = token;
    }
}
