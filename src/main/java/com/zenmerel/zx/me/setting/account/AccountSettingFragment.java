/*
 * Shows the account settings screen with two grouped lists: a phone-number row showing the login
 * user's username, and an account-removal row. Tapping a row starts the matching fragment, chosen
 * by the row's label text. init injects the presenter and Gson through the screen's component.
 * onViewReady reads the presenter's login user, so injection must come before the view is built.
 */
package com.zenmerel.zx.me.setting.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.me.setting.account.changetel.ChangePhoneFragment;
import com.zenmerel.zx.me.setting.account.remove.SettingRemoveFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class AccountSettingFragment extends LqBaseFragment implements AccountSettingContract.AccountSettingView{

    /**手机号码分组列表*/
    @BindView(R.id.jb)
    QMUIGroupListView lv0;
    /**账号注销分组列表*/
    @BindView(R.id.jc)
    QMUIGroupListView lv1;

    /**
     * Null until init runs the component; Gson below is set the same way.
     */
    AccountSettingPresenter presenter;
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();
        // Throws NullPointerException if init has not injected the presenter yet.
        presenter.start();
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so no container supplies layout parameters to the root.
        return LayoutInflater.from(getActivity()).inflate(R.layout.d0,null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v instanceof QMUICommonListItemView){
                    String text = (String) ((QMUICommonListItemView)v).getText();
                    // Matching is by exact label, so these cases must equal the names passed to
                    // createSettingItem.
                    switch (text) {
                        case "手机号":
                            startFragment(new ChangePhoneFragment());
                            break;
                        case "账号注销":
                            startFragment(new SettingRemoveFragment());
                    ;
                    }
                }
            }
        };
        //分组
        QMUIGroupListView.newSection(getContext())
                .addItemView(createSettingItem(0, "手机号", R.mipmap.an), listener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);

        QMUIGroupListView.newSection(getContext())
                .addItemView(createSettingItem(1, "账号注销", R.mipmap.an), listener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv1);
        setTitle3("账号设置");
    }
    private QMUICommonListItemView createSettingItem(int moudles,String name, @DrawableRes int imageres){
        QMUIGroupListView gv = null;
        if(moudles == 0)
            gv = lv0;
        else
            gv = lv1;
        // Index 0 builds a horizontal row with a chevron through the five-argument createItemView;
        // any other index builds a plain row and then sets vertical layout and a chevron.
        QMUICommonListItemView v = moudles == 0 ? gv.createItemView(null,name,null, QMUICommonListItemView.HORIZONTAL,QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON) : gv.createItemView(name);
        // Shows the username from presenter.loginUser, so the presenter and its login user must be
        // non-null by now.
        if(moudles == 0) v.setDetailText(presenter.loginUser.getUsername());
        else{
            v.setOrientation(QMUICommonListItemView.VERTICAL);
            v.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        }

        return v;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void init() {
        // Builds a new component on each call, with a module wrapping this fragment, and injects
        // straight into it.
        AccountSettingComponent.builder()
                .appComponent(((App)getActivity().getApplication()).getAppComponent())
                .module(new AccountSettingModule(this))
                .build().inject(this);
    }
}
