/*
 * Opens a topic page by putting the tag id under the tag key of a filter map, wrapped in
 * AdditionalArgs under "args" for the inherited DynamicFragment to use. onCreate turns the top bar
 * on, onViewReady gives it its title, and isLoadMoreAllowed enables loading more pages.
 */
package com.zenmerel.zx.dynamic.tagdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.dynamic.detail.inject.DynamicFragment;

import java.util.HashMap;

/**
 * A topic page: the dynamics of one tag, paged, under a top bar.
 */
public class TagDetailFragment extends DynamicFragment {

    public static TagDetailFragment newInstance(String tagId) {
        HashMap<String, Object> filters = new HashMap<>();
        // The tag id goes into the map as a String; this map is the only filter this page sets.
        filters.put("tag", tagId);
        TagDetailFragment fragment = new TagDetailFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", new AdditionalArgs(filters));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(false);
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        setTitle3("话题");
    }

    @Override
    public boolean isLoadMoreAllowed() {
        return true;
    }
}
