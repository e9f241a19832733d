/*
 * Shows one user's profile page (avatar, name, follower count and sign) with follow, private
 * message and comment buttons, above a list and a bottom area. init() builds a DaggerClubComponent
 * that puts a ClubPresenter, holding this fragment as its view, into the presenter field. onStart
 * and onDestroy forward to the presenter's start and release. onRefresh asks the presenter to load
 * the user named by the "user_uuid" argument, and the presenter calls back showUser,
 * onFollowSuccess or onCommentSuccess on the main thread. The loaded user is kept in a field that
 * the follow, message and comment actions read, and the bottom view is built from the same args.
 */
package com.zenmerel.zx.user.club;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.NestedScrollFragment;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.dynamic.DynamicAdapter;
import com.zenmerel.zx.message.detail.MessageDetailFragment;

import java.util.HashMap;
import java.util.Objects;

/**
 * 社团主页
 */
public class ClubFragment extends NestedScrollFragment implements ClubContract.ClubView {

    // 头像
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    // 昵称
    @BindView(R.id.qw)
    TextView tvName;
    // 关注
    @BindView(R.id.ps)
    TextView tvAdd;
    // 发信息
    @BindView(R.id.r5)
    TextView tvSendMsg;
    // 留言
    @BindView(R.id.q4)
    TextView tvCommit;
    // 粉丝数
    @BindView(R.id.qp)
    TextView tvFc;
    // 介绍
    @BindView(R.id.qx)
    TextView tvNameDesc;

    /**
     * Set by DaggerClubComponent during init(); every lifecycle and click path below dereferences
     * it.
     */
    ClubPresenter presenter;
    Gson gson;

    private DynamicAdapter adapter;

    /**
     * Placeholder until handleArguments replaces it with the "args" parcelable that newInstance
     * stores.
     */
    protected AdditionalArgs args = new AdditionalArgs(new HashMap<String, Object>(), false);

    /**
     * Null until the first showUser call; onFollowSuccess, the message button and comment
     * submission all read it, so they need a loaded user.
     */
    private UserData user;

    /**
     * Created lazily by getBottomAreaView and reused; onCommentSuccess asks it to reload its
     * messages.
     */
    ClubBottomView bottomView;

    /**
     * Wraps the args in a one-entry Bundle under "args", the key handleArguments reads back.
     */
    public static ClubFragment newInstance(AdditionalArgs args) {
        ClubFragment fragment = new ClubFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Turns off the pull gesture; reloads still happen when onFollowSuccess calls onRefresh.
        getRefreshLayout().setEnabled(false);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Overwrites the default args; a Bundle without "args" yields null here.
        args = (AdditionalArgs) arguments.getParcelable("args");
    }

    @Override
    public View getTopAreaView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.bg, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter.start() is empty; the fetch itself starts from onRefresh.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing clears the presenter's disposables, so pending requests stop delivering
        // callbacks to this destroyed fragment.
        presenter.release();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void init() {
        // Builds the component from the app-wide AppComponent plus a module wrapping this
        // fragment; after inject, presenter and gson are set.
        DaggerClubComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setViewModule(new ClubViewModule(this))
                .build().inject(this);
    }

    @Override
    public View getBottomAreaView() {
        // The first call creates the view and later calls return the same instance, keeping one
        // bottom view per fragment.
        if (bottomView == null) {
            bottomView = new ClubBottomView(getContext(), this, args);
        }
        return bottomView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUser(UserData user) {
        // Stored so that follow, message and comment actions can use its id, name and follow
        // state.
        ClubFragment.this.user = user;
        tvFc.setText(user.getFs() + " 粉丝");
        tvName.setText(user.getNickname());
        tvNameDesc.setText(user.getSign());
        // Objects.equals compares the viewed uuid with the logged-in uuid and also counts two
        // nulls as equal. With "u1" in both, the three action buttons are hidden on one's own
        // page; with "u2" against "u1", they are shown.
        if (Objects.equals(((String) args.map.get("user_uuid")), presenter.loginUser.getUuid())) {
            tvAdd.setVisibility(View.GONE);
            tvSendMsg.setVisibility(View.GONE);
            tvCommit.setVisibility(View.GONE);
        } else {
            // The selected state and label both come from isIsAdd, so a followed user shows the
            // followed style and text.
            tvAdd.setSelected(user.isIsAdd());
            tvAdd.setText(user.isIsAdd() ? "已关注" : "+ 关注");
            tvAdd.setVisibility(View.VISIBLE);
            tvSendMsg.setVisibility(View.VISIBLE);
            tvCommit.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions();
        // With a null avatar no load runs and the image view keeps what it showed before.
        if (user.getAvatar() != null) {
            Glide.with(ClubFragment.this).load(user.getAvatar()).apply(options).into(ivAvatar);
        }
    }

    @Override
    public void onFollowSuccess() {
        // The toast is chosen from the state loaded before the request: if isIsAdd was true, the
        // follow request is reported as a cancel, otherwise as a follow. onRefresh then reloads
        // the user so showUser updates the button.
        if (user.isIsAdd()) {
            showToast("取消成功");
        } else {
            showToast("关注成功");
        }
        onRefresh();
    }

    @Override
    public void onCommentSuccess() {
            // Closes the tip dialog that initLoadMore opened before submitting.
            dismissTipDialog();
            showToast("提交成功");
            bottomView.refreshMessages();
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public RecyclerView provideRecyclerView() {
        return (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.dn, null);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Built once and reused, so repeated createAdapter calls hand back the same adapter.
        if (adapter == null) {
            adapter = new DynamicAdapter(this) {
                @Override
                protected void onCommentClick(View view, CommentData comment, int position, HashMap<String, Object> map) {

                }

                @Override
                protected void onLike(View view, DynamicData d, int position) {

                }

                @Override
                protected void onComment(View view, DynamicData d, int position) {

                }

                @Override
                protected void onShare(View view, DynamicData d, int position) {

                }
            } ;
        }
        return adapter;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // requireNonNull throws a NullPointerException when the args map has no "user_uuid",
        // rather than sending a null uuid.
        presenter.loadUser(Objects.requireNonNull(args.map.get("user_uuid")).toString());
    }

    @OnClick({R.id.ps, R.id.q4, R.id.r5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ps: //加入
                // The follow request sends the "user_id" argument under "to", while loading uses
                // "user_uuid". The double-brace map is an anonymous HashMap subclass that holds a
                // reference to this fragment.
                presenter.loadFriends((new HashMap<String, Object>() {{
                    put("to", args.map.get("user_id"));
                }}));
                break;
            case R.id.q4: //留言
               initLoadMore();
                break;
            case R.id.r5://私聊
                // Opens the message screen with the loaded user's id and nickname, so it needs
                // showUser to have run.
                startFragment(MessageDetailFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                    put("to_id", user.getId());
                    put("to_name", user.getNickname());
                }}, false)));
                break;
        }

    }

    /**
     * Shows a text-input dialog; confirming with non-empty text submits a comment on the loaded
     * user and closes the dialog before the server answers.
     */
    private void initLoadMore() {

        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("留言")
                .setPlaceholder("请输入留言")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        final CharSequence text = builder.getEditText().getText();
                        // Only length is checked, so a single space (length 1) is submitted, while
                        // empty input only shows a toast and keeps the dialog open.
                        if (text != null && text.length() > 0) {

                            showTip("留言中...");
                            // The CharSequence itself goes into the map under "content", and the
                            // target is the loaded user's id; the reply arrives in
                            // onCommentSuccess.
                            presenter.submitComment(new HashMap<String, Object>() {
                                {
                                    put("content", text);
                                }
                            }, user.getId());

                            dialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), "请填入...", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(R.style.fy).show();

    }

}
