/*
 * Test screen reached through the "/test/fragment" route, with three buttons. The first opens a
 * sheet that calls showEmptyView, setEmptyViewLoading, showEmpty and showTip; the second opens a
 * two-item sheet; and the third finishes with a result. init builds the Dagger component, which
 * sets presenter, gson and the toast helper. LqTestFragmentByBF_ViewBinding binds the button
 * fields and click handlers.
 */
package com.zenmerel.zx.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.test.LqTestList.LqTestAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

@Route(path = "/test/fragment")
public class LqTestFragmentByBF extends LqBaseFragment implements LqTestCallbacks.Listener {

    LqTestPresenter presenter;
    Gson gson;
    @BindView(R.id.ok)
    QMUIRoundButton test1;
    @BindView(R.id.ol)
    QMUIRoundButton test2;
    @BindView(R.id.om)
    QMUIRoundButton test3;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Passes this fragment as the module's Listener; the presenter comes back already started.
        DaggerLqTestFragmentComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new LqTestModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public View createContentView() {
        // The view is inflated without a parent, so the caller attaches it.
        return LayoutInflater.from(getActivity()).inflate(R.layout.ci, null);
    }

    @Override
    public void onViewReady(View v) {
    }

    @OnClick(R.id.ok)
    public void onT1Click(View view) {
        showBottomSheet();
    }

    @Override
    public void showLoading2() {
    }

    @OnClick(R.id.ol)
    public void onViewClicked() {
        showLoadingSheet();
    }

    @OnClick(R.id.om)
    public void onBC() {
        Intent intent = new Intent();
        intent.putExtra("test", 5);
        // Arguments must be non-null; getInt returns 0 when the "test" key is absent.
        int test = getArguments().getInt("test");
        // With a test argument of 3, the item text is "update from cb ----->3" and its number is
        // 3.
        intent.putExtra("obj", new LqTestAdapter.LqTest("update from cb ----->" + test, test));
        // The result carries test = 5 and the obj item under RESULT_OK.
        finishWithResult(Activity.RESULT_OK, intent);
    }

    private void showBottomSheet() {
        // Item positions follow the order of the addItem calls, 0 to 6, which the switch below
        // uses.
        new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("Show Title")
                .addItem("Show Title and Detail")
                .addItem("Show Loading")
                .addItem("Show with Button")
                .addItem("show Dialog")
                .addItem("Dismiss Dialog")
                .addItem("Show Params from parent.")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Every choice closes the sheet first; positions 4 and 5 have no case and
                        // only close it.
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                showEmptyView("This is a title.", null);
                                break;
                            case 1:
                                showEmptyView("This is a title", "This is some detail text.");
                                break;
                            case 2:
                                setEmptyViewLoading(true);
                                break;
                            case 3:
                                // Shows the empty view with a button labelled Hidden whose click
                                // hides it again.
                                showEmpty(false, null, null, "Hidden", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideEmptyView();
                                    }
                                });
                                break;
                            case 6:
                                // Shows the argument bundle's text form, which is "null" when the
                                // fragment has no arguments.
                                showTip("hint =----> " + getArguments());
                                break;
                        }
                    }
                }).build().show();
    }


    private void showLoadingSheet() {
        new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("Show Loading")
                .addItem("Show Success")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Either item only closes the sheet.
                        dialog.dismiss();
                    }
                }).build().show();
    }

}
