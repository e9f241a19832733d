/*
 * Shows a list of two verification methods and opens the matching screen when a row is tapped.
 * init() builds DaggerSettingAuthComponent with this fragment as the view, which injects the
 * presenter and Gson. onViewReady fills the list and sets the title, and onStart forwards to the
 * presenter.
 */
package com.zenmerel.zx.me.setting.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.me.setting.auth.jw.SettingJwAuthFragment;
import com.zenmerel.zx.me.setting.auth.submit.SettingAuthSubmitFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class SettingAuthFragment extends LqBaseFragment implements SettingAuthContract.View2 {

    /**
     * Filled by the view binding from R.id.jb; it is null until binding and again after unbind.
     */
    @BindView(R.id.jb)
    QMUIGroupListView lv0;

    /**
     * Set by init(); onStart dereferences it, so init() must have run before onStart.
     */
    SettingAuthPresenter presenter;
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.d1, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View mRootView) {
        super.onViewReady(mRootView);
        // One listener serves both rows and chooses the target screen by the row's label text. A
        // label changed below must also be changed in the switch, or tapping that row does
        // nothing.
        View.OnClickListener onClickListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                QMUICommonListItemView itemView = (QMUICommonListItemView) v;
                String text = (String) itemView.getText();
                // "教务认证" opens SettingJwAuthFragment and "上传证件" (upload documents) opens
                // SettingAuthSubmitFragment; any other text is ignored.
                switch (text) {
                    case "教务认证":
                        startFragment(new SettingJwAuthFragment());
                        break;
                    case "上传证件":
                        startFragment(new SettingAuthSubmitFragment());
                        break;
                }
            }
        };
        // Builds one section holding both rows, without title spacing, and attaches it to lv0.
        QMUIGroupListView.newSection(getContext())
                .addItemView(createListItem(lv0, "教务认证"), onClickListener)
                .addItemView(createListItem(lv0, "上传证件"), onClickListener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);
        setTitle3("选择认证方式");
    }

    /**
     * Shared row factory, so both entries get the same vertical layout and chevron.
     */
    private QMUICommonListItemView createListItem(QMUIGroupListView groupListView, String text) {
        QMUICommonListItemView itemView = groupListView.createItemView(text);
        itemView.setOrientation(QMUICommonListItemView.VERTICAL);
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        return itemView;
    }

    @Override
    public void init() {
        // This fragment goes into SettingAuthViewModule, so the presenter's view is this same
        // fragment.
        DaggerSettingAuthComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .viewModule(new SettingAuthViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }
}
