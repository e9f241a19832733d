package com.telladex.xm.net;

/**
 * An error answer of the server, or a failed request (code -1). content is the text to show: the
 * server's "detail", else its first field error, else a general message.
 */
public class HttpError {
    public final int code;
    public final String content;

    public HttpError(int code, String content) {
        this.code = code;
        this.content = content;
    }
}
