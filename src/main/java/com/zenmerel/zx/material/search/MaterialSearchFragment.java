/*
 * Shows a search box. Submitting a query ends the screen and returns the query as a result, and
 * tapping the cancel text pops back. init builds a MaterialSearchComponent around this fragment
 * and injects its presenter and Gson. onStart then starts that presenter.
 */
package com.zenmerel.zx.material.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialSearchFragment extends LqBaseFragment implements MaterialSearchContract.MaterialSearchView{
    @BindView(R.id.eo)
    SearchView etSearch;
    @BindView(R.id.pz)
    TextView tvCancel;

    /**
     * Set through MaterialSearchFragmentInjector during init and null until then, so onStart
     * relies on init having run first.
     */
    MaterialSearchPresenter presenter;
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.cm, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonHidden(true);
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);

        etSearch.setQueryHint("搜索资料");

        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returns the query to the caller under the extra key "search" with RESULT_OK.
                // Returning false also lets the SearchView perform its default submit action.
                Intent intent = new Intent();
                intent.putExtra("search", s);
                finishWithResult(Activity.RESULT_OK, intent);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to the SearchView's default handling.
                return false;
            }
        });
    }

    @Override
    public void init() {
        // The module wraps this fragment, so the presenter built for it receives this fragment as
        // its view.
        MaterialSearchComponent component = MaterialSearchComponentImpl.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new MaterialSearchModule(this))
                .build();

        component.inject(this);
    }

    @Override
    public void showLoading2() {
        // Hides the empty view after the base class shows its loading state, so the empty view is
        // not left visible under it.
        super.showLoading2();
        hideEmptyView();
    }

    @OnClick(R.id.pz)
    public void onViewClicked() {
        popBackStack();
    }
}
