/*
 * Screen where the user picks a semester and enters a student id and password before opening the
 * final-mark detail screen. init builds the component and injects the presenter and Gson, and
 * onStart calls presenter.start, so init must run first. The semester dialog reads names and ids
 * from the presenter's FilterOptions; the chosen name is shown in tvSemester and its id kept as
 * that view's tag. The submit click checks the three inputs in order and passes them to
 * FinalMarkDetailFragment.
 */
package com.zenmerel.zx.finalmark;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.finalmark.detail.FinalMarkDetailFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class FinalMarkFragment extends LqBaseFragment implements FinalMarkContract.FinalMarkView {

    @BindView(R.id.r3)
    TextView tvSemester;
    @BindView(R.id.j2)
    LinearLayout llSemester;
    @BindView(R.id.eg)
    EditText etInSid;
    @BindView(R.id.ec)
    EditText etInPwd;
    @BindView(R.id.ba)
    QMUIRoundButton btnLogin;
    FinalMarkPresenter presenter;

    Gson gson;

    @Override
    public View createContentView() {
        // With a null parent, the root element's own layout attributes are not applied here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bt, null);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void init() {

        DaggerFinalMarkComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new FinalMarkModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading2() {
        // The loading state only hides the empty view; no progress indicator is shown.
        hideEmptyView();
    }

    @OnClick({R.id.j2, R.id.ba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.j2:
                // The item listener is empty; the selection is read from getCheckedIndex only when
                // the confirm action runs.
                QMUIDialog.CheckableDialogBuilder dialogBuilder = new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(presenter.getDataStore().getSemesterNames(), (dialog, which) -> {
                        });
                dialogBuilder.addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                });
                dialogBuilder.addAction("确定", (dialog, index) -> {
                    // A negative index means nothing is checked, so confirm just closes the dialog
                    // and keeps the earlier semester; e.g. index 2 shows the third name and tags
                    // the view with getSemesterId(2).
                    if (dialogBuilder.getCheckedIndex() >= 0) {
                        tvSemester.setText(presenter.getDataStore().getSemesterNames()[dialogBuilder.getCheckedIndex()]);
                        tvSemester.setTag(presenter.getDataStore().getSemesterId(dialogBuilder.getCheckedIndex()));
                    }
                    dialog.dismiss();
                });
                dialogBuilder.create().show();
                break;
            case R.id.ba:
                // Checks run in the order semester, student id, password, so only the first
                // missing input gets a toast.
                if (TextUtils.isEmpty(tvSemester.getText())) {
                    showToast("请选择学期");
                } else if (TextUtils.isEmpty(etInSid.getText())) {
                    showToast("请输入学号");
                } else if (TextUtils.isEmpty(etInPwd.getText())) {
                    showToast("请输入密码");
                } else {
                    // The map stores the Editable objects returned by getText, not Strings, and
                    // the semester id taken from the tag set by the dialog.
                    startFragment(FinalMarkDetailFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                        put("student_id", etInSid.getText());
                        put("password", etInPwd.getText());
                        put("semester", tvSemester.getTag());
                    }}, false)));
                }
                break;
        }
    }
}
