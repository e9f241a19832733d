// Stand-in for the WebView-wrapper library of package com.just.agentweb, which no package registry
// serves; written from the app's two web screens. It puts a WebView (plus a progress bar and an
// optional error view) into a parent view, wires the app's clients and loads pages.
package com.just.agentweb;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * One WebView shown inside a fragment. JavaScript and DOM storage are on; the fragment hands its
 * resume, pause and destroy to getWebLifeCycle().
 */
public final class AgentWeb {

    /** STRICT_CHECK: no file-URL cross access, SSL errors always cancel, JS objects must expose @JavascriptInterface methods. */
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final boolean strict;
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(WebView webView, boolean strict) {
        this.webView = webView;
        this.strict = strict;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Pauses, resumes and destroys the WebView when the fragment does. */
    public final class WebLifeCycle {
        private WebLifeCycle() {
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        /** Takes the web views out of their parent and destroys the WebView. */
        public void onDestroy() {
            View frame = (View) webView.getParent();
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            webView.destroy();
        }
    }

    /** Exposes Java objects to the page's JavaScript. */
    public final class JsInterfaceHolder {
        private JsInterfaceHolder() {
        }

        /** Adds object as window.name; under STRICT_CHECK an object without @JavascriptInterface methods is refused. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (strict && !hasJsMethods(object)) {
                Log.w("AgentWeb", "refused JS object '" + name + "': no @JavascriptInterface method");
                return this;
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJsMethods(Object object) {
            if (object == null) return false;
            for (Method m : object.getClass().getMethods()) {
                if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
            }
            return false;
        }
    }

    /** Loads content into the WebView. */
    public final class UrlLoader {
        private UrlLoader() {
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** Collects the options; createAgentWeb() hands them to a PreAgentWeb. */
    public static final class AgentBuilder {
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        WebChromeClient chromeClient;
        WebViewClient webViewClient;
        int errorLayout;
        int errorClickId = -1;
        boolean strict;
        DefaultWebClient.OpenOtherPageWays otherPageWays;
        boolean interceptUnknownUrl;

        AgentBuilder() {
        }

        /** The web views are added to parent with layoutParams. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar of this colour runs along the top while a page loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        /**
         * layoutRes covers the page when the main frame fails to load; clicking the view clickId in
         * it (or, for -1, anywhere on it) reloads.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.strict = type == SecurityType.STRICT_CHECK;
            return this;
        }

        /** How links to other apps (non-web schemes) are opened; without it the WebView gets them. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.otherPageWays = ways;
            return this;
        }

        /** Links with a non-web scheme that no installed app handles are dropped instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("setAgentWebParent() was not called");
            return new PreAgentWeb(this);
        }
    }

    /** Builds the views on ready(); go() loads a page. */
    public static final class PreAgentWeb {
        private final AgentBuilder options;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder options) {
            this.options = options;
        }

        /** Creates the WebView in the parent (once). */
        public PreAgentWeb ready() {
            if (agentWeb != null) return this;
            AgentBuilder o = options;
            FrameLayout frame = new FrameLayout(o.parent.getContext());
            WebView webView = new WebView(o.parent.getContext());
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (o.strict) {
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }

            ProgressBar indicator = null;
            if (o.indicatorColor != null) {
                indicator = new ProgressBar(frame.getContext(), null, android.R.attr.progressBarStyleHorizontal);
                indicator.setIndeterminate(false);
                indicator.setMax(100);
                indicator.setProgressDrawable(new ClipDrawable(new ColorDrawable(o.indicatorColor), Gravity.START, ClipDrawable.HORIZONTAL));
                indicator.setBackground(null);
                int height = Math.round(3 * frame.getResources().getDisplayMetrics().density);
                indicator.setVisibility(View.GONE);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            }

            View errorView = null;
            if (o.errorLayout != 0) {
                errorView = LayoutInflater.from(frame.getContext()).inflate(o.errorLayout, frame, false);
                errorView.setVisibility(View.GONE);
                frame.addView(errorView);
                View clickable = o.errorClickId == -1 ? errorView : errorView.findViewById(o.errorClickId);
                if (clickable != null) clickable.setOnClickListener(v -> webView.reload());
            }

            webView.setWebViewClient(new DefaultWebClient(o.webViewClient, errorView, o.strict,
                    o.otherPageWays, o.interceptUnknownUrl));
            webView.setWebChromeClient(new DefaultChromeClient(o.chromeClient, indicator));
            o.parent.addView(frame, o.layoutParams);

            agentWeb = new AgentWeb(webView, o.strict);
            return this;
        }

        /** Loads url (nothing for null or empty, e.g. before loadDataWithBaseURL) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
