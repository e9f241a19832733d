/*
 * Shows a form for applying for a club account and submits it through the presenter. Three rows
 * open menu dialogs, and the chosen item is written into the matching text view. The top bar's
 * submit button checks six fields in order, builds a request body and calls applyAccount. On
 * success the presenter calls onApplySuccess, which closes the tip dialog, shows a toast and pops
 * this screen. Views are bound by ClubAccountApplyFragment_ViewBinding, and the presenter and Gson
 * by the component built in init.
 */
package com.zenmerel.zx.user.club.apply;

import android.content.DialogInterface;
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
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class ClubAccountApplyFragment extends LqBaseFragment implements ClubAccountApplyContract.ApplyView {
    /**
     * Injected in init; onDestroy and the submit button call it, so it must be set before either
     * runs.
     */
    ClubAccountApplyPresenter presenter;
    Gson gson;
    @BindView(R.id.ea)
    EditText etInName;
    @BindView(R.id.ih)
    LinearLayout llName;
    @BindView(R.id.qf)
    TextView tvDsJb;
    @BindView(R.id.ix)
    LinearLayout llSelectJb;
    @BindView(R.id.qg)
    TextView tvDsLx;
    @BindView(R.id.iy)
    LinearLayout llSelectLx;
    @BindView(R.id.ql)
    TextView tvDsTx;
    @BindView(R.id.j0)
    LinearLayout llSelectTx;
    @BindView(R.id.e9)
    EditText etInLxr;
    @BindView(R.id.e_)
    EditText etInLxrDh;
    @BindView(R.id.ig)
    LinearLayout llLxrDh;
    @BindView(2131296592)
    LinearLayout llLxr;

    @Override
    public void onDestroy() {
        // The presenter's cleanup runs before the base fragment tears itself down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.bf, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Builds the component from the app-wide component and a view module that wraps this
        // fragment, then writes presenter and gson into it.
        ClubAccountApplyComponentImpl
            .builder()
            .appComponent(((App) getActivity().getApplication()).getAppComponent())
            .viewModule(new ApplyViewModule(this))
            .build()
            .inject(this);
    }

    /**
     * Overrides the base method with an empty body, so calling showLoading2 on this screen does
     * nothing.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        setTitle3("申请社团账号");

        getTopBar().addRightTextButton("提交", R.id.gi)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fields are checked top to bottom and only the first empty one is reported;
                    // nothing is sent until all six have text. The three selection text views
                    // count as empty until a menu choice has been written into them.
                    if (TextUtils.isEmpty(etInName.getText())) {
                        showToast("请输入社团名称");
                        return;
                    }

                    if (TextUtils.isEmpty(tvDsJb.getText())) {
                        showToast("请选择社团级别");
                        return;
                    }

                    if (TextUtils.isEmpty(tvDsLx.getText())) {
                        showToast("请选择社团类型");
                        return;
                    }

                    if (TextUtils.isEmpty(tvDsTx.getText())) {
                        showToast("请选择社团特性");
                        return;
                    }

                    if (TextUtils.isEmpty(etInLxr.getText())) {
                        showToast("请输入联系人");
                        return;
                    }

                    if (TextUtils.isEmpty(etInLxrDh.getText())) {
                        showToast("请输入联系人电话");
                        return;
                    }

                    // The six keys map one-to-one to the fields checked above; the anonymous
                    // HashMap subclass fills itself in its instance initializer.
                    HashMap<String, Object> body = new HashMap<String, Object>() {{
                        put("name", etInName.getText());
                        put("level", tvDsJb.getText());
                        put("club_type", tvDsLx.getText());
                        put("feature", tvDsTx.getText());
                        put("contact_name", etInLxr.getText());
                        put("contact_number", etInLxrDh.getText());
                    }};

                    // onApplySuccess dismisses this tip dialog.
                    showTip("提交申请中...");
                    presenter.applyAccount(body);
                }
            });
    }

    @Override
    public void onApplySuccess() {
        dismissTipDialog();
        showToast("提交申请成功");
        popBackStack();
    }

    /**
     * Listens on six rows, but only the three selection rows have cases; clicks on the name and
     * contact rows fall to default and do nothing.
     */
    @OnClick({R.id.ih, R.id.ix, R.id.iy, R.id.j0, 2131296592, R.id.ig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ix: {
                String[] jb = {"校级", "院级", "其他"};
                new QMUIDialog.MenuDialogBuilder(getActivity())
                    .addItems(jb, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which indexes the same array the menu shows, so which = 1 writes
                            // jb[1] into tvDsJb.
                            tvDsJb.setText(jb[which]);
                            dialog.dismiss();
                        }
                    }).create(R.style.fy).show();
                break;
            }
            case R.id.iy: {
                String[] lx = {"公益实践", "体育娱乐", "文化艺术", "学术综合"};
                new QMUIDialog.MenuDialogBuilder(getActivity())
                    .addItems(lx, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same pattern as the jb menu: the tapped index selects from lx.
                            tvDsLx.setText(lx[which]);
                            dialog.dismiss();
                        }
                    }).create(R.style.fy).show();
                break;
            }
            case R.id.j0: {
                String[] tx = {"德育分", "志愿者工时", "其他"};
                new QMUIDialog.MenuDialogBuilder(getActivity())
                    .addItems(tx, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same pattern: the tapped index selects from tx.
                            tvDsTx.setText(tx[which]);
                            dialog.dismiss();
                        }
                    }).create(R.style.fy).show();
                break;
            }
            default:
                break;
        }
    }
}
