/*
 * Shows the account-removal screen: a list row with the logged-in username and a submit button
 * that asks for confirmation and then tells the presenter to remove the account. init builds a
 * SettingRemoveComponentImpl with this fragment as the view and injects the presenter and Gson.
 * onViewReady and onStart both dereference presenter, so init must have run before them. On
 * success the presenter calls onRemoveSuccess, which closes the progress tip, shows a toast and
 * restarts the app at the splash screen.
 */
package com.zenmerel.zx.me.setting.account.remove;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.splash.SplashActivity;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityTracker;

public class SettingRemoveFragment extends LqBaseFragment implements SettingRemoveContract.View2 {

    Gson gson;
    SettingRemovePresenter presenter;

    @BindView(R.id.jb)
    QMUIGroupListView lv0;
    @BindView(R.id.bd)
    QMUIRoundButton btnSubmit;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.d8, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        setTitle3("账号注销");

        QMUICommonListItemView item0 = lv0.createItemView(null, "APP账号", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        // The detail text is read from the LoginUser that the component injected into the
        // presenter.
        item0.setDetailText(presenter.user.getUsername());

        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .addItemView(item0, null)
                .setUseTitleViewForSectionSpace(false);
        section.addTo(lv0);
    }

    @Override
    public void init() {
        // A new component is built on each call, with this fragment wrapped in the module as the
        // presenter's view.
        SettingRemoveComponentImpl.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new SettingRemoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @OnClick(R.id.bd)
    public void onViewClicked() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("您确定注销此账号吗?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "注销", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The tip stays up until onRemoveSuccess dismisses it; the presenter's
                        // error path only shows a toast.
                        showTip("账号注销中...");
                        presenter.removeAccount();
                        // removeAccount returns at once because the request runs asynchronously,
                        // so the dialog closes while the request is still in flight.
                        dialog.dismiss();
                    }
                })
                .create(R.style.fy).show();
    }

    @Override
    public void onRemoveSuccess() {
        dismissTipDialog();
        showToast("注销成功");
        logoutAndRestart();
    }

    public void logoutAndRestart() {
        // All tracked activities are finished first. The splash screen is then started from the
        // application context, and Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
        // launched from a non-activity context.
        ActivityTracker.getInstance().finishAll();
        //启动闪屏界面
        Intent intent = new Intent(getActivity().getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(intent);
    }
}
