/*
 * Shows the signed-in user's current phone number in a one-item grouped list, and opens the
 * change-number form when the submit button is tapped. init builds a DaggerChangePhoneComponent
 * from the application's AppComponent and a ChangePhoneModule wrapping this fragment, which fills
 * presenter and gson. The presenter must be injected before onViewReady runs, because onViewReady
 * reads presenter.loginUser. Each onStart forwards to presenter.start.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.me.setting.account.changetel.submit.ChangePhoneSubmitFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class ChangePhoneFragment extends LqBaseFragment implements ChangePhoneContract.ChangePhoneView {

    ChangePhonePresenter presenter;
    Gson gson;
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
        return LayoutInflater.from(getActivity()).inflate(R.layout.d3, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("手机号");
        QMUICommonListItemView item0 = lv0.createItemView(null, "手机号", null, 1, 0);
        // The detail text is the user's username, shown under the phone-number label.
        item0.setDetailText(presenter.loginUser.getUsername());
        // The section skips title spacing and is attached straight to lv0.
        QMUIGroupListView.newSection(getContext()).addItemView(item0, null).setUseTitleViewForSectionSpace(false).addTo(lv0);
    }

    @Override
    public void init() {
        DaggerChangePhoneComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides any empty-state view whenever the loading indicator appears, so the two aren't
        // visible together.
        hideEmptyView();
    }

    @OnClick(R.id.bd)
    public void onViewClicked() {
        // Each tap opens a new ChangePhoneSubmitFragment, which pops itself after a successful
        // change.
        startFragment(new ChangePhoneSubmitFragment());
    }
}
