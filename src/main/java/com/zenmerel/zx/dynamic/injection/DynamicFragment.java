/*
 * Shows a list of dynamic posts on top of BaseDynamicFragment, without a top bar, and serves as
 * the view for DynamicPresenter. initInjector builds DaggerDynamicComponent with a module around
 * this fragment and CONDITIONS_PATH. That component fills presenter, gson6, dataAction and
 * sheetManager, which the overriding getters expose. Tapping a row opens DDODFragment for a
 * result, and request parameters come from the additionalArgs map.
 */
package com.zenmerel.zx.dynamic.injection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 视图层我们可以继承baseDynamicfagment
 *
 *
 */



public class DynamicFragment extends BaseDynamicFragment implements ActionMenuHelper.ActionResultHandler, DynamicContract.View2 {

    /**
     * Set by DynamicFragmentMembers during inject and released in onDestroy.
     */
    DynamicPresenter presenter;

    Gson gson6;

    ActionMenuHelper<DynamicData> dataAction;

    InputBottomSheetDialogManager sheetManager;


    /****************************************  1、构造器******************************/

    /**
     *  公共的public构造器
     */
    public static DynamicFragment newInstance(AdditionalArgs args) {
        DynamicFragment f = new DynamicFragment();
        Bundle bundle = new Bundle(1);
        // The arguments are stored under the key args, so AdditionalArgs has to be Parcelable for
        // this call.
        bundle.putParcelable("args", args);
        f.setArguments(bundle);
        return f;
    }

    /**************************************2、生命周期********************************/
    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down. This assumes injection ran,
        // since presenter is otherwise null.
        presenter.release();
        super.onDestroy();
    }



    /**
     * 返回空布局View
     */
    @NonNull
    @Override
    public View createEmptyView() {
        // The inflated view is also stored in the inherited emptyView2 field before it is
        // returned.
        emptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.bk, null);
        return emptyView2;
    }

    /**************************************3、 属性初始化********************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setWithoutTopBar(true);
    }

    /**
     * 初始化注入
     */
    @Override
    public void initInjector() {
        DaggerDynamicComponent
                .builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new DynamicModule(this, CONDITIONS_PATH))
                .setFragmentModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }



    /**************************************4、视图逻辑流********************************/
    @Override
    public InputBottomSheetDialogManager getCommentInput() {
        return sheetManager;
    }

    @NonNull
    @Override
    public com.zenmerel.zx.dynamic.list.DynamicContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDetail(List<?> data) {

    }

    @Override
    public ActionMenuHelper initLoadMore() {
        return dataAction;
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The adapter is expected to hold DynamicData items, and any other type fails here with
        // ClassCastException.
        DynamicData item = (DynamicData) adapter.getItem(position);
        // The detail screen opens with the item's uuid and id. REQUEST_CODE_OFFSET identifies its
        // result when it returns.
        startFragmentForResult(DDODFragment.newInstance(item.getUuid(),
                item.getId()), REQUEST_CODE_OFFSET);
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {return additionalArgs.map;}
}
