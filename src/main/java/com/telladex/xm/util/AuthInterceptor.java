package com.telladex.xm.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.u;
import okhttp3.z;

public class AuthInterceptor implements u {

    private String token;

    @Override
    public ab a(u.a_2 chain) throws IOException {
        // Every request gets a "System: android" header.
        z.a_2 builder = chain.a()
                .e()
                .a("System", "android");

        // Only a non-empty token adds the header, sent as "TOKEN abc"; setToken affects later
        // requests.
        if (!TextUtils.isEmpty(token)) {
            builder.a("AUTHORIZATION", String.format("TOKEN %s", token));
        }

        return chain.a(builder.a());
    }

    public void setToken(String token) {
        this.token = token;
    }
}
