/*
 * Screen showing one user's social profile. init builds the component and injects the presenter
 * and gson. handleArguments reads the uuid stored by newInstance, and once the content view is
 * ready the presenter is asked to load that user. The result returns through showUserInfo, which
 * fills the text fields and the hobby grid.
 */
package com.zenmerel.zx.user.socialinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.UserData;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ListUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SocialInfoFragment extends LqBaseFragment implements SocialInfoContract.View {
    /**
     * This is set by injection in init, and onStart and onViewReady dereference it, so they rely
     * on init having run first.
     */
    SocialInfoPresenter presenter;
    Gson gson;

    @BindView(R.id.qi) TextView tvDsNackname;
    @BindView(R.id.q9) TextView tvDsBirthday;
    @BindView(R.id.qj) TextView tvDsPlace;
    @BindView(R.id.qe) TextView tvDsHometown;
    @BindView(R.id.qk) TextView tvDsSchool;
    @BindView(R.id.qa) TextView tvDsCollege;
    @BindView(R.id.qh) TextView tvDsMajor;
    @BindView(R.id.qn) TextView tvDsXl;
    @BindView(R.id.qd) TextView tvDsGrade;
    @BindView(R.id.mf) RecyclerView rvHobby;
    @BindView(R.id.r7) TextView tvSign;

    private String uuid;

    public static SocialInfoFragment newInstance(String uuid) {
        SocialInfoFragment fragment = new SocialInfoFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.d9, null);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        uuid = arguments.getString("uuid");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View contentView) {
        super.onViewReady(contentView);
        setTitle3("社交资料");
        // The anonymous HashMap subclass adds one entry, "expand" mapped to "~all", which goes to
        // the repository together with the uuid.
        presenter.loadUserInfo(uuid, new HashMap<String, Object>(){{
            put("expand", "~all");
        }});
    }

    @Override
    public void init() {
        // The fragment must be attached here: the app component is reached through
        // getActivity().getApplication(), cast to App.
        SocialInfoComponentImpl.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new SocialInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUserInfo(List<UserData> users) {
        // If ListUtil reports the list empty, no field is filled, yet the empty view is still
        // hidden below; otherwise only the first user is shown.
        if (!ListUtil.isEmpty(users)) {
            UserData u = users.get(0);
            tvDsNackname.setText(u.getNickname());
            tvDsBirthday.setText(u.getBirthday());
            tvDsPlace.setText(u.getArea());
            tvDsHometown.setText(u.getHometown());
            tvDsSchool.setText(u.getSchool().getName());
            tvDsCollege.setText(u.getAcademy());
            tvDsMajor.setText(u.getProfessional());
            tvDsXl.setText(u.getDegree());
            tvDsGrade.setText(u.getGrade());

            // Each call sets a fresh four-column grid and adapter, replacing whatever a previous
            // load left.
            rvHobby.setLayoutManager(new GridLayoutManager(getContext(), 4));
            HobbyAdapter adapter = new HobbyAdapter(this);
            rvHobby.setAdapter(adapter);
            if (!TextUtils.isEmpty(u.getHobby())) {
                // Hobbies arrive as one comma-separated string, so "a,b,c" becomes three buttons.
                // split drops trailing empty parts, so "a,b," gives two, and a null or empty
                // string leaves the adapter with no items.
                adapter.setItems(Arrays.asList(u.getHobby().split(",")));
            }

            tvSign.setText(u.getSign());
        }
        hideEmptyView();
    }
}
