/*
 * Index screen: a nested-scroll fragment with a grid of shortcut tiles on top and a paged list of
 * activities below. init() builds DaggerIndexComponent so that presenter gets set. onViewReady
 * shows a loading state and calls refreshData, onRefresh asks the presenter for the first page and
 * the grid, and onLoadPage asks for later pages. The presenter answers through the IndexView
 * methods, which fill the list adapter or rebuild the grid. Tapping a tile opens a feature screen
 * chosen by its key, and tapping a list row opens that activity's detail.
 */
package com.zenmerel.zx.home.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.HomeIndexData;
import com.zenmerel.zx.data.LqActivityData;
import com.zenmerel.zx.finalmark.FinalMarkFragment;
import com.zenmerel.zx.goods.ft.FTFragment;
import com.zenmerel.zx.home.Index.detail.IndexDetailFragment;
import com.zenmerel.zx.lostandfound.list.FLLFragment;
import com.zenmerel.zx.material.MaterialFragment;
import com.zenmerel.zx.parttime.PartTimeFragment;
import com.zenmerel.zx.super_web.AgentWebFragment;
import com.zenmerel.zx.timetable.week.TableFragment;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexFragment extends LqContinuousNestedFragment
        implements IndexContract.IndexView, BaseListAdapter.OnItemClickListener {

    /**
     * Grid of shortcut tiles in the top area, bound by IndexFragment_ViewBinding.
     */
    @BindView(R.id.mh)
    RecyclerView mTopRecyclerView;

    /**
     * Null until init() has run. It is package-private so that IndexFragmentInjector can assign
     * it.
     */
    IndexPresenter presenter;

    private IndexAdapter adapter;

    public void onSetupExtras() {

    }

    public boolean hasExtras() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonHidden(true);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.c6, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle2(R.string.fx);
    }

    /**
     * Creates the list adapter once and returns the same instance afterwards. This keeps the
     * IndexView callbacks and onItemClick working on the adapter the list actually shows.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        if (adapter == null) {
            adapter = new IndexAdapter(this);
            adapter.setOnItemClickListener(this);
            return adapter;
        }
        return adapter;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // The loading placeholder stays until showActivities hides it.
        setEmptyViewLoading(true);
        refreshData();
    }

    @Override
    public void init() {
        // Needs the fragment to be attached: getActivity() must be non-null, and its application
        // must be App so it can supply the AppComponent.
        DaggerIndexComponent.builder()
                .appComponent(((App) Objects.requireNonNull(getActivity())
                        .getApplication()).getAppComponent())
                .viewModule(new IndexViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLoadPage(int p) {
        super.onLoadPage(p);
        // The page number goes to the presenter unchanged, and the presenter turns it into an
        // offset.
        presenter.loadMore(p);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.loadActivities();
    }

    @Override
    public void showActivities(List<LqActivityData> data) {
        // A first page replaces the list, hides the loading placeholder, passes the item count to
        // onItemsLoaded, and scrolls back to the top.
        hideEmptyView();
        onItemsLoaded(data.size());
        adapter.setItems(data);
        scrollToTop();
    }

    @Override
    public void appendActivities(List<LqActivityData> data) {
        // Later pages report their count and are appended without scrolling.
        onItemsLoaded(data.size());
        adapter.addItems(data);
    }

    @Override
    public void showGrid(List<HomeIndexData> data) {
        // Each call builds a new four-column layout manager and a new LqGridAdapter, so a refresh
        // replaces the grid instead of updating it.
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LqGridAdapter adapter = new LqGridAdapter(this);
        mTopRecyclerView.setAdapter(adapter);
        // The adapter receives a separate list rather than the one passed in by the presenter.
        List<HomeIndexData> list = new ArrayList<>(data);
        adapter.setOnItemClickListener((itemView, index) -> {
            HomeIndexData d = adapter.getItem(index);
            // Tiles are matched by key, and a key not listed here does nothing on tap. For
            // example, a tile with key web opens AgentWebFragment with that tile's web URL.
            switch (d.getKey()) {
                case "lesson":
                    startFragment(TableFragment.newInstance());
                    break;
                case "grade":
                    startFragment(new FinalMarkFragment());
                    break;
                case "found":
                    startFragment(new FLLFragment());
                    break;
                case "goods":
                    startFragment(new FTFragment());
                    break;
                case "part_time":
                    startFragment(new PartTimeFragment());
                    break;
                case "material":
                    startFragment(new MaterialFragment());
                    break;
                case "web":
                    startFragment(AgentWebFragment.newInstance(d.getWebUrl()));
                    break;
                default:
                    break;
            }
        });
        adapter.setItems(list);
    }

    @Override
    public void onItemClick(View itemView, int index) {
        // The detail screen receives the tapped activity's uuid under the argument key uuid.
        LqBaseFragment fragment = new IndexDetailFragment();
        Bundle arg = new Bundle();
        arg.putString("uuid", adapter.getItem(index).getUuid());
        fragment.setArguments(arg);
        startFragment(fragment);
    }
}
