// Stand-in for the WebView-wrapper library of package com.just.agentweb, which no package registry
// serves; written from the app's two web screens. This is the WebViewClient AgentWeb installs
// around the app's one.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import java.net.URISyntaxException;

/**
 * Forwards page events to the app's WebViewClient, shows/hides the main-frame error view and
 * routes links with a non-web scheme (tel:, intent:, app schemes) to other apps.
 */
public class DefaultWebClient extends WebViewClient {

    /** ASK: a dialog asks before a link leaves for another app. */
    public enum OpenOtherPageWays { ASK }

    private final WebViewClient delegate;
    private final View errorView;
    private final boolean strict;
    /**
     * In this stub, OpenOtherPageWays has only ASK, unlike the library's enum, which also offers
     * DERECT (open the other app at once) and DISALLOW. With ways left null, a link whose scheme
     * an installed app handles still loads in the WebView here, while one that no app handles is
     * dropped only when interceptUnknown is set.
     */
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknown;

    DefaultWebClient(WebViewClient delegate, View errorView, boolean strict, OpenOtherPageWays ways,
                     boolean interceptUnknown) {
        this.delegate = delegate != null ? delegate : new WebViewClient();
        this.errorView = errorView;
        this.strict = strict;
        this.ways = ways;
        this.interceptUnknown = interceptUnknown;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate.shouldOverrideUrlLoading(view, request) || handleOtherApp(view, request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url) || handleOtherApp(view, url);
    }

    /** true when the link was taken away from the WebView. */
    private boolean handleOtherApp(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) return false;
        switch (scheme.toLowerCase()) {
            case "http": case "https": case "about": case "data": case "javascript": case "file": case "blob":
                return false;
        }
        Context context = view.getContext();
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknown;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        boolean resolvable = context.getPackageManager().resolveActivity(intent, 0) != null;
        if (!resolvable || ways == null) return !resolvable && interceptUnknown;
        new AlertDialog.Builder(context)
                .setMessage("是否离开当前页面，打开其他应用？")
                .setPositiveButton("打开", (d, w) -> {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // the app went away meanwhile
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) showError(view);
        delegate.onReceivedError(view, request, error);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        showError(view); // only reached on old platforms, for the main frame
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    private void showError(WebView view) {
        if (errorView == null) return;
        errorView.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        delegate.onReceivedHttpError(view, request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (strict) handler.cancel();
        else delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(view, request);
    }
}
