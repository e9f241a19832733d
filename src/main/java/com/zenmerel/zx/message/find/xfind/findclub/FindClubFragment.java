/*
 * Shows the club screen: a search box above the shared user list, plus a section of category rows.
 * Each row opens a filtered find screen or the club-account application. init() injects the
 * presenter and Gson through the component, and onStart() starts the presenter. The search box and
 * initLoadMore() both write into the same args.map. Submitting a search stores the text under the
 * nickname__icontains key and refreshes. Each load-more puts account_type 1 into that map and
 * returns it.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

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
import com.zenmerel.zx.message.find.xfind.injection.FindFragment;
import com.zenmerel.zx.user.club.apply.ClubAccountApplyFragment;

import java.util.HashMap;

/**
 * 社团页面
 */
public class FindClubFragment extends BaseUserListFragment implements FindClubContract.View2 {

    @BindView(R.id.eo)
    SearchView etSearch;
    @BindView(R.id.jb)
    QMUIGroupListView lv0;

    FindClubPresenter presenter;
    Gson gson;

    /**
     * The AdditionalArgs travels as a Parcelable under the "args" key of the fragment arguments,
     * so it is kept with the arguments Bundle when the fragment is re-created.
     */
    public static FindClubFragment newInstance(AdditionalArgs args) {
        FindClubFragment fragment = new FindClubFragment();
        Bundle b = new Bundle(1);
        b.putParcelable("args", args);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter field is null until init() has run the injector, so init() must have been
        // called before onStart.
        presenter.start();
    }

    @Override
    @NonNull
    public View createTopAreaView() {
        // Inflates without a parent, then the etSearch field is reassigned to the SearchView found
        // in this layout.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.bw, null);
        etSearch = (SearchView) rootView.findViewById(R.id.eo);
        etSearch.setQueryHint("社团名称");
        etSearch.setIconifiedByDefault(false);
        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                timber.log.Timber.d(query); //完成按钮
                // The query stays in the shared map for later refreshes and load-mores until the
                // next submit overwrites it. Returning false leaves the SearchView's default
                // submit handling in place.
                args.map.put("nickname__icontains",query);
                onRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        View.OnClickListener resultClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only list item views are handled, and the row title picks the target. The case
                // labels must match the text passed to createItemView exactly; an unmatched title
                // does nothing.
                if (v instanceof QMUICommonListItemView) {
                    String title = (String) ((QMUICommonListItemView) v).getText();
                    switch (title) {
                        case "公益实践":
                            //公共公益
                            startFragment(FindFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                                put("account_type", 1);  //社团
                                put("community_type", 0); //公益
                            }})));
                            break;
                        case "体育娱乐":
                            startFragment(FindFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                                put("account_type", 1);
                                put("community_type", 1); //体育
                            }})));
                            break;
                        case "文化艺术":
                            startFragment(FindFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                                put("account_type", 1);
                                put("community_type", 2);
                            }})));
                            break;
                        case "学术综合":
                            startFragment(FindFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                                put("account_type", 1);
                                put("community_type", 3);
                            }})));
                            break;
                        case "申请社团号":
                            startFragment(new ClubAccountApplyFragment());
                            break;
                    }
                }
            }
        };
        // All five rows share the one listener and are added in a fixed order that matches the
        // community_type values above.
        QMUIGroupListView.newSection(getContext())
                .addItemView(createItemView(0, "公益实践", R.mipmap.ae), resultClickListener)
                .addItemView(createItemView(0, "体育娱乐", R.mipmap.af), resultClickListener)
                .addItemView(createItemView(0, "文化艺术", R.mipmap.ag), resultClickListener)
                .addItemView(createItemView(0, "学术综合", R.mipmap.ah), resultClickListener)
                .addItemView(createItemView(0, "申请社团号", R.mipmap.n), resultClickListener)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);
    }

    private QMUICommonListItemView createItemView(int viewType, String text,@DrawableRes int resId) {
        // Each row gets the given icon and title with no detail text. A custom ImageView accessory
        // showing R.mipmap.t is added to it.
        QMUICommonListItemView itemView = lv0.createItemView(
                ContextCompat.getDrawable(this.getContext(), resId),
                text, null, 1, 0);
        itemView.setAccessoryType(3);
        ImageView imageView = new ImageView(this.getContext());
        imageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.t));
        itemView.addAccessoryCustomView(imageView);
        return itemView;
    }

    @Override
    public void init() {
        // getActivity() is dereferenced, so this must run while the fragment is attached. The
        // module wraps this fragment so the presenter receives it as its view.
        DaggerFindClubComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new FindClubModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.eo)
    public void onViewClicked() {

    }

    @Override
    public ListContract.Presenter getPresenter() {
        return this.presenter;
    }

    @NonNull
    @Override
    protected HashMap<String, Object> initLoadMore() {
        // Runs on every load-more and writes account_type 1 next to any nickname filter from the
        // search box. It returns the same map instance, not a copy.
        args.map.put("account_type", 1);
        return args.map;
    }


}
