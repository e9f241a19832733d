/*
 * Shows the week timetable in a WeekView and lets the user change the week and import a timetable
 * for a semester. init builds the Dagger component and injects this fragment. initViews then wires
 * the WeekView listeners and starts the presenter. After that, WeekView asks loadMonth for each
 * month's lessons, and the presenter calls back through showDate, showWeek, refresh and reset.
 * Tapping the week title opens a week list whose choice goes to presenter.selectWeek. The top bar
 * button leads to an import form that is passed to presenter.importTimetable.
 */
package com.zenmerel.zx.timetable.week;

import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.timetable.data.TimetableSemester;
import com.zenmerel.zx.timetable.weekview.MonthDataProvider;
import com.zenmerel.zx.timetable.weekview.WeekView;
import com.zenmerel.zx.timetable.weekview.WeekViewEvent;
import com.telladex.xm.common.ClickableRecyclerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ListUtil;

import java.util.Calendar;
import java.util.List;

public class TableFragment extends LqBaseFragment implements WeekContract.WeekView2, WeekView.EventClickListener, MonthDataProvider.MonthLoader {


    @BindView(R.id.s0)
    WeekView weekLesson;
    @BindView(R.id.r_)
    TextView mTextView;

    /**
     * Set by the injection in init and used by initViews, loadMonth, the click handlers and
     * onDestroy, so init must run before any of them.
     */
    WeekPresenter presenter;
    private QMUIListPopup listPopup;

    /**
     * Created on the first showImportSheet call and reused afterwards, together with
     * bottomSheetHolder.
     */
    private QMUIBottomSheet bottomSheet;
    Gson gson;

    private BottomSheetDialogViewHolder bottomSheetHolder;

    public static TableFragment newInstance() {
        return new TableFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dd;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onTopBarReady(QMUITopBarLayout topBar) {
        super.onTopBarReady(topBar);
        // Each click builds a fresh popup listing a single entry and keeps it in listPopup so the
        // item handler can dismiss it.
        topBar.addRightImageButton(R.mipmap.m, R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //右上角
                String[] listItems = new String[]{
                        "教务导入"

                };
                ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.gv, listItems);
                listPopup = new QMUIListPopup(getContext(), 2, adapter);
                // Both size arguments are 100 dp converted to pixels for this screen. Any item
                // click opens the import sheet, since that is the only entry.
                listPopup.create(QMUIDisplayHelper.dp2px(getContext(), 100), QMUIDisplayHelper.dp2px(getContext(), 100), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showImportSheet();
                        listPopup.dismiss();
                    }
                });
                listPopup.setPreferredDirection(2);
                listPopup.show(topBar, v);
            }
        });

        // The view is inflated with the top bar as layout parent but attachToRoot false, then
        // added explicitly, so its layout params come from the top bar.
        topBar.addView(getLayoutInflater().inflate(R.layout.f6, topBar, false));
    }

    @Override
    public void init() {

        // Builds the week component from the application's app component, a ViewHolder wrapping
        // this fragment and a FragmentHolder, then injects this fragment.
        DaggerWeekComponent.builder().setWeekModule(((App) getActivity().getApplication()).getAppComponent())
                .setViewHolder(new ViewHolder(this))
                .setCommonModule(new FragmentHolder(this))
                .build()
                .inject(this);


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // WeekView asks this fragment for each month's events through loadMonth and reports event
        // taps to onEventClick. Both listeners are set before the presenter starts.
        weekLesson.setMonthChangeListener(this);
        weekLesson.setOnEventClickListener(this);
        presenter.start();
    }

    @Override
    public void showLoading2() {
        presenter.loadSemesters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();

    }

    @Override
    public List<? extends WeekViewEvent> loadMonth(int newYear, int newMonth) {
        // Delegates to the presenter, which returns the lessons of that year and month as
        // WeekViewEvent items.
        return presenter.getLessons(newYear, newMonth);
    }

    @OnClick(R.id.r_)
    public void onTvWeekNameClick() {
        // The week list takes its size from the semester's week count, so without a current
        // semester a toast is shown instead.
        if (presenter.getCurrentSemester() == null) {
            showToast(getString(R.string.d7));
            return;
        }
        showWeekSelector(presenter.getCurrentSemester(), presenter.getSelectedWeek(), presenter.getCurrentWeek());
    }

    /**
     * 显示 周选择器
     *
     * @param semester     当前学期
     * @param selectedWeek 在本界面，已经选择的week
     * @param currentWeek  当前日期的week
     */
    public void showWeekSelector(TimetableSemester semester, int selectedWeek, int currentWeek) {
        // A new dialog and adapter are built on every call, and nothing is kept between openings.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.ep);
        WeekSelectAdapter adapter = new WeekSelectAdapter(selectedWeek, currentWeek, semester);
        // Must come after setContentView, because binding looks up R.id.mg inside the dialog's
        // content and throws when it is missing.
        BottomDialogRvHolder bottomDialogRvHolder = new BottomDialogRvHolder(dialog);
        bottomDialogRvHolder.rvLessonSelect.setAdapter(adapter);
        adapter.setItemClickListener(new ClickableRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position maps to week number as position + 1, so tapping the first row selects
                // week 1. The dialog is closed before the presenter is told.
                dialog.dismiss();
                presenter.selectWeek(adapter.getWeekNumber(position));
            }
        });
        dialog.show();
    }

    @Override
    public void showDate(Calendar calendar) {
        // A detached fragment ignores the date.
        if (!isAttached()) {
            return;
        }
        if (weekLesson != null) {
            // goToDate is posted to run later on the view's queue. weekLesson is checked again
            // inside because unbind can set it to null before the runnable runs.
            weekLesson.post(new Runnable() {
                @Override
                public void run() {
                    if (weekLesson != null) {
                        weekLesson.goToDate(calendar);
                    }
                }
            });
        }

    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {

    }

    @Override
    public void showWeek(int weekNumber) {
        // Formats the week number into R.string.d2, the same string WeekSelectAdapter uses for
        // every week except the current week of an ongoing semester.
        mTextView.setText(getString(R.string.d2, weekNumber));
    }

    static class BottomDialogRvHolder {
        @BindView(R.id.mg)
        RecyclerView rvLessonSelect;

        public BottomDialogRvHolder(BottomSheetDialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }


    @Override
    public void refresh() {
        // refresh and reset each only show a toast, with R.string.g_ and R.string.g9 respectively.
        showToast(R.string.g_);
    }

    @Override
    public void reset() {
        showToast(R.string.g9);
    }

    /**
     * 右上显示的弹出框.
     * 1.可选中所有的学期
     * 2.输入学号
     * 3.输入密码
     */
    private void showImportSheet() {
        // Building the sheet once keeps its contents between openings, so a reopened sheet still
        // shows the typed account, the password and the picked semester.
        if (bottomSheet == null) {
            bottomSheet = new QMUIBottomSheet(getContext());
            bottomSheet.addContentView(R.layout.b2);

            bottomSheetHolder = new BottomSheetDialogViewHolder(bottomSheet);
            bottomSheetHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read at tap time. When ListUtil.isEmpty reports it empty, the
                    // tap does nothing.
                    List<TimetableSemester> semesters = presenter.getSemesters();
                    if (ListUtil.isEmpty(semesters)) {
                        return;
                    }
                    // items holds each semester's name at the same index as the semester, so one
                    // checked index picks both the label text and the semester object.
                    final CharSequence[] items = new CharSequence[semesters.size()];
                    for (int i = 0; i < semesters.size(); i++) {
                        items[i] = (semesters.get(i).name);
                    }

                    QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getActivity())
                            .addItems(items, new DialogInterface.OnClickListener() {
                                // Item taps need no handling here, because the confirm action
                                // reads the checked index from the builder instead.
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
                    builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // A negative checked index means nothing was picked, and the label
                            // stays as it was. Otherwise the name goes into the label text and the
                            // semester object into its tag for the submit handler.
                            if (builder.getCheckedIndex() >= 0) {
                                bottomSheetHolder.tvSemester.setText(items[builder.getCheckedIndex()]);
                                bottomSheetHolder.tvSemester.setTag(semesters.get(builder.getCheckedIndex()));
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            bottomSheetHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in the order semester, account, password. The first empty one
                    // shows its toast and stops, so only a complete form reaches the presenter.
                    if (TextUtils.isEmpty(bottomSheetHolder.tvSemester.getText().toString())) {
                        showToast("请选择学期");
                        return;
                    }
                    if (TextUtils.isEmpty(bottomSheetHolder.etInJwAccount.getText().toString())) {
                        showToast("请输入学号");
                        return;
                    }
                    if (TextUtils.isEmpty(bottomSheetHolder.etInJwPwd.getText().toString())) {
                        showToast("请输入密码");
                        return;
                    }
                    bottomSheet.dismiss();
                    // Arguments go in the order password, account, semester. The semester is taken
                    // from the label's tag, which the picker set.
                    presenter.importTimetable(bottomSheetHolder.etInJwPwd.getText().toString(),
                            bottomSheetHolder.etInJwAccount.getText().toString(),
                            (TimetableSemester) bottomSheetHolder.tvSemester.getTag());


                }
            });
        }

        bottomSheet.show();
    }


    /**
     * Holds the import sheet's label, picker row, account and password fields and submit button,
     * bound against the sheet itself.
     */
    static class BottomSheetDialogViewHolder {
        @BindView(R.id.r3)
        TextView tvSemester;
        @BindView(R.id.j2)
        LinearLayout mLinearLayout;
        @BindView(R.id.e6)
        EditText etInJwAccount;
        @BindView(R.id.e8)
        EditText etInJwPwd;
        @BindView(R.id.bd)
        Button btnSubmit;
        private QMUIBottomSheet bottomSheet;

        BottomSheetDialogViewHolder(QMUIBottomSheet bottomSheet) {
            this.bottomSheet = bottomSheet;
            ButterKnife.bind(this, bottomSheet);
        }
    }

}
