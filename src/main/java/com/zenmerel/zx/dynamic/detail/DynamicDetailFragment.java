/*
 * Shows the detail header of a single dynamic post in the top area of a continuous nested layout.
 * The header holds the author's avatar, name and description, the text, an image grid, and the
 * comment and like actions. initInjector builds a DaggerDetailComponent around this fragment,
 * which sets presenter and gson. onStart then starts the presenter.
 */
package com.zenmerel.zx.dynamic.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class DynamicDetailFragment extends LqContinuousNestedFragment implements DynamicDetailTypes.DetailHost {

    /**
     * Set only by injection through DynamicDetailFieldSetters, and null until initInjector has
     * run.
     */
    DynamicDetailPresenter presenter;
    Gson gson;

    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.qw)
    TextView tvName;
    @BindView(R.id.qx)
    TextView tvNameDesc;
    @BindView(R.id.q6)
    TextView tvContent;
    @BindView(R.id.fi)
    BoxingDisplayImageGridLayout bdigl;
    @BindView(R.id.i4)
    LinearLayout llActionBar;
    @BindView(R.id.q2)
    TextView tvComment;
    @BindView(R.id.q7)
    QMUIRoundButton tvCount;

    @Override
    public void onStart() {
        super.onStart();
        // Relies on initInjector having run before onStart; otherwise presenter is null here.
        presenter.start();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflating with a null root means the layout_ attributes on the layout's root view are
        // not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.bp, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        DaggerDetailComponent
                .builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new DynamicDetailHostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return null;
    }

    @Override
    public void onLoadData() {
    }
}
