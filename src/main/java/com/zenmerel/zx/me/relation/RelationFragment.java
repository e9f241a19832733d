/*
 * Screen that lists a user's relations, with search, refresh and paging. Its arguments arrive as a
 * UUArgs parcel under "args". init builds the component that injects the presenter, and refresh
 * and page requests go to the presenter with args.x and args.map. The presenter writes its paging
 * keys into that same map and calls showUsers, which reads the offset back to decide whether to
 * replace the list or append to it. Tapping a row opens the profile of whichever side of the
 * relation is not the logged-in user.
 */
package com.zenmerel.zx.me.relation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.CreatorBean;
import com.zenmerel.zx.data.SimpleUserData;
import com.zenmerel.zx.data.UUArgs;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RelationFragment extends LqContinuousNestedFragment implements RelationContract.View2 {

    RelationPresenter presenter;
    Gson gson;

    private SearchView searchView;
    private UUAdapter adapter;
    private UUArgs args;

    public static RelationFragment newInstance(UUArgs args) {
        RelationFragment fragment = new RelationFragment();
        // Stores args in a one-entry bundle under "args", the key that onCreate reads back.
        Bundle args1 = new Bundle(1);
        args1.putParcelable("args", args);
        fragment.setArguments(args1);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    @NonNull
    public View createTopAreaView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.df, null);
        searchView = view.findViewById(R.id.eo);
        searchView.setQueryHint("搜索");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted text stays in the shared query map, so it also applies to later
                // pages. onRefresh then reloads from offset 0. Returning false leaves the submit
                // to the SearchView's default handling.
                args.map.put("to__nickname__icontains", query);
                onRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // args is set before super.onCreate, so any work done during that call already finds it.
        // Without arguments, args stays null.
        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3(args.title);
    }

    @Override
    public void init() {
        // The application must be an App. Its AppComponent, plus a module that wraps this fragment
        // as the view, feed the component that sets presenter and gson.
        DaggerUUComponent.builder()
                .appComponent(((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent())
                .relationModule(new RelationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // loadUsers puts offset 0 into args.map, so showUsers replaces the list with the result.
        presenter.loadUsers(args.x, args.map);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // For example, page 3 gives offset (3-1)*15 = 30, so showUsers appends the result.
        presenter.loadMoreUsers(page, args.x, args.map);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and the same instance is returned on later calls.
        if (adapter == null) {
            adapter = new UUAdapter(this, args);
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    final SimpleUserData data = (SimpleUserData) adapter.getItem(position);

                    // Open the profile of whichever side of the relation is not the logged-in user.
                    CreatorBean user;
                    // Worked example: with the logged-in uuid "a" and creator uuid "b", the
                    // creator is opened. With creator uuid "a", the "to" user is opened.
                    if (!presenter.loginUser.getUuid().equals(data.getCreator().getUuid())) {
                        user = data.getCreator();
                    } else {
                        user = data.getTo();
                    }

                    // Account type 0 opens MyInfoDynamicFragment and 1 opens ClubFragment. Any
                    // other value opens nothing.
                    if (user.getAccountType() == 0) {
                        // The map is an anonymous HashMap subclass whose initializer repeats the
                        // side choice made above. user_uuid and user_id therefore always come from
                        // the same user whose account type was checked.
                        startFragment(MyInfoDynamicFragment.newInstance(
                                new AdditionalArgs(new HashMap<String, Object>() {
                            {
                                if (!presenter.loginUser.getUuid().equals(data.getCreator().getUuid())) {
                                    put("user_uuid", data.getCreator().getUuid());
                                    put("user_id", data.getCreator().getId());
                                } else {
                                    put("user_uuid", data.getTo().getUuid());
                                    put("user_id", data.getTo().getId());
                                }
                            }
                        })));
                    } else if (user.getAccountType() == 1) {
                        startFragment(ClubFragment.newInstance(
                                new AdditionalArgs(new HashMap<String, Object>() {
                            {
                                if (!presenter.loginUser.getUuid().equals(data.getCreator().getUuid())) {
                                    put("user_uuid", data.getCreator().getUuid());
                                    put("user_id", data.getCreator().getId());
                                } else {
                                    put("user_uuid", data.getTo().getUuid());
                                    put("user_id", data.getTo().getId());
                                }
                            }
                        })));
                    }

                }
            });
        }
        return adapter;
    }

    @Override
    public void showUsers(List<SimpleUserData> users) {
        // Receives the incoming list's size before the adapter's items change.
        onItemsLoaded(users.size());
        // A later page (loadMoreUsers wrote an offset past 0) is added below; the first replaces.
        if ((Integer) args.map.get("offset") > 0) adapter.addItems(users);
        else adapter.setItems(users);
    }
}
