package com.zenmerel.zx.lostandfound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.LostAndFoundData;
import com.zenmerel.zx.lostandfound.detail.LFDetailFragment;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Paged list of lost-and-found items, filtered by the map of its arguments: found_type on the tabs
 * of FLLFragment, creator or is_my_collection on the publications and collections pages. Page 1
 * replaces the rows and later pages append. A row opens its detail; coming back reloads page 1, so
 * what was changed there, a deletion included, shows.
 */
public class LostAndFoundFragment extends LqContinuousNestedFragment {

    private static final int REQUEST_DETAIL = 113;

    /**
     * Replaced by handleArguments when the fragment has arguments. Its map is also the parameter
     * map the presenter writes the paging values into.
     */
    private AdditionalArgs args = new AdditionalArgs(new HashMap<>(), true);

    private LostAndFoundPresenter presenter;

    private LostAndFoundAdapter adapter;

    public static LostAndFoundFragment newInstance(AdditionalArgs args) {
        LostAndFoundFragment fragment = new LostAndFoundFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        AdditionalArgs given = arguments.getParcelable("args");
        if (given != null) {
            this.args = given;
        }
    }

    @Override
    public void init() {
        this.setWithoutTopBar(this.args.isHiddenTopBar);
        this.presenter = new LostAndFoundPresenter(this,
                ((App) getActivity().getApplication()).getAppComponent().mainApi());
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.presenter.loadPage(1, this.args.map);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        this.presenter.loadPage(page, this.args.map);
    }

    /**
     * Shows a loaded page: page 1 replaces the rows, any other page is appended.
     */
    void showItems(int page, List<LostAndFoundData> items) {
        this.onItemsLoaded(items.size());
        if (page == 1) {
            this.adapter.setItems(items);
        } else {
            this.adapter.addItems(items);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        if (this.adapter == null) {
            this.adapter = new LostAndFoundAdapter(this);
            this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LostAndFoundData data = adapter.getItem(position);
                    startFragmentForResult(LFDetailFragment.newInstance(data.getUuid(), data.getId()), REQUEST_DETAIL);
                }
            });
            this.addDivider(R.color.hv, 20);
        }
        return this.adapter;
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL) {
            this.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.release();
    }
}
