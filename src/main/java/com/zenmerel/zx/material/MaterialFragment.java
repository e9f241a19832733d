/*
 * Shows a list of study materials with a search box on top, supports refreshing and paging, and
 * opens a tapped item's file in another app. init builds the component and injects the presenter
 * and helpers. Refresh, paging, search submit and activity results all call presenter.loadData
 * with the shared queryParams map, and the presenter calls back showData for page 1 or appendData
 * for later pages. A tap opens the file's URI with ACTION_VIEW only after the auth check passes.
 */
package com.zenmerel.zx.material;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.MaterialData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MaterialFragment extends LqContinuousNestedFragment implements MaterialContract.View {

    private MaterialAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    MaterialPresenter presenter;
    Gson gson;
    AuthChecker loginChecker;

    @Override
    public void init() {
        // Must run before presenter, gson or loginChecker are used; each call builds a new
        // component and presenter and overwrites the injected fields.
        DaggerMaterialComponent.builder().appComponent(((App) getActivity().getApplication()).getAppComponent()).materialModule(new MaterialModule(this)).build().inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    private SearchView searchView;

    private HashMap<String, Object> queryParams = new HashMap<>();

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets the search box and the filter map, so a plain refresh always reloads page 1
        // without a name filter.
        searchView.setQuery(null, false);
        queryParams = new HashMap<>();
        // loadData writes its paging keys into the map it receives, so queryParams also carries
        // the limit and offset of the last request.
        presenter.loadData(1, queryParams);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // Pages start at 1, and the presenter turns page 2 into offset 15.
        presenter.loadData(page, queryParams);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("学习资料");
    }

    @Override
    public void showData(List<MaterialData> data) {
        onItemsLoaded(data.size());
        adapter.setItems(data);
    }

    @Override
    public void appendData(List<MaterialData> data) {
        onItemsLoaded(data.size());
        adapter.addItems(data);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Builds the adapter only once; later calls return the same instance with its click
        // listener and divider already set.
        if (adapter == null) {
            adapter = new MaterialAdapter(this);

            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!loginChecker.checkAuth(MaterialFragment.this)) {
                        return;
                    }
                    // Assumes the item has a file with a URI; the view intent lets the system
                    // choose an app that can open it.
                    Uri uri = Uri.parse(((MaterialData) adapter.getItem(position)).getFile().getUri());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can view this file type.
                    }
                }
            });

            addDivider(R.color.e4, 1);
        }
        return adapter;
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        View searchLayout = LayoutInflater.from(getContext()).inflate(R.layout.cw, null);
        searchView = searchLayout.findViewById(R.id.eo);
        searchView.setQueryHint("搜索资料");
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The term is added to the existing map, so any other keys already in it stay in
                // the next request.
                queryParams.put("name__icontains", query);
                // 调用父类刷新, 保留当前查询条件
                MaterialFragment.super.onRefresh();
                presenter.loadData(1, queryParams);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; the list only
                // reloads on submit.
                return false;
            }
        });

        return searchLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent leaves the list and filters unchanged.
        if (data == null) {
            return;
        }
        // Throws NullPointerException when the returned intent carries no extras; the "search"
        // extra is stored as the name filter whatever its type.
        queryParams.put("name__icontains", Objects.requireNonNull(data.getExtras()).get("search"));
        // 调用父类刷新, 保留当前查询条件
        super.onRefresh();
        presenter.loadData(1, queryParams);
    }


}
