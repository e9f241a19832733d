/*
 * Turns the failures of an RxJava API call into an HttpError that carries a code and a message.
 * Subclasses override handleHttpError(HttpError) to show it and may override shouldIgnoreError to
 * drop errors.
 */
package com.telladex.xm.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of an API call. An HTTP error answer goes to handleHttpError(HttpException), which
 * calls onHttpException and then handleHttpError(HttpError) with the server's message; any other
 * failure (no connection, a body that doesn't parse) goes to handleHttpError(HttpError) alone.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {

    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Checked first, so an ignoring subclass sees neither handleHttpError nor onHttpException.
        if (shouldIgnoreError()) {
            return;
        }
        if (e instanceof HttpException) {
            handleHttpError((HttpException) e);
        } else {
            // Code -1 marks a failure that got no HTTP answer; the message is the fixed network
            // text.
            handleHttpError(new HttpError(-1, NETWORK_ERROR));
        }
    }

    protected void handleHttpError(HttpException error) {
        onHttpException(error);
        handleHttpError(new HttpError(error.code(), messageOf(error)));
    }

    protected void onHttpException(HttpException error) {
    }

    protected void handleHttpError(HttpError error) {
    }

    public boolean shouldIgnoreError() {
        return false;
    }

    private static String messageOf(HttpException error) {
        try {
            // If response() is null, no body is read and the fallback text is used.
            ResponseBody body = error.response() == null ? null : error.response().errorBody();
            if (body != null) {
                JsonElement json = new JsonParser().parse(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    if (object.has("detail")) {
                        return object.get("detail").getAsString();
                    }
                    // Only the first entry is used. For example, {"phone":["bad"]} gives bad,
                    // while a non-array value gives its JSON text, so a string keeps its quotes.
                    // An empty object falls through to the fallback.
                    for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                        JsonElement value = field.getValue();
                        return value.isJsonArray() && value.getAsJsonArray().size() > 0
                                ? value.getAsJsonArray().get(0).getAsString() : value.toString();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Reached on any exception or on an unusable body; a 404, for example, gives the text
        // ending in (404).
        return "请求失败 (" + error.code() + ")";
    }
}
