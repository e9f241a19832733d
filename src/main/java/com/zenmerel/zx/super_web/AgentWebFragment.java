/*
 * Shows a URL inside an AgentWeb view: newInstance stores the URL in the arguments,
 * handleArguments reads it back, and initViews builds the web view inside webContainer and loads
 * it. The page client logs page starts, and the chrome client forwards each page title to
 * setTitle3. init builds a Dagger component that injects the presenter, which onStart then starts.
 * The resume, pause and destroy callbacks forward to AgentWeb's lifecycle, so they rely on
 * initViews having run.
 */
package com.zenmerel.zx.super_web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * 超级WebView界面
 */
public class AgentWebFragment extends LqBaseFragment implements AgentWebCallbacks.TitleCallback {

    @BindView(R.id.f3)
    FrameLayout webContainer;
    private AgentWeb agentWeb;
    private String url;
    /**
     * Keeps the default URL-loading decision and only logs when a page starts.
     */
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Forwards each received page title to setTitle3.
            setTitle3(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    AgentWebPresenter presenter;

    public static AgentWebFragment newInstance(String url) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle b = new Bundle(1);
        // This key must match the one handleArguments reads.
        b.putString("extra_agent_web_uri_key", url);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Falls back to an empty string when no URL was stored.
        url = getArguments().getString("extra_agent_web_uri_key", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter is only set by init, so init must have run before onStart.
        presenter.start();
    }

    @Override
    public void onResume() {
        // agentWeb is created in initViews, and each of these forwards assumes that already
        // happened.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.b8, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Needs url from handleArguments and an already bound webContainer; the -1, -1 params are
        // MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(getResources().getColor(R.color.fp))
                .setWebChromeClient(chromeClient)
                .setWebViewClient(pageClient)
                .setMainFrameErrorView(R.layout.a_, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onViewReady(View v) {
        super.onViewReady(v);
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void init() {
        // Wraps this fragment as the TitleCallback in an AgentWebModule and takes shared objects
        // from the application's component; every call builds a fresh presenter.
        DaggerAgentWebComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new AgentWebModule(this))
                .build()
                .injectMembers(this);
    }

}
