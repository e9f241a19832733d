/*
 * Form screen for creating a part-time post. It supplies CommonCBase with the presenter, the
 * content key and the extra request parameters. A selector switches between "不限" (no limit) and
 * "限制" (limited), showing either one count field or separate male and female count fields.
 * getExtraParams validates those counts and turns them into parameters. init injects the presenter
 * and Gson through DaggerPartTimeCreateComponent, and onViewReady starts the form in the "不限"
 * mode.
 */
package com.zenmerel.zx.parttime.create;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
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
import com.zenmerel.zx.common.create.CommonCBase;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

import java.util.HashMap;
import java.util.Map;

public class PartTimeCreateFragment extends CommonCBase
        implements PartTimeCreateContract.View2 {

    @BindView(R.id.b6)
    BoxingImageGridLayout boxingLayout;
    @BindView(R.id.q6)
    EditText tvContent;
    /**
     * 所选性别限制的文本
     */
    @BindView(R.id.qm)
    TextView tvDsType;
    @BindView(R.id.j1)
    LinearLayout llSelectType;

    /**
     * Set by PartTimeCreateFragmentInjector during init, so it stays null until that injection has
     * run.
     */
    PartTimeCreatePresenter presenter;

    Gson gson;
    @BindView(R.id.ed)
    EditText etInRs;
    @BindView(R.id.in)
    LinearLayout llRs;
    @BindView(R.id.ee)
    EditText etInRsM;
    @BindView(R.id.io)
    LinearLayout llRsM;
    @BindView(R.id.ef)
    EditText etInRsW;
    @BindView(R.id.ip)
    LinearLayout llRsW;

    @Override
    protected CreatePresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns null after showing a toast when validation fails. Otherwise it returns the non-empty
     * counts plus gender_limit_type. All three count fields are read whatever the mode, so text
     * left in a hidden field is still sent. For example, "不限" with "30" in etInRs gives
     * person_count and gender_limit_type.
     */
    @Override
    protected Map<String, Object> getExtraParams() {
        HashMap<String, Object> params = new HashMap<>();

        putIfNotEmpty(params, etInRs.getText(), "person_count");
        putIfNotEmpty(params, etInRsM.getText(), "male_count");
        putIfNotEmpty(params, etInRsW.getText(), "female_count");

        // The keys match the dialog labels in order, so the first option maps to 0 and the second
        // to 1.
        HashMap<String, Integer> mapType = new HashMap<String, Integer>() {{
            put("不限", 0);
            put("限制", 1);
        }};
        // No option label means no mode to validate against, so the form stops here.
        if (TextUtils.isEmpty(tvDsType.getText())) {
            showToast("请选择性别限制");
            return null;
        }

        // In this mode only etInRs is checked. "101" shows the over-100 toast, while empty or
        // non-numeric text makes Integer.valueOf throw, which leads to the toast asking for a
        // correct number.
        if (tvDsType.getText().toString().equals("不限")) {
            try {
                int number = Integer.valueOf(etInRs.getText().toString()).intValue();
                if (number > 100) {
                    showToast("人数不要超过100");
                    return null;
                }
            } catch (Exception e) {
                showToast("请正确输入人数");
                return null;
            }
            if (TextUtils.isEmpty(etInRs.getText())) {
                showToast("请输入人数");
                return null;
            }
        }
        // In this mode each count is checked on its own against 100, so "60" and "50" pass even
        // though they add up to 110.
        if (tvDsType.getText().toString().equals("限制")) {
            try {
                int nm = Integer.valueOf(etInRsM.getText().toString()).intValue();
                // Because of short-circuiting, the female count is parsed only when the male count
                // is 100 or less; a parse failure in either field lands in the catch.
                if (nm > 100 || Integer.valueOf(etInRsW.getText().toString()).intValue() > 100) {
                    showToast("人数不要超过100");
                    return null;
                }
            } catch (Exception e) {
                showToast("请正确输入人数");
                return null;
            }
            if (TextUtils.isEmpty(etInRsM.getText()) || TextUtils.isEmpty(etInRsW.getText())) {
                showToast("请输入人数");
                return null;
            }
        }

        // The code is looked up with the label currently shown in tvDsType.
        params.put("gender_limit_type", mapType.get(tvDsType.getText()));

        return params;

    }

    /**
     * Stores the Editable itself, not a String. Null or empty text leaves the key out altogether.
     */
    private void putIfNotEmpty(HashMap<String, Object> params, Editable text, String s) {
        if (!TextUtils.isEmpty(text)) {
            params.put(s, text);
        }
    }

    @Override
    protected String getContentKey() {
        return "content";
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so the layout's root gets no layout params from a parent.
        return LayoutInflater.from(getActivity()).inflate(R.layout.ct, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These defaults match the dialog's first option, so the visible field and the validation mode
     * agree before the user opens the selector.
     */
    @Override
    public void onViewReady(View v) {
        super.onViewReady(v);
        tvDsType.setText("不限");
        llRs.setVisibility(View.VISIBLE);
        llRsM.setVisibility(View.GONE);
        llRsW.setVisibility(View.GONE);
        setTitle3("兼职");
    }

    /**
     * The module wraps this fragment as the View2 that the component hands to the presenter.
     */
    @Override
    public void init() {
        // 拿到 Component，去注入 Fragment、Presenter；
        DaggerPartTimeCreateComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new PartTimeCreateModule(this))
                .build()
                .inject(this);
    }

    /**
     * The dialog's item index matches arrayData, so which 0 means "不限" and 1 means "限制". The label
     * is set after the visibility change, and getExtraParams later reads it to choose how to
     * validate.
     */
    @OnClick(R.id.j1)
    public void onViewClicked() {
        final String[] arrayData = {"不限", "限制"};
        new QMUIDialog.CheckableDialogBuilder(getActivity()).addItems(arrayData, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        llRs.setVisibility(View.VISIBLE);
                        llRsM.setVisibility(View.GONE);
                        llRsW.setVisibility(View.GONE);
                        break;
                    case 1:
                        llRs.setVisibility(View.GONE);
                        llRsM.setVisibility(View.VISIBLE);
                        llRsW.setVisibility(View.VISIBLE);
                        break;
                }
                tvDsType.setText(arrayData[which]);
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void showLoading2() {

    }
}
