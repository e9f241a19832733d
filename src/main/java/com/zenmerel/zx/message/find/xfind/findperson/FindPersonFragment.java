/*
 * Shows the find-person user list, with a username search box on top and a list item that opens
 * the condition search screen. A submitted query or a returned set of conditions is stored in
 * args, and then the base class's refresh runs. initLoadMore adds account_type 0 to that same map.
 * Dependencies come from init through the Dagger component, and onStart starts the presenter.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.message.find.xfind.base.BaseUserListFragment;
import com.zenmerel.zx.message.find.xfind.base.ListContract;
import com.zenmerel.zx.message.find.xfind.findperson.search.ConditionsSearchFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class FindPersonFragment extends BaseUserListFragment implements
        FindPersonContract.View2{

    FindPersonPresenter presenter;

    Gson gson;
    @BindView(R.id.eo)
    SearchView etSearch;
    @BindView(R.id.jb)
    QMUIGroupListView lv0;

    public FindPersonFragment() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // presenter is null until init has injected it, so this relies on init running before
        // onStart.
        presenter.start();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bx, null);
        // Replaces whatever etSearch held with the SearchView from this top-area layout, so the
        // listener below goes on the view returned here.
        etSearch = (SearchView) view.findViewById(R.id.eo);
        etSearch.setQueryHint("请输入用户名搜索");
        etSearch.setIconifiedByDefault(false);

        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Puts the query under "search" in the current args. super.onRefresh is called
                // instead of this class's override, which would replace args and drop the query.
                args.map.put("search", query);
                FindPersonFragment.super.onRefresh();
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

    @OnClick(R.id.eo)
    public void onViewClicked() {
    }

    /**
     * Resets the filter: the list is emptied and args becomes a new empty map, so earlier search
     * and condition keys are dropped; no load is started here.
     */
    @Override
    public void onRefresh() {
        hideEmptyView();
        args = new AdditionalArgs(new HashMap<>());
        adapter.setItems(new ArrayList<>());
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        getRefreshLayout().setEnabled(false);
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!(v instanceof QMUICommonListItemView)) {
                    return;
                }
                // Items are told apart by their label text, so a renamed label must also be
                // changed in the switch. 111 is passed as the request code; onFragmentResult does
                // not check it.
                String type = (String) ((QMUICommonListItemView) v).getText();
                switch (type) {
                    case "条件查找":
                        startFragmentForResult(new ConditionsSearchFragment(),
                                111);
                        break;
                    case "附近的人":
                        break;
                }
            }
        };
        // The condition search is reached through this list item.
        QMUIGroupListView.newSection(getContext())
                .addItemView(lv0.createItemView("条件查找"), listener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);
        setTitle3("添加");
    }

    @Override
    public void init() {
        // The app component comes from the App instance, and the view module wraps this fragment
        // so the presenter receives it as its view.
        DaggerFindPersonComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setViewModule(new FindPersonViewModule(this))
                .build().inject(this);
    }

    @Override
    public ListContract.Presenter getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected HashMap<String, Object> initLoadMore() {
        // Adds account_type 0 to the same map object that args holds, so the key stays in args
        // after this call.
        args.map.put("account_type", 0);
        return args.map;
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Swaps in the args the condition screen returned, for example a map with gender and
        // academy. super.onRefresh keeps them, whereas this class's onRefresh would reset them.
        // Request and result codes are not checked.
        args = data.getExtras().getParcelable("args");
        super.onRefresh();
    }
}
