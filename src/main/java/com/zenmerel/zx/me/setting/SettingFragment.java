/*
 * Shows the settings screen as two grouped lists and a logout button, and routes taps to
 * sub-screens, a share sheet or a logout dialog. init() injects the presenter and Gson through
 * DaggerSettingComponent and passes this fragment as the view. onViewReady builds both list
 * sections with one shared click listener, which picks its action by the tapped item's text.
 * Confirming the logout dialog calls presenter.logout(), which calls back onLogout() here to close
 * every tracked activity and restart at SplashActivity. The presenter is used in onStart and on
 * taps, so init must have run before either.
 */
package com.zenmerel.zx.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.me.setting.about.SettingAboutFragment;
import com.zenmerel.zx.me.setting.account.AccountSettingFragment;
import com.zenmerel.zx.me.setting.auth.SettingAuthFragment;
import com.zenmerel.zx.me.setting.helpandfeedback.SettingHelpAndFeedbackFragment;
import com.zenmerel.zx.me.setting.msgpri.MsgAndPrivacyFragment;
import com.zenmerel.zx.splash.SplashActivity;
import com.telladex.share.XmShareAction;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityTracker;

public class SettingFragment extends LqBaseFragment implements SettingContract.View2 {
    /**
     * Bound by SettingFragment_ViewBinding; taps on it reach onViewClicked.
     */
    @BindView(R.id.pv)
    TextView tvBtnLogout;
    Gson gson;
    /**
     * Filled during init; onStart, the auth-status check and the logout dialog all dereference it.
     */
    SettingPresenter presenter;
    @BindView(R.id.jb)
    QMUIGroupListView lv0;
    @BindView(R.id.jc)
    QMUIGroupListView lv1;

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public View createContentView() {
        // Inflated without a parent, so no container layout params are applied at inflation time.
        return LayoutInflater.from(getActivity()).inflate(R.layout.cy, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Picks lv0 for section 0 and lv1 for any other index, so an index of 2 still lands in lv1.
     * Each item is vertical with a chevron. The title set here is the key that the click listener
     * later matches on.
     */
    private QMUICommonListItemView createItemView2(int sectionIndex, String title, @DrawableRes int resId) {
        QMUIGroupListView lv = sectionIndex == 0 ? lv0 : lv1;

        QMUICommonListItemView item = lv.createItemView(title);
        item.setOrientation(QMUICommonListItemView.VERTICAL);
        item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        return item;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only list items are handled, and the switch runs on the item's title text. If a
                // title in a section below is renamed without changing its case here, that item
                // silently stops doing anything.
                if (v instanceof QMUICommonListItemView) {
                    CharSequence text = ((QMUICommonListItemView) v).getText();
                    switch (text.toString()) {
                        case "账号设置":
                            startFragment(new AccountSettingFragment());
                            break;
                        case "身份认证":

                            // An auth status of 2 shows a toast and keeps the user on this screen;
                            // any other value opens the auth screen. The check reads loginUser
                            // straight from the presenter's field.
                            if(presenter.loginUser.getAuthStatus() == 2){
                                showToast("账号已认证");
                                break;
                            }

                            startFragment(new SettingAuthFragment());
                            break;
                        case "消息和隐私":
                            startFragment(new MsgAndPrivacyFragment());
                            break;
                        case "关于":
                            startFragment(new SettingAboutFragment());
                            break;
                        case "分享正校":
                            // Builds share parameters with a title, a description, two addresses
                            // and the launcher icon converted to a bitmap as the thumbnail, then
                            // shows the share UI.
                            new XmShareAction.ShareParams(getActivity())
                                    .setDescription("校内工具、社交，校园活动、服务，大学校园生活新方式")
                                    .setTitle("正校")
                                    .setUrl("http://api.campus-app.example/app/")
                                    .setThumb(com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.ic_launcher)))
                                    .setImageUrl("http://api.campus-app.example/storage/shortcut/app.png")
                                    .build().show2();
                            break;
                        case "帮助和反馈":
                            startFragment(new SettingHelpAndFeedbackFragment());
                            break;
                    }
                }
            }
        };

        //创建分区1
        QMUIGroupListView.newSection(getContext())
                .addItemView(createItemView2(0, "账号设置", R.mipmap.an), onClickListener)
                .addItemView(createItemView2(0, "身份认证", R.mipmap.an), onClickListener)
                .addItemView(createItemView2(0, "消息和隐私", R.mipmap.an), onClickListener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);


        //创建分区2
        QMUIGroupListView.newSection(getContext())
                .addItemView(createItemView2(1, "关于", R.mipmap.an), onClickListener)
                .addItemView(createItemView2(1, "分享正校", R.mipmap.an), onClickListener)
                .addItemView(createItemView2(1, "帮助和反馈", R.mipmap.an), onClickListener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv1);

        setTitle3("设置");
    }

    @Override
    public void init() {
        // Takes the AppComponent from the application object, so the activity's application must
        // be an App or the cast throws ClassCastException. Passes this fragment as the view the
        // presenter will call back.
        DaggerSettingComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .viewModule(new SettingViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
    }

    @OnClick(R.id.pv)
    public void onViewClicked() {
        showLogoutDialog();
    }

    /**
     * Adds two actions. The first only dismisses the dialog. The second is marked negative; it
     * logs out through the presenter and then dismisses, so onLogout runs while the dialog is
     * still showing.
     */
    private void showLogoutDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setMessage("确定退出?");
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                presenter.logout();
                dialog.dismiss();
            }
        });
        builder.create(R.style.fy).show();
    }


    @Override
    public void onLogout() {
        // Finishes all tracked activities first, then starts SplashActivity from the application
        // context. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a non-activity
        // context.
        ActivityTracker.getInstance().finishAll();
        Intent intent = new Intent(getActivity().getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(intent);
    }
}
