/*
 * Base QMUI fragment that builds a standard page shell once per instance. It inflates a frame with
 * or without a top bar and adds the subclass content to its container. It then hides the empty
 * view, sets up the top bar and binds ButterKnife views, then calls initViews and onViewReady
 * before showing the loading state. It also provides helpers for the empty view, timed and loading
 * tip dialogs, toasts through an injected ToastHelper, and result forwarding to a target fragment.
 * Tip timers are collected in one CompositeDisposable that is cleared in onDestroy.
 */
package com.telladex.xm.qmui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.telladex.xm.AppResources;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class LqBaseFragment extends QMUIFragment {


    /**
     * Package-private so FragmentBinder can set it; showToast dereferences it, so it must be set
     * before any toast.
     */
    ToastHelper toastHelper;
    /**
     * Created together with the root view and bound to that view and this fragment; list
     * subclasses hand it to LoadMoreHelper.
     */
    PageStateController pageStateController;
    /**
     * getLayoutId reads this while the view is first built, so setWithoutTopBar only has effect
     * when called before onCreateView.
     */
    private Boolean withoutTopBar = false;
    private QMUITopBarLayout topBar;
    private QMUIEmptyView emptyView;
    private Unbinder unbinder;
    private View rootView;
    private boolean backButtonHidden = false;
    private QMUITipDialog tipDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleArguments runs before init, so init can rely on the parsed arguments.
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
        init();
    }


    @Nullable
    @Override
    protected View onCreateView() {
        // The view is built only while rootView is null; later calls return the cached root
        // without rebuilding it.
        if (rootView == null){
            pageStateController = new PageStateController();
            rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);

            // createContentView takes precedence; getContentLayoutId is used only when it returns
            // null, and 0 means no content at all.
            View contentView = createContentView();
            if (contentView == null) {
                if (getContentLayoutId() != 0) {
                    contentView = LayoutInflater.from(getActivity()).inflate(getContentLayoutId(), (ViewGroup) rootView, false);
                }
            }
            if (contentView != null) {
                ((ViewGroup) rootView.findViewById(AppResources.id.fl_container)).addView(contentView);
            }
            emptyView = rootView.findViewById(AppResources.id.emptyView);
            if (emptyView != null) {
                emptyView.hide();
            }

            topBar = rootView.findViewById(AppResources.id.topbar);

            // The top bar is set up when a top bar view exists or the layout with a top bar is in
            // use.
            if (topBar != null || !withoutTopBar) {
                setupTopBar();
            }

            // Binding happens after the content is inserted, so ButterKnife can reach views inside
            // the content layout.
            unbinder = ButterKnife.bind(this, rootView);
            pageStateController.setView(rootView);
            pageStateController.setFragment(this);
            // Order matters: subclasses set up views in initViews, react in onViewReady, and the
            // page then starts in the loading state until something hides the empty view.
            initViews(rootView);
            onViewReady(rootView);
            showLoading2();

        }
        return rootView;
    }




    @Override
    public void onStart() {
        super.onStart();
    }

    public void showLoading2() {
        setEmptyViewLoading(true);
    }

    @LayoutRes
    public int getLayoutId() {
        // Picks the frame layout by the withoutTopBar flag.
        return withoutTopBar ? AppResources.layout.fragment_lq_base_without_top_bar_layout : AppResources.layout.fragment_lq_base_layout;
    }

    @LayoutRes
    public int getContentLayoutId() {
        return 0;
    }


    @Nullable
    public View createContentView() {
        return null;
    }


    public void initViews(View rootView) {

    }

    @Override
    protected int backViewInitOffset() {
        return QMUIDisplayHelper.dp2px(getContext(), 0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the disposables cancels pending timed dismissals, and the current tip dialog is
        // dismissed directly.
        disposables.clear();
        dismissTipDialog();
        // Clearing rootView makes onCreateView build a fresh view if it is asked for again.
        rootView = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    public void finishIfAttached() {
        if (isAttached()) {
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void startFragment(QMUIFragment fragment) {
        super.startFragment(fragment);
    }


    public void handleArguments(Bundle arguments) {

    }

    public View getRootView() {
        return rootView;
    }

    private void setupTopBar() {
        assert topBar != null;
        // The back button pops the back stack unless setBackButtonHidden(true) ran before the view
        // was built.
        if (!backButtonHidden) {
            if (topBar != null) {
                topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popBackStack();
                    }
                });
            }
        }
        // Subclasses customize the bar in onTopBarReady, which runs after the back button is
        // added.
        onTopBarReady(topBar);
    }

    public void setTitle2(@StringRes int resId) {
        if (topBar != null) {
            topBar.setTitle(resId);
        }
    }

    public void setTitle3(String title) {
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    public void onViewReady(View rootView) {

    }

    public void onTopBarReady(QMUITopBarLayout topbar) {

    }

    public void setWithoutTopBar(Boolean withoutTopBar) {
        this.withoutTopBar = withoutTopBar;
    }

    public void setBackButtonHidden(boolean backButtonHidden) {
        this.backButtonHidden = backButtonHidden;
    }

    @Nullable
    public QMUITopBarLayout getTopBar() {
        return topBar;
    }

    public void showEmpty(boolean showLoading, String title, @Nullable String subTitle, @Nullable String buttonTxt, @Nullable View.OnClickListener buttonOnClickListener) {
        emptyView.show(showLoading, title, subTitle, buttonTxt, buttonOnClickListener);
    }

    public void showEmptyView(String title, String subTitle) {
        emptyView.show(title, subTitle);
    }

    public void setEmptyViewLoading(boolean isLoading) {
        // Passing true shows the empty view in its loading state; showLoading2 uses this.
        emptyView.show(isLoading);
    }

    public void hideEmptyView() {
        emptyView.hide();
    }

    public enum EnumDefaultEV {
        EV_WITH_REFRESH,
        EV_WITH_ERROR
    }

    public void showDefaultEmpty(EnumDefaultEV evTye, @Nullable View.OnClickListener buttonOnClickListener) {
        // Both variants show the empty view with the same button text; only the error variant sets
        // a title.
        switch (evTye) {
            case EV_WITH_ERROR:
                showEmpty(false, "未知错误发生了", "", "点击刷新", buttonOnClickListener);
                break;
            case EV_WITH_REFRESH:
                showEmpty(false, "", "", "点击刷新", buttonOnClickListener);
                break;
        }
    }

    public void showError(HttpError httpError) {
        // The error text is shown as a toast, then the empty view offers a retry button whose
        // click only puts the view back into the loading state.
        showToast(httpError.content);
        showDefaultEmpty(EnumDefaultEV.EV_WITH_REFRESH, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading2();
            }
        });
    }


    public void showTip(String text, Integer duration) {
        showTipWithIcon(text, duration, 0);
    }

    public void showTipWithIcon(String text, Integer duration, int iconType) {
        // Each call builds a new dialog and overwrites tipDialog, so dismissTipDialog reaches only
        // the most recent one.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(iconType)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // The timer keeps this local reference, so it dismisses the dialog it was created for even
        // if tipDialog is replaced later.
        final QMUITipDialog shownDialog = tipDialog;
        // dismiss the tip after the given duration (default 1000 ms)
        disposables.add(io.reactivex.Observable.timer(duration == null ? 1000 : duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        shownDialog.dismiss();
                    }
                }));
    }

    public void showTip(String text) {
        // Shows a loading dialog with no timed dismissal; the caller must call dismissTipDialog.
        showTipDialog(text, true, null);
    }

    public void showTipDialog(String text, boolean cancelable, @Nullable DialogInterface.OnDismissListener listener) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create(cancelable);
        if (listener != null) {
            tipDialog.setOnDismissListener(listener);
        }
        tipDialog.show();
    }

    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }


    public boolean isAttached() {
        return isAdded();
    }

    public static int NO_RESULT_CODE = -100;
    public static String RESULT_DATA_KEY = "result_data_tag";

    private void forwardResult(int resultCode, Intent data) {
        // Results go only to a target fragment set through setTargetFragment; without one, the
        // result is dropped.
        if (getTargetFragment() == null) {
            return;
        }
        // The original request code is passed back so the target can match this result.
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
    }

    protected void finishWithResult(int resultCode, Intent data) {
        forwardResult(resultCode, data);
        super.popBackStack(); //直接通过父类关闭
    }


    public void showToast(String text) {
        // Requires toastHelper to have been set through FragmentBinder.
        toastHelper.showText(text);
    }

    public void showToast(@StringRes int strId) {
        toastHelper.showText(getString(strId));
    }

}
