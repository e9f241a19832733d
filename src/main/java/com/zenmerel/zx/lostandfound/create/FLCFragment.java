/*
 * Screen for publishing a lost-and-found item, filling in the item-specific parts of the shared
 * CommonCBase create flow. It supplies the content field key, the layout, the empty-input hint and
 * an extra found_type value that the user picks from a two-item dialog. init wires the presenter
 * through DaggerFLCFragmentComponent with this fragment as the view. onPublishSuccess shows a
 * toast and leaves the screen.
 */
package com.zenmerel.zx.lostandfound.create;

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
import com.zenmerel.zx.common.create.CommonCBase;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FLCFragment extends CommonCBase implements FLCContract.FLCView {

    FLCPresenter presenter;
    Gson gson;

    @BindView(R.id.q6)
    EditText tvContent;
    @BindView(R.id.b6)
    BoxingImageGridLayout boxingLayout;
    @BindView(R.id.qm)
    TextView tvDsType;
    @BindView(R.id.j1)
    LinearLayout llSelectType;

    @Override
    protected CreatePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("失物");
    }

    /**
     * Returned to CommonCBase as the key that goes with the content text.
     */
    @Override
    protected String getContentKey() {
        return "goods_name";
    }

    /**
     * Returns null after a toast when no type has been picked yet. Otherwise it maps the shown
     * label to its code; for example, picking the second dialog item gives found_type 1.
     */
    @Override
    protected Map<String, Object> getExtraParams() {
        final Map<String, Object> params = new HashMap<>();
        // These labels must match the dialog's types array exactly, since requireNonNull throws
        // for any text that is not a key here.
        final Map<String, Integer> typeIds = new HashMap<String, Integer>() {
            {
                put("拾获", 0);
                put("丢失", 1);
            }
        };
        if (TextUtils.isEmpty(tvDsType.getText().toString())) {
            showToast("请选择失物类型");
            return null;
        }
        params.put("found_type", Objects.requireNonNull(typeIds.get(tvDsType.getText().toString())));
        return params;
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.bz, null);
    }

    @Override
    protected String getEmptyHint() {
        return "请添加物品信息或图片";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Must run before the presenter is used: getPresenter returns null until inject has set
        // the field.
        DaggerFLCFragmentComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new FLCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {

    }

    @OnClick({R.id.j1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.j1:
                // The dialog passes the index of the tapped item as which, so 0 picks the first
                // label and 1 the second.
                final String[] types = new String[]{"拾获", "丢失"};
                new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(types, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text set here is what getExtraParams later looks up in its
                                // map.
                                tvDsType.setText(types[which]);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public void onPublishSuccess() {
        showToast("发布成功!");
        dismissTipDialog();
        popBackStack();
    }
}
