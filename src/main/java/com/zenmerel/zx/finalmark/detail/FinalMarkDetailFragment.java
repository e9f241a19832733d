/*
 * Screen that lists final-mark records, one inflated row per record. init builds the component and
 * injects the presenter and Gson into this fragment. showLoading2 asks the presenter to load marks
 * with the query map from the AdditionalArgs passed through newInstance. The presenter then calls
 * showFinalMarks back on the main thread.
 */
package com.zenmerel.zx.finalmark.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.FinalMarkData;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.List;

public class FinalMarkDetailFragment extends LqBaseFragment implements FinalMarkDetailContract.FinalMarkDetailView {

    @BindView(R.id.i_)
    LinearLayout llFmd;
    /**
     * Starts as an empty, non-null value so showLoading2 has a map even if handleArguments never
     * runs; it is replaced when arguments arrive.
     */
    private AdditionalArgs args = new AdditionalArgs(new HashMap<>(), false);

    public static FinalMarkDetailFragment newInstance(AdditionalArgs args) {
        FinalMarkDetailFragment fragment = new FinalMarkDetailFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    FinalMarkDetailPresenter presenter;
    Gson gson;

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Reads the same "args" key that newInstance writes.
        args = arguments.getParcelable("args");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on init having injected the presenter before the fragment starts.
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.bu, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View reallyRoot) {
        super.onViewReady(reallyRoot);
        setTitle3("成绩列表");
    }

    @Override
    public void init() {
        FinalMarkDetailComponentImpl.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new FinalMarkDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Showing the loading state also triggers the request, passing the args map unchanged to
        // the presenter.
        presenter.loadFinalMarks(args.map);
    }

    @Override
    public void showFinalMarks(List<FinalMarkData> marks) {
        hideEmptyView();
        // Clears earlier rows so a repeated load replaces the list instead of appending to it.
        llFmd.removeAllViews();
        for (int i = 0; i < marks.size(); i++) {
            FinalMarkData mark = marks.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.dw, null);
            TextView tvData = itemView.findViewById(R.id.qw);
            TextView tvCode = itemView.findViewById(R.id.qx);
            TextView tvScore = itemView.findViewById(R.id.q7);
            // The first line joins year, semester and code with slashes; for example, values 19, 2
            // and M01 give "19/2/M01".
            tvData.setText(String.format("%s/%s/%s", mark.getYear(), mark.getSemeter(), mark.getCode()));
            tvCode.setText(mark.getName());
            tvScore.setText(mark.getFinalScore());
            llFmd.addView(itemView);
        }
    }
}
