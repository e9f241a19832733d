/*
 * Concrete user-search list. init() builds the component and injects this fragment; after that,
 * getPresenter returns the injected presenter and the inherited refresh and paging hooks drive it.
 * Request parameters are the map inside the "args" parcelable supplied through newInstance.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.message.find.xfind.base.BaseUserListFragment;
import com.zenmerel.zx.message.find.xfind.base.ListContract;

import java.util.HashMap;

public class FindFragment extends BaseUserListFragment implements FindContract.FindView {

    /**
     * Null until init runs injection; onStart calls start() on it.
     */
    FindPresenterImpl presenter;
    /**
     * Kept apart from the base class's args, though both are replaced by the same parcelable.
     */
    private AdditionalArgs args2 = new AdditionalArgs(new HashMap<>(), true);


    public static FindFragment newInstance(AdditionalArgs additionalArgs) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle(1);
        args.putParcelable("args", additionalArgs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        args2 = arguments.getParcelable("args");
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onViewReady(View root2) {
        super.onViewReady(root2);
    }

    @Override
    public void init() {
        FindComponentImpl.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new FindViewModule(this))
                .build()
                .inject(FindFragment.this);
    }

    @Override
    public ListContract.Presenter getPresenter() {
        return presenter;
    }


    @NonNull
    @Override
    protected HashMap<String, Object> initLoadMore() {
        // The same map instance is returned on each call, so anything the presenter writes into it
        // carries over to later requests.
        return args2.map;
    }
}
