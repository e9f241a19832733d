/*
 * Lets the user build search conditions and hands them back to the screen that opened it. A
 * keyword submitted in the search box goes into args.map, and so do the values picked for gender,
 * college, grade and degree when the button is pressed. The args object is then returned as a
 * fragment result with code 1 under the "args" extra, and this fragment pops itself. Each picker
 * opens a single-choice dialog whose confirm action copies the checked item into a TextView. The
 * college and year lists come from the presenter's repository, and init injects the presenter.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class ConditionsSearchFragment extends LqBaseFragment implements
        ConditionsSearchContract.View2{

    ConditionsSearchPresenter presenter;
    Gson gson;
    /**
     * Created together with the fragment; keys are only ever added, so each value put here stays
     * until the fragment is discarded.
     */
    protected AdditionalArgs args = new AdditionalArgs(new HashMap<String, Object>(), true);
    @BindView(R.id.eo)
    SearchView etSearch;
    @BindView(R.id.r6)
    TextView tvSex;
    @BindView(R.id.j3)
    LinearLayout llSex;
    @BindView(R.id.q1)
    TextView tvCollege;
    @BindView(R.id.i6)
    LinearLayout llCollege;
    @BindView(R.id.e5)
    TextView etInGrade;
    @BindView(R.id.ia)
    LinearLayout llGrade;
    @BindView(R.id.qo)
    TextView tvEdu;
    @BindView(R.id.i9)
    LinearLayout llEdu;
    @BindView(R.id.ba)
    QMUIRoundButton btnLogin;

    public ConditionsSearchFragment() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Depends on init having injected presenter beforehand.
        presenter.start();
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bj, null);
        // Replaces the bound etSearch with the SearchView from this content layout.
        etSearch = (SearchView) view.findViewById(R.id.eo);
        etSearch.setQueryHint("关键词");
        etSearch.setIconifiedByDefault(false);

        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only the keyword is added on this path; the picker values shown on screen are
                // not copied into args.
                args.map.put("nickname__icontains", query);
                Intent intent = new Intent();
                intent.putExtra("args", args);
                // FindPersonFragment reads the "args" extra back in onFragmentResult and refreshes
                // its list with it.
                setFragmentResult(1, intent);
                popBackStack();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        //给sv添加提交监听事件
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("条件查找");
    }

    @Override
    public void init() {
        // The module wraps this fragment as the presenter's view; presenter and gson can only be
        // used after this runs.
        DaggerConditionsSearchComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new ConditionsSearchViewModule(this))
                .build().inject(this);
    }



    @OnClick({R.id.ba, R.id.ia, R.id.j3, R.id.i9, R.id.i6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only pickers with non-empty text add a key, so an untouched or cancelled picker
            // leaves its key out. gender gets the tag, which is the index of the chosen item (0 or
            // 1). The other keys get the displayed text as a CharSequence.
            case R.id.ba:
                if (!TextUtils.isEmpty(tvSex.getText()))
                    args.map.put("gender", tvSex.getTag());
                if (!TextUtils.isEmpty(tvEdu.getText()))
                    args.map.put("degree__icontains", tvEdu.getText());
                if (!TextUtils.isEmpty(tvCollege.getText()))
                    args.map.put("academy", tvCollege.getText());
                if (!TextUtils.isEmpty(etInGrade.getText()))
                    args.map.put("grade__icontains", etInGrade.getText());
                Intent intent = new Intent();
                intent.putExtra("args", args);
                setFragmentResult(1, intent);
                popBackStack();
                break;
            case R.id.ia:
                // Cleared before the dialog opens, so cancelling, or confirming with nothing
                // checked, leaves grade empty, and it is skipped on submit.
                etInGrade.setText("");
                QMUIDialog.CheckableDialogBuilder builder3 = new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(presenter.getRepository().getYearNames(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder3.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder3.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // A negative checked index means no item was chosen, so the dialog closes
                        // without changing the field.
                        if (builder3.getCheckedIndex() < 0) {
                            dialog.dismiss();
                            return;
                        }
                        // Looks the year list up again by index, so it relies on getYearNames
                        // returning the same order each time. Choosing the third entry stores its
                        // name as the text and 2 as the tag.
                        etInGrade.setText(presenter.getRepository().getYearNames()[builder3.getCheckedIndex()]);
                        etInGrade.setTag(builder3.getCheckedIndex());
                        dialog.dismiss();
                    }
                });

                builder3.create().show();
                break;
            case R.id.j3:
                // Cleared first, for the same reason as the grade field.
                tvSex.setText("");
                final String[] items = new String[]{"男", "女"};
                QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        if (builder.getCheckedIndex() < 0) {
                            dialog.dismiss();
                            return;
                        }
                        // For example, choosing the second item sets the text to that label and
                        // the tag to 1, and the tag is what goes under "gender" on submit.
                        tvSex.setText(items[builder.getCheckedIndex()]);
                        tvSex.setTag(builder.getCheckedIndex());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.i9:
                // Unlike the other pickers, the degree field is not cleared before the dialog
                // opens and gets no tag, so a cancel keeps the previous choice.
                String[] items1 = new String[]{"大专", "本科", "研究生"};
                QMUIDialog.CheckableDialogBuilder builder1 = new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(items1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder1.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder1.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        if (builder1.getCheckedIndex() < 0) {
                            dialog.dismiss();
                            return;
                        }
                        tvEdu.setText(items1[builder1.getCheckedIndex()]);
                        dialog.dismiss();
                    }
                });

                builder1.create().show();
                break;
            case R.id.i6:
                // Cleared first, so a cancel leaves college out of the submitted conditions.
                tvCollege.setText("");
                QMUIDialog.CheckableDialogBuilder builder2 = new QMUIDialog.CheckableDialogBuilder(getActivity())
                        .addItems(presenter.getRepository().getCollegeNames(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder2.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder2.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        if (builder2.getCheckedIndex() < 0) {
                            dialog.dismiss();
                            return;
                        }
                        // The text, not the stored index tag, is what goes under "academy" on
                        // submit.
                        tvCollege.setText(presenter.getRepository().getCollegeNames()[builder2.getCheckedIndex()]);
                        tvCollege.setTag(builder2.getCheckedIndex());
                        dialog.dismiss();
                    }
                });

                builder2.create().show();
                break;
        }
    }


    @Override
    public void showLoading2() {

    }
}
