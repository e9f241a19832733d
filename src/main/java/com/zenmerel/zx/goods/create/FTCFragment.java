/*
 * Form for creating a goods listing, built on the CommonCBase create screen, which handles the
 * description text. It adds a trade type, a category, a required current price and an optional
 * original price. The type and category are picked from dialogs that set label text;
 * getExtraParams maps those labels to integer codes and returns null, after showing a toast, when
 * input fails a check. Both price fields are normalised as the user types. init injects the
 * presenter that getPresenter hands to the base class.
 */
package com.zenmerel.zx.goods.create;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import java.util.regex.Pattern;

public class FTCFragment extends CommonCBase implements GoodsCreateContract.GoodsCreateView {

    @Override
    protected CreatePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected String getContentKey() {
        return "desc";
    }

    @Override
    protected String getEmptyHint() {
        return "请添加物品信息或图片";
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        this.setTitle3("闲置");
    }
    /**
     * Matches an optional sign and one to three digits, followed by one of three forms. The first
     * is more digits with an optional two-digit part after "." or ",". The second is ","-separated
     * groups of three with an optional ".xx". The third is "."-separated groups with an optional
     * ",xx". Examples: "12.50", "1000" and "1,234.56" match; "12.5" does not, because a decimal
     * part needs exactly two digits.
     */
    private static boolean isValidPrice(String price) {
        return Pattern
                .compile(
                        "^[+-]?[0-9]{1,3}(?:[0-9]*(?:[.,][0-9]{2})?|(?:,[0-9]{3})*(?:\\.[0-9]{2})?|(?:\\.[0-9]{3})*(?:,[0-9]{2})?)$")
                .matcher(price).matches();
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        Map<String, Object> map = new HashMap<>();
        // Keys must be identical to the labels offered in onViewClicked, because the chosen label
        // text is looked up here. Example: "3C数码" maps to 1, and "其他" maps to -1.
        Map<String, Integer> categories = new HashMap<String, Integer>() {
            {
                put("书籍", 0);
                put("3C数码", 1);
                put("鞋服饰品", 2);
                put("生活用品", 3);
                put("运动相关", 4);
                put("美妆", 5);
                put("其他", -1);
            }
        };
        // Trade type labels map to 1 for "出售" and 0 for "求购".
        Map<String, Integer> types = new HashMap<String, Integer>() {
            {
                put("出售", 1);
                put("求购", 0);
            }
        };
        // The checks run in this order: type, current price, its upper bound, the original price
        // bound, then category. The first failure shows its toast and returns null.
        if (TextUtils.isEmpty(this.tvDsType.getText().toString())) {
            this.showToast("请选择交易类型");
            return null;
        }
        if (TextUtils.isEmpty(this.etInXj.getText().toString())) {
            this.showToast("请输入价格");
            return null;
        }
        // The bound check runs only for text the pattern accepts. Such text is parsed as a Float
        // and rejected above 999999999.
        if (isValidPrice(this.etInXj.getText().toString())) {
            if (Float.valueOf(this.etInXj.getText().toString()) > 999999999) {
                this.showToast("请正确输入价格");
                return null;
            }
        }

        // The original price is optional: an empty field skips its check.
        if (!TextUtils.isEmpty(this.etInYj.getText())) {
            if (isValidPrice(this.etInYj.getText().toString())) {
                if (Float.valueOf(this.etInYj.getText().toString()) > 999999999) {
                    this.showToast("请正确输入价格");
                    return null;
                }
            }
        }

        if (TextUtils.isEmpty(this.tvDsCg.getText().toString())) {
            this.showToast("请选择物品类别");
            return null;
        }
        // requireNonNull throws if a label is missing from its map. This cannot happen while the
        // dialog arrays and the map keys stay the same.
        map.put("goods_category", Objects.requireNonNull(categories.get(this.tvDsCg.getText().toString())));
        map.put("goods_type", Objects.requireNonNull(types.get(this.tvDsType.getText().toString())));
        // Both prices are sent as the raw field text, so an empty original price is sent as "".
        map.put("original_cost", this.etInYj.getText().toString());
        map.put("current_price", this.etInXj.getText().toString());
        return map;
    }

    @Override
    public View createContentView() {
        // Inflated without a parent, so the layout's root layout params are not applied here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.c3, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Limit the price inputs to two decimals and normalise leading "." / "0"
        this.etInXj.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etInXj.setText(s);
                        etInXj.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is placed after it at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInXj.setText(s);
                    etInXj.setSelection(2);
                }

                // A leading zero followed by anything other than "." is cut back to "0". Example:
                // "05" becomes "0". The method then returns, since nothing else applies.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInXj.setText(s.subSequence(0, 1));
                        etInXj.setSelection(1);
                        return;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Same rules as the current-price watcher, applied to the original-price field.
        this.etInYj.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etInYj.setText(s);
                        etInYj.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInYj.setText(s);
                    etInYj.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInYj.setText(s.subSequence(0, 1));
                        etInYj.setSelection(1);
                        return;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void init() {
        FTCFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .viewModule(new GoodsCreateViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        // The empty view is hidden while loading, so the two are not shown together.
        super.showLoading2();
        this.hideEmptyView();
    }

    /**
     * R.id.is is the category row and R.id.j1 the type row. Each opens a single-choice dialog
     * whose pick becomes the label text that getExtraParams later maps to a code.
     */
    @OnClick({R.id.is, R.id.j1})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.is:
                String[] categories = new String[]{"书籍", "3C数码", "鞋服饰品", "生活用品", "运动相关", "美妆", "其他"};
                QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getActivity());
                builder.addItems(categories, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FTCFragment.this.tvDsCg.setText(categories[which]);
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.j1:
                String[] types = new String[]{"出售", "求购"};
                QMUIDialog.CheckableDialogBuilder builder2 = new QMUIDialog.CheckableDialogBuilder(getActivity());
                builder2.addItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FTCFragment.this.tvDsType.setText(types[which]);
                        dialog.dismiss();
                    }
                }).create().show();
                break;
        }
    }

    @BindView(R.id.q6)
    EditText tvContent;
    @BindView(R.id.b6)
    BoxingImageGridLayout boxingLayout;
    @BindView(R.id.eh)
    EditText etInXj;
    @BindView(R.id.ei)
    EditText etInYj;
    @BindView(R.id.q_)
    TextView tvDsCg;
    @BindView(R.id.is)
    LinearLayout llSelectCg;
    @BindView(R.id.qm)
    TextView tvDsType;
    @BindView(R.id.j1)
    LinearLayout llSelectType;

    /**
     * Filled by the component in init, and returned to the base class through getPresenter.
     */
    GoodsCreatePresenter presenter;
    Gson gson;
}
