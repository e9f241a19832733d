/*
 * Shows one user's profile header above a list requested with publisher set to that user's id, and
 * handles follow, message and item actions. init builds MyInfoComponentImpl and injects the
 * presenter, list helper, Gson and dialog manager, which the overridden getters then hand to
 * BaseDynamicFragment. The presenter's afterLoad fetches the user by the user_uuid argument and
 * calls showDetail, which fills the header and stores userData; the follow and message buttons do
 * nothing before that. Comparing user_uuid with presenter.loginUser decides whether this is the
 * viewer's own profile: if so, the follow and message buttons are hidden and the top bar gets an
 * edit button.
 */
package com.zenmerel.zx.dynamic.myinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;
import com.zenmerel.zx.dynamic.list.DynamicContract;
import com.zenmerel.zx.dynamic.myinfo.changeinfo.ChangeInfoFragment;
import com.zenmerel.zx.message.detail.MessageDetailFragment;
import com.zenmerel.zx.user.socialinfo.SocialInfoFragment;
import com.telladex.xm.util.ListUtil;
import com.telladex.xm.util.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MyInfoDynamicFragment extends BaseDynamicFragment implements ActionMenuHelper.ActionResultHandler, MyInfoContract.MyInfoView {
    /**
     * These fields are assigned by MyInfoDynamicFragment_ViewBinding and are null before binding
     * and after unbind.
     */
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.qw)
    TextView tvName;
    @BindView(R.id.qx)
    TextView tvNameDesc;
    @BindView(R.id.q8)
    TextView tvDesc;
    @BindView(R.id.q5)
    TextView tvConstellation;
    @BindView(R.id.h8)
    ImageView ivBg;
    @BindView(R.id.ps)
    TextView tvAdd;
    @BindView(R.id.r5)
    TextView tvSendMsg;
    @BindView(R.id.qd)
    TextView tvDsGrade;

    /**
     * Package-private so MyInfoFragmentInjector can assign them; they stay null until init has
     * run.
     */
    MyInfoPresenterImpl presenter;
    ActionMenuHelper<DynamicData> adapter;
    Gson gson;

    InputBottomSheetDialogManager dialogManager;
    /**
     * Set only by showDetail from the first fetched user, and null until then, which onViewClicked
     * checks.
     */
    private UserData userData;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the presenter clears its pending requests, so their callbacks stop reaching
        // this fragment.
        presenter.release();
    }

    @Override
    public void onViewReady(View content) {
        super.onViewReady(content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the AdditionalArgs under the key "args", which handleArguments reads back.
     */
    public static MyInfoDynamicFragment newInstance(AdditionalArgs arguments) {

        MyInfoDynamicFragment fragment = new MyInfoDynamicFragment();
        Bundle args = new Bundle(1);
        args.putParcelable("args", arguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // additionalArgs.map must contain "user_uuid" and "user_id", because the top bar,
        // getRequestParams and showDetail all read them.
        additionalArgs = arguments.getParcelable("args");
    }

    @Override
    public void onTopBarReady(QMUITopBarLayout topBar) {
        super.onTopBarReady(topBar);

        setTitle3("个人资料");

        // Objects.equals avoids a NullPointerException when user_uuid is absent, and two nulls
        // count as a match.
        if (Objects.equals((String) additionalArgs.map.get("user_uuid"), presenter.loginUser.getUuid())) {
            // Only on the viewer's own profile does the top bar get a button that opens
            // ChangeInfoFragment.
            getTopBar().addRightImageButton(R.mipmap.k, R.id.gk)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startFragment(new ChangeInfoFragment());
                        }
                    });
        }
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // The header is inflated with a null parent, so it gets no layout params from a parent. It
        // is kept in emptyView2.
        emptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.cq, null);
        return emptyView2;
    }

    @Override
    public void init() {

        // Must run before the presenter or list helper is used. The module receives this fragment
        // as the view and CONDITIONS_PATH as the CommentAction tag, and the FragmentHolder lets
        // the list helper and dialog manager reach this fragment.
        MyInfoComponentImpl.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new MyInfoModule(this, CONDITIONS_PATH))
                .setFragmentModule(new FragmentHolder(this))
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
        return adapter;
    }

    @Override
    public void onItemClick2(View view, int position) {
        // Reads the item from the base class's adapter field, not this class's injected one, and
        // opens its detail screen for a result with REQUEST_CODE_OFFSET.
        DynamicData dd = (DynamicData) super.adapter.getItem(position);
        startFragmentForResult(DDODFragment.newInstance(dd.getUuid(), dd.getId()), REQUEST_CODE_OFFSET);
    }

    @NonNull
    @Override
    public HashMap<String, Object> getRequestParams() {
        // Returns the argument map itself, not a copy, so publisher and dc_type remain in it
        // afterwards; for example, {user_uuid: u, user_id: 7} becomes {user_uuid: u, user_id: 7,
        // publisher: 7, dc_type: 0}.
        HashMap<String, Object> conditions = additionalArgs.map;
        conditions.put("publisher", conditions.get("user_id"));
        conditions.put("dc_type", 0);
        return conditions;
    }

    @Override
    public boolean isLoadMoreAllowed() {
        return false;
    }

    @Override
    public InputBottomSheetDialogManager getCommentInput() {
        return dialogManager;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(List<?> data) {
        // An empty list leaves the header as it was.
        if (!ListUtil.isEmpty(data)) {
            // Only the first element is used; the presenter sends a one-item list.
            final UserData user = (UserData) data.get(0);

            userData = user;

            tvName.setText(user.getNickname());
            tvNameDesc.setText(user.getDescX());

            if (user.getBirthday() == null) {
                tvDesc.setVisibility(View.GONE);
            } else {
                // Takes the third character of the birthday as the decade digit; for example,
                // "1998-04-12" gives "9" and the label "90后". A birthday shorter than three
                // characters throws StringIndexOutOfBoundsException.
                tvDesc.setText(user.getBirthday().substring(2, 3) + "0后");
                tvDesc.setVisibility(View.VISIBLE);
            }

            // The constellation is shown only when non-empty; otherwise the view is set to GONE so
            // it takes no space.
            if (!TextUtil.isEmpty(user.getConstellation())) {
                tvConstellation.setText(user.getConstellation());
                tvConstellation.setVisibility(View.VISIBLE);
            } else {
                tvConstellation.setVisibility(View.GONE);
            }

            // Uses the same own-profile test as the top bar. On someone else's profile, the follow
            // button's selected state and label both follow isIsAdd.
            if (Objects.equals((String) additionalArgs.map.get("user_uuid"), presenter.loginUser.getUuid())) {
                tvAdd.setVisibility(View.GONE);
                tvSendMsg.setVisibility(View.GONE);
            } else {
                tvAdd.setSelected(user.isIsAdd());
                tvAdd.setText(!user.isIsAdd() ? "+ 关注" : "已关注");
            }

            // userData was just set to user, so both names refer to the same object here.
            ListItemBinder.setStatusIcon(this, userData.getGender(), false, tvName);

            if (TextUtils.isEmpty(user.getAcademy()) && TextUtils.isEmpty(user.getGrade()) && TextUtils.isEmpty(user.getDegree())) {
                tvDsGrade.setText("未进行校园认证...");
            } else {
                tvDsGrade.setText(user.getAcademy() + " " + user.getGrade() + " " + user.getDegree());
            }

            // The listener captures the final local user, so it keeps opening this user's social
            // info even if userData changes later.
            tvDsGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startFragment(SocialInfoFragment.newInstance(user.getUuid()));
                }
            });

            // Glide.with(this) ties both image loads to this fragment's lifecycle, and one empty
            // RequestOptions serves both.
            RequestOptions options = new RequestOptions();
            Glide.with(this).load(user.getWallpaper()).apply(options).into(ivBg);
            Glide.with(this).load(user.getAvatar()).apply(options).into(ivAvatar);
        }
    }

    @Override
    public void onAction(int action, int position, int result, HashMap<String, Object> data) {
        // Any pending tip dialog is dismissed first, whichever branch follows.
        dismissTipDialog();

        // loadFriends forwards result -1, which equals Activity.RESULT_OK. The toast is chosen
        // from userData.isIsAdd as it stood before the request, so true means the user has just
        // unfollowed.
        if (result == Activity.RESULT_OK) {
            if (userData.isIsAdd()) {
                showToast("取消成功");
            } else {
                showToast("关注成功");
            }

            onRefresh();
        } else {
            // Any other result goes to the base class's handling.
            super.onAction(action, position, result, data);
        }
    }

    @Override
    public void report(int position) {
        // Delegates to the presenter's CommentAction with a fixed first argument of 1, as collect
        // does below; share passes its action string through unchanged.
        presenter.actionHandler.report(1, position);
    }

    @Override
    public void collect(int position, int rating, String comment) {
        presenter.actionHandler.collect(1, position, rating, comment);
    }

    @Override
    public void share(String action, int position) {
        presenter.actionHandler.share(action, position);
    }

    @OnClick({R.id.ps, R.id.r5})
    public void onViewClicked(View view) {
        // Both buttons are ignored until showDetail has stored a user, because each needs that
        // user's id.
        if (userData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ps:
                // Posts to the friends path with "to" set to the shown user's id; on success the
                // presenter forwards result -1, which onAction handles.
                presenter.loadFriends(new HashMap<String, Object>() {{
                    put("to", userData.getId());
                }});
                break;

            case R.id.r5:
                // Opens a message screen addressed by the shown user's id and nickname; the false
                // flag is passed to AdditionalArgs as it is.
                startFragment(MessageDetailFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                    {
                        put("to_id", userData.getId());
                        put("to_name", userData.getNickname());
                    }
                }, false)));

                break;
        }
    }
}
