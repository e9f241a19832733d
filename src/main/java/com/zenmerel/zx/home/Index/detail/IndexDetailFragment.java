/*
 * Shows one activity's detail in an AgentWeb web view. init injects the presenter and helpers,
 * initViews prepares the web view inside the bound layout, and showLoading2 asks the presenter to
 * load the activity named by the "uuid" argument. The presenter answers through showActivity,
 * which loads either the activity's web URL or its HTML content. Pages may call back through a JS
 * bridge named "android" to open the club finder.
 */
package com.zenmerel.zx.home.Index.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.LqActivityData;
import com.zenmerel.zx.message.find.xfind.findclub.FindClubFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.List;

//活动详情
public class IndexDetailFragment extends LqBaseFragment implements IndexDetailContract.View2 {

  /**
   * Set by IndexDetailFragmentInjector during init, and null until then.
   */
  IndexDetailPresenter presenter;
  AuthChecker loginChecker;
  Gson gson;

  @BindView(R.id.i3)
  LinearLayout ll;

  /**
   * Holds the list passed to showActivities; nothing else in this class reads it.
   */
  private List<LqActivityData> activities;

  private AgentWeb agentWeb;
  /**
   * Built in initViews with no page yet; showActivity calls go on it to get the live AgentWeb.
   */
  private AgentWeb.PreAgentWeb preAgentWeb;


  private WebViewClient webViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {

      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      Log.i("Info", "BaseWebActivity onPageStarted");
    }
  };

  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // Once the page reports its own title, that title replaces the fixed "活动详情" set in
      // onViewReady.
      setTitle3(title);
    }

  };

  public class JsBridge {
    private AgentWeb agentWeb;

    private Context context;

    public JsBridge(AgentWeb agentWeb, Context context) {
      this.agentWeb = agentWeb;
      this.context = context;
    }

    /**
     * Page script calls this as android.backToAndroid(msg). Only the message "skipClubs" does
     * anything; every other message is ignored.
     */
    @JavascriptInterface
    public void backToAndroid(String msg) {
      // 页面的调用来自 WebView 的 JS 线程，界面操作回到主线程
      if ("skipClubs".equals(msg)) ll.post(() -> {
        // 验证权限
        if (!loginChecker.checkAuth(IndexDetailFragment.this)) return;
        // 跳社团
        startFragment(FindClubFragment.newInstance(new AdditionalArgs(new HashMap<String,
                Object>() {
          {
            // The club finder fragment receives its title through this args map.
            put("title", "找社团");
          }
        }, false)));
      });
    }
  }



  @Override
  public void onStart() {
    super.onStart();
    // presenter is set in init, so injection must have run before onStart.
    presenter.start();
  }

  // agentWeb is set once the activity has loaded, in showActivity.
  @Override
  public void onResume() {
    // Forwards the resume to the web view first, and then to the fragment.
    if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
    super.onResume();
  }

  @Override
  public void onPause() {
    if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
    super.onPause();
  }

  @Override
  public void onDestroy() {
    if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
    super.onDestroy();
    // Clearing the presenter's subscriptions stops a pending load from calling back into this
    // destroyed fragment.
    presenter.release();
  }

  @Nullable
  @Override
  public View createContentView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.c7, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void initViews(View content) {
    super.initViews(content);
    // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills ll; ll must
    // already be bound here, because the web view is attached to it.
    preAgentWeb = AgentWeb.with(this)//传入Fragment
            .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
            .useDefaultIndicator(getResources().getColor(R.color.fp)) // 使用默认进度条
            .setWebChromeClient(webChromeClient) //设置WebChromeClient
            .setWebViewClient(webViewClient) //设置WebViewClient
            .setMainFrameErrorView(R.layout.a_, -1)// 设置错误页布局
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()//创建AgentWeb
            .ready();
  }

  @Override
  public void onViewReady(View view) {
    super.onViewReady(view);
    setTitle3("活动详情");

  }

  @Override
  public void init() {
    // Builds the component from the app-wide AppComponent and a module that holds this fragment as
    // the view. inject then fills presenter, loginChecker, gson and the toast helper.
    DaggerIndexDetailComponent.builder()
            .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
            .setModule(new IndexDetailModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void showLoading2() {
    assert getArguments() != null;
    // The fragment must be created with arguments that hold "uuid"; with no arguments, getString
    // is called on null and throws.
    presenter.loadDetail(getArguments().getString("uuid"));
  }

  @Override
  public void showActivity(LqActivityData activity) {
    // Types 2 and above open the activity's web URL and expose JsBridge as "android". Types 0 and
    // 1 render the HTML content the presenter built from its template.
    if (activity.getActivityType() >= 2) {
      agentWeb = preAgentWeb.go(activity.getWebUrl());
      // The bridge is added only for URL pages, so HTML-content pages cannot call backToAndroid.
      agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, getContext()));
    } else {
      // go(null) creates the AgentWeb with no URL, and the HTML string is then loaded directly
      // with no base URL.
      agentWeb = preAgentWeb.go(null);
      agentWeb.getUrlLoader().loadDataWithBaseURL(
              null,
              activity.getContent(),
              "text/html",
              "utf8",
              null);
    }
  }

  @Override
  public void showActivities(List<LqActivityData> activities) {
    this.activities = activities;

  }
}
