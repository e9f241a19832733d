/*
 * Shows the tag screen: a two-column grid of tags placed above a dynamic list. Tapping a tag opens
 * its detail screen; tapping a dynamic opens that dynamic's detail for a result. init builds
 * TagComponentImpl, using this fragment as the view, and fills the presenter, Gson, action helper
 * and input dialog. The presenter's load result comes back through showDetail into the tag grid.
 * The presenter is released in onDestroy.
 */
package com.zenmerel.zx.dynamic.tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.TagData;
import com.zenmerel.zx.dynamic.TagAdapter;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.dynamic.tagdetail.TagDetailFragment;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;
import com.zenmerel.zx.dynamic.list.DynamicContract;
import com.telladex.xm.qmui.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagListFragment extends BaseDynamicFragment implements ActionMenuHelper.ActionResultHandler, TagContract.View {

    /**
     * These fields are set by TagFragmentInjector during init and are null until then.
     */
    TagListPresenter presenter;
    Gson gson;
    ActionMenuHelper<DynamicData> actionHelper;
    InputBottomSheetDialogManager inputDialogManager;
    private TagAdapter tagAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels any tag request still pending; it needs init to
        // have run, or presenter is null.
        presenter.release();
    }

    @Override
    public InputBottomSheetDialogManager getCommentInput() {
        return inputDialogManager;
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflated without a parent and stored in the base-class field emptyView2; the same view
        // is returned as the top area.
        emptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.dc, null);
        tagAdapter = new TagAdapter(this);
        // A tapped tag opens its detail screen, with the numeric id passed as text; for example,
        // id 42 becomes "42".
        tagAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TagData data = tagAdapter.getItem(position);
                startFragment(TagDetailFragment.newInstance(String.valueOf(data.getId())));
            }
        });
        RecyclerView rv = (RecyclerView)emptyView2.findViewById(R.id.mh);
        rv.setAdapter(tagAdapter);
        // The grid has two columns, so tags fill in pairs from left to right.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        return emptyView2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after the base onCreate so the screen is built without a top bar.
        setWithoutTopBar(true);
    }

    @Override
    public void init() {
        // This fragment serves both as the module's view and as the FragmentHolder's fragment;
        // CONDITIONS_PATH becomes the target id of every CommentAction built for this screen.
        TagComponentImpl.builder()
                .appComponent(((App)getActivity().getApplication()).getAppComponent())
                .tagModule(new TagModule(this, CONDITIONS_PATH))
                .fragmentHolder(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public DynamicContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public ActionMenuHelper initLoadMore() {
        return actionHelper;
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The base list is expected to hold DynamicData. The request code is REQUEST_CODE_OFFSET
        // plus the tapped position, so a returned result carries which row it came from.
        DynamicData data = (DynamicData) adapter.getItem(position);
        startFragmentForResult(DDODFragment.newInstance(data.getUuid(), data.getId()), REQUEST_CODE_OFFSET + position);
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // A new map is built on each call, with two fixed filters that are both 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dc_type", 0);
        params.put("creator__account_type", 0);
        return params;
    }

    @Override
    public void showDetail(List<?> datas) {
        // tagAdapter exists only after createTopAreaView has run; a result that arrives earlier is
        // dropped.
        if(tagAdapter != null) {
            List<TagData> tds = new ArrayList<>();
            // Each element is cast to TagData, so a list holding anything else throws
            // ClassCastException; an empty result passes an empty list to setItems.
            for(int i = 0; i < datas.size(); i++) {
                tds.add((TagData)datas.get(i));
            }
            tagAdapter.setItems(tds);
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base handling; this screen adds nothing of its own.
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
