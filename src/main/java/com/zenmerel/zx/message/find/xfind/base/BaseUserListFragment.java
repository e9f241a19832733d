/*
 * Base fragment for a paged, scrolling user list. It builds one adapter whose item clicks open a
 * profile screen, and it forwards refresh and load-more events, with the subclass's parameter map,
 * to the subclass's presenter. Pages come back through showUsers and appendUsers. Arguments arrive
 * as an AdditionalArgs parcelable under the key "args", which controls the top bar and the title.
 */
package com.zenmerel.zx.message.find.xfind.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.message.find.xfind.FindUserAdapter;
import com.zenmerel.zx.user.club.ClubFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class BaseUserListFragment extends LqContinuousNestedFragment {
    public FindUserAdapter adapter;
    /**
     * Default used until handleArguments replaces it with the parcelable stored under "args".
     */
    protected AdditionalArgs args = new AdditionalArgs(new HashMap<>(), true);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (args.isHiddenTopBar) setWithoutTopBar(true);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        args = arguments.getParcelable("args");
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        if (args.map.get("title") != null)
            setTitle3(Objects.requireNonNull(args.map.get("title")).toString());
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Built once; later calls return the same adapter, so the click listener and the divider
        // are not added again.
        if (adapter == null) {
            adapter = new FindUserAdapter(this);
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    final UserData data = adapter.getItem(position);
                    // Account type 0 opens MyInfoDynamicFragment and any other value opens
                    // ClubFragment; both receive the item's uuid and id.
                    if (data.getAccountType() == 0) {
                        startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                            put("user_uuid", data.getUuid());
                            put("user_id", data.getId());
                        }})));
                    } else {
                        startFragment(ClubFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                            put("user_uuid", data.getUuid());
                            put("user_id", data.getId());
                        }})));
                    }
                }
            });
            addDivider(R.color.h0, 1);
        }
        return adapter;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always restarts at page 1, which makes the presenter call showUsers rather than
        // appendUsers.
        getPresenter().loadFirstPage(initLoadMore());
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        getPresenter().loadPage(page, initLoadMore());
    }

    public void showUsers(List<UserData> users) {
        // The count goes to the base class's load bookkeeping before the adapter's items are
        // replaced.
        onItemsLoaded(users.size());
        adapter.setItems(users);
    }

    public void appendUsers(List<UserData> users) {
        onItemsLoaded(users.size());
        adapter.addItems(users);
    }

    @Override
    public void showLoading2() {
    }

    public abstract ListContract.Presenter getPresenter();

    /**
     * Handed to the presenter on every load, which passes it to fillPagingParams with the page
     * number before the request.
     */
    @NonNull
    protected abstract HashMap<String, Object> initLoadMore();
}
