/*
 * Shows the About screen: one text line with the app name string and version, and two grouped
 * lists whose rows open web pages or start an update check. init builds the screen's component and
 * injects the presenter and Gson into this fragment. onViewReady fills the bound views, and
 * onStart forwards to the presenter. Rows are told apart only by their label text, so the labels
 * passed to createSettingItem and the switch cases must match character for character.
 */
package com.zenmerel.zx.me.setting.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.super_web.AgentWebFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import ezy.boost.update.UpdateManager;

public class SettingAboutFragment extends LqBaseFragment implements SettingAboutContract.SettingAboutView {
    /**应用信息*/
    @BindView(R.id.ah)
    TextView appInfo;

    /**隐私政策分组列表*/
    @BindView(R.id.jb)
    QMUIGroupListView lv0;

    /**版本分组列表*/
    @BindView(R.id.jc)
    QMUIGroupListView lv1;

    /**
     * Set by init through the component and null until then; Gson below is set the same way.
     */
    SettingAboutPresenter presenter;
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();
        // Needs init to have run first; if presenter is still null this throws
        // NullPointerException.
        presenter.start();
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so the layout's root is not attached here and gets no
        // parameters from a container.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.cz,null);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // The text is the string resource, then "-v", then the version name; for version 2.3.1 it
        // reads "<string>-v2.3.1".
        appInfo.setText(getString(R.string.ay) + "-v" + QMUIPackageHelper.getAppVersion(getContext()));
        //列表item的点击监听
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v instanceof QMUICommonListItemView){
                    // The row's label is its only key; a label with no matching case does nothing.
                    String text = (String) ((QMUICommonListItemView)v).getText();
                    switch (text) {
                        case "功能介绍":
                            break;
                        case "隐私政策":
                            startFragment(AgentWebFragment.newInstance("http://app.example/app/privacy_police.html"));
                            break;
                        case "服务协议":
                            startFragment(AgentWebFragment.newInstance("http://app.example/app/service_agreement.html"));
                            break;
                        case "版本更新":
                            // Points the update checker at the version endpoint with channel
                            // "zxapp", allows checking on any network rather than Wi-Fi only, then
                            // starts a check the user asked for.
                            UpdateManager.setUrl("https://app.example/api/version/version_updating/", "zxapp");
                            UpdateManager.setWifiOnly(false);
                            UpdateManager.checkManual(getContext());
                            break;
                    }
                }
            }
        };
        // Rows built with index 0 come from lv0 and are added back to lv0, and index 1 rows go to
        // lv1, so the index and the target list must agree.
        QMUIGroupListView.newSection(getContext())
                .addItemView(createSettingItem(0, "隐私政策", R.mipmap.an), listener)
                .addItemView(createSettingItem(0,"服务协议",R.mipmap.an), listener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);

        QMUIGroupListView.newSection(getContext())
                .addItemView(createSettingItem(1, "版本更新", R.mipmap.an),listener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv1);
        setTitle3("关于");

    }

    /**
     * Index 0 picks lv0 and any other value picks lv1; the row is created on that list, laid out
     * vertically and given a chevron.
     */
    private QMUICommonListItemView createSettingItem(int moudles,String name, @DrawableRes int imageres){
        QMUIGroupListView gv = null;
        if(moudles == 0)
            gv = lv0;
        else
            gv = lv1;
        QMUICommonListItemView v = gv.createItemView(name);
        v.setOrientation(QMUICommonListItemView.VERTICAL);
        v.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        return v;
    }



    @Override
    public void showLoading2() {
    }

    @Override
    public void init() {
        // Builds a new component on each call; the module wraps this fragment, so the injected
        // presenter's view is this same fragment.
        SettingAboutComponent.builder()
                .appComponent(((App)getActivity().getApplication()).getAppComponent())
                .module(new SettingAboutModule(this))
                .build().inject(this);
    }

}
