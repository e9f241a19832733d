/*
 * Notification list screen: init builds the component that injects the presenter, and refresh and
 * paging ask the presenter for a page. The presenter answers through showNewData or showMoreData,
 * which report the count and then replace or extend the adapter's items. Tapping a row may open a
 * detail screen chosen by the notification type.
 */
package com.zenmerel.zx.message.notification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.fragment.CommentFragment;
import com.zenmerel.zx.data.NotificationData;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.goods.detail.FTDetailFragment;
import com.zenmerel.zx.lostandfound.detail.LFDetailFragment;
import com.zenmerel.zx.parttime.detail.PartTimeDetailFragment;

import java.util.HashMap;
import java.util.List;

/**
 * presenter and gson are null until init() runs. onStart, onRefresh and onLoadPage all assume it
 * has already run.
 */
public class NotificationFragment extends LqContinuousNestedFragment implements NotificationContract.View2 {
    NotificationPresenter presenter;
    Gson gson;
    private NotificationAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // An empty top area; the list itself comes from createAdapter.
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("通知");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Both builder setters must run before build, or it throws; the module wraps this fragment
        // so the presenter calls back into it.
        DaggerNotificationComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new NotificationViewModule(this))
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
        // A new map is passed on each refresh, so no option values from an earlier request are
        // reused.
        presenter.refresh(new HashMap<>());
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // The page goes to the presenter unchanged; page 1 replaces the list, and any other page
        // appends to it.
        presenter.loadPage(page, new HashMap<>());
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Built once; later calls return the same adapter without adding another divider or
        // listener.
        if (adapter == null) {
            adapter = new NotificationAdapter(this);
            addDivider(R.color.h0, 1);
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    NotificationData data = (NotificationData) adapter.getItem(position);
                    // Types 1, 2, 3 and 5 open detail screens with the object's id and 0, type 6
                    // opens CommentFragment with the whole item, and any other type does nothing.
                    switch (data.getNotificationType()) {
                        case 1:
                            startFragment(DDODFragment.newInstance(data.getObjUuid(), 0));
                            break;
                        case 2:
                            startFragment(FTDetailFragment.newInstance(data.getObjUuid(), 0));
                            break;
                        case 3:
                            startFragment(LFDetailFragment.newInstance(data.getObjUuid(), 0));
                            break;
                        case 5:
                            startFragment(PartTimeDetailFragment.newInstance(data.getObjUuid(), 0));
                            break;
                        case 6:
                            // The item is stored under the key "data" in an anonymous HashMap
                            // subclass filled in its initializer block.
                            startFragment(CommentFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                                {
                                    put("data", data);
                                }
                            })));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    public void showNewData(List<NotificationData> data) {
        // onItemsLoaded receives the raw count of this page; an empty result passes 0.
        onItemsLoaded(data.size());
        // Replaces the list; adapter is only set once createAdapter has run, so this relies on
        // that call coming first.
        adapter.setItems(data);
    }

    @Override
    public void showMoreData(List<NotificationData> data) {
        onItemsLoaded(data.size());
        // Appends to the existing rows: for example, 20 rows plus a 10-item page gives 30.
        adapter.addItems(data);
    }
}
