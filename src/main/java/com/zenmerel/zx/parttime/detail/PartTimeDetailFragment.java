/*
 * Shows one part-time job post with its comments and lets the user like, comment on, share and
 * apply for it. init() builds PartTimeDetailComponentImpl and injects the presenter, action menu,
 * input manager and Gson, while handleArguments stores the id and uuid set by newInstance. The
 * presenter loads the post by uuid and passes it to showLikers as a one-element list, which stores
 * partTime and fills the header, counts and apply button. Likes, comments and shares go through
 * the presenter's CommentAction, the input manager or the action menu. Their results come back
 * through onAction, which updates the counts locally, and leaving through popBackStack hands
 * partTime back as the fragment result.
 */
package com.zenmerel.zx.parttime.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentFragment2;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.data.PostItem;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.parttime.apply.PartTimeApplyFragment;
import com.zenmerel.zx.user.club.ClubFragment;

import java.util.HashMap;
import java.util.List;

public class PartTimeDetailFragment extends CommentFragment2 implements ActionMenuHelper.ActionListener, PartTimeDetailContract.View2 {

    /**
     * The injected fields here and below are written by FragmentFieldSetter when init() runs.
     */
    ActionMenuHelper<PartTimeData> actionMenu;
    InputBottomSheetDialogManager inputManager;
    Gson gson2;
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.r1)
    TextView tvRs;
    @BindView(R.id.b8)
    TextView btnApply;
    /**
     * The post last delivered to showLikers. It is null until the first load, and the click
     * handlers and onAction read it directly.
     */
    private PartTimeData partTime;
    PartTimeDetailPresenter presenter;
    private CommentActionBar interactionBar;

    /**
     * Created by ApplyDialogBuilder.onBuildContent each time the dialog opens, then read by the
     * dialog's confirm action.
     */
    EditText nameEdit, phoneEdit, contentEdit;
    /**
     * queryId is sent as type_id by getRequestParams. uuid is what getInputText returns, and the
     * presenter fetches the post with it.
     */
    private Integer queryId;
    private String uuid;

    public PartTimeDetailFragment() {

    }

    /**
     * Stores the uuid and numeric id as arguments so handleArguments can read them back, including
     * after the fragment is recreated.
     */
    public static PartTimeDetailFragment newInstance(String uuid, int partTimeItemId) {
        PartTimeDetailFragment partTimeDetailFragment = new PartTimeDetailFragment();
        Bundle bundle = new Bundle(1);
        bundle.putInt("queryId", partTimeItemId);
        bundle.putString("uuid", uuid);
        partTimeDetailFragment.setArguments(bundle);
        return partTimeDetailFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and relies on init() having injected the presenter.
        presenter.release();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Keeps the inflated header in contentView, where the action bar and binders in showLikers
        // look up their views.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.cu, null);
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        assert getArguments() != null;
        // getInt returns 0 when the key is absent, so a fragment not created through newInstance
        // queries with id 0.
        queryId = getArguments().getInt("queryId");
        uuid = getArguments().getString("uuid");
    }

    @NonNull
    @Override
    public CommentContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        // The module receives this fragment as the view and the part-time endpoint, which it
        // passes to every CommentAction it creates.
        PartTimeDetailComponentImpl.builder()
                .partTimeModule(new PartTimeDetailModule(this, "part_time/part_times"))
                .commonModule(new FragmentHolder(this))
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * 请求数据
     */
    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // comment_type 5 is the same type code that the like and reply handlers in showLikers
        // pass. type_id is the post id taken from the arguments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("comment_type", 5);
        map.put("type_id", queryId);
        return map;
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        setTitle3("兼职详情");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLikers(List<?> likers) {
        // An empty list leaves the screen untouched. Otherwise only the first element is used, and
        // it is cast to PartTimeData, the type the presenter sends.
        if (likers.size() > 0) {
            partTime = (PartTimeData) likers.get(0);
            // The action bar is created once and reused on later loads. Its handlers read the
            // field partTime, so they act on the latest post.
            if (interactionBar == null) {
                interactionBar = new CommentActionBar(this, contentView) {
                    @Override
                    public void onCommentClicked(View view, CommentData comment, int position) {

                    }

                    @Override
                    protected void onLikeClicked(View view) {
                        presenter.action.likeComment(5, partTime.getId(), -1);
                    }

                    @Override
                    protected void onReplyClicked(View view) {
                        inputManager.show(5, partTime.getId(), null, "请输入评论...", -1);
                    }

                    @Override
                    protected void onShareClicked(View view) {
                        actionMenu.share(view, partTime, -1);
                    }

                    @Override
                    protected void onMoreClicked(View view) {
                        // Only the post's creator gets the extra sign-up list option, whose
                        // selection arrives in onSelected. Other users get the standard menu.
                        boolean isUserSelf = presenter.loginUser.getUuid().equals(partTime.getCreator().getUuid());
                        if (isUserSelf)
                            actionMenu.showWithOptions(view, partTime, -1, 100, 250, new String[]{"报名列表"});
                        else
                            actionMenu.show(view, partTime, -1);
                    }

                };
            }

            // Account type 0 opens the personal dynamic page and any other type opens the club
            // page. Both receive the creator's uuid and id.
            ivAvatar.setOnClickListener(v -> {
                if (partTime.getCreator().getAccountType() == 0) {
                    startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                        put("user_uuid", partTime.getCreator().getUuid());
                        put("user_id", partTime.getCreator().getId());
                    }})));
                } else {
                    startFragment(ClubFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                        put("user_uuid", partTime.getCreator().getUuid());
                        put("user_id", partTime.getCreator().getId());
                    }})));
                }
            });

            interactionBar.setCounts(partTime.isLike(), partTime.getLikeCount(), partTime.getCommentCount(),
                    partTime.getSc());
            new ListItemBinder<>(this, contentView).bind(
                    partTime.getCreator().getAvatar(),
                    partTime.getCreator().getNickname(),
                    partTime.getCreator().getSchool().getName(),
                    partTime.getCreatedTime(),
                    partTime.getCreator().getGender(),
                    partTime.getCreator().getAccountType() == 1);
            new ImageGridBinder<>(this, contentView).bind(
                    partTime.getImageListStr(),
                    partTime.getContent());

            // Gender limit type 0 shows a single applied/total count, e.g. 3 applied of 10 gives
            // 人数 3人/10人. Any other type shows separate male and female counts.
            if (partTime.getGenderLimitType() == 0) {
                tvRs.setText("人数 " + partTime.getApplyedPersonCount() + "人" + "/" + partTime.getPersonCount() + "人");
            } else {
                tvRs.setText("人数    " + "男:" + partTime.getApplyedMaleCount() + "人" + "/" + partTime.getMaleCount() + "人" +
                        "   女:" + partTime.getApplyedFemaleCount() + "人" + "/" + partTime.getFemaleCount() + "人");
            }
            // An applied post gets a non-clickable, selected button. Otherwise the button stays
            // clickable and unselected.
            if (partTime.isApplied()) {
                btnApply.setText("已报名");
                btnApply.setClickable(false);
            } else {
                btnApply.setText("报  名");
                btnApply.setClickable(true);
            }
            btnApply.setSelected(partTime.isApplied());
        }
    }

    @Override
    public <T extends PostItem> void onSelected(T comment, Integer position, int index, String[] actions) {
        // Dispatches on the option label, so this text must match the label passed to
        // showWithOptions. Any other label does nothing.
        String action = actions[index];
        switch (action) {
            case "报名列表":
                startFragment(PartTimeApplyFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                    put("part_time_uuid", comment.getUuid());
                }}, true)));
                break;
        }
    }

    @Override
    public void refresh() {
        // Reloads through the base class. The presenter calls this after a successful application
        // so the counts and the button update.
        onRefresh();
    }

    @Override
    public String getInputText() {
        // Gives the presenter the post uuid, which it uses as the id for getPartTime.
        return uuid;
    }

    @OnClick(R.id.b8)
    public void onViewClicked() {
        // Builds the application dialog. Its content view creates the three edit fields, prefilled
        // from the login user.
        new ApplyDialogBuilder(getActivity())
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Sends the three field values and the post id to presenter.applyPartTime,
                        // so partTime must already be loaded.
                        dialog.dismiss();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("name", nameEdit.getText());
                        params.put("phone", phoneEdit.getText());
                        params.put("content", contentEdit.getText());
                        params.put("part_time", partTime.getId());
                        presenter.applyPartTime(params);
                    }
                }).create(R.style.fy).show();
    }

    @Override
    public void onAction(int event, int type, int action, HashMap<String, Object> params) {
        hideEmptyView();
        // Event 6 closes the screen at once, going through popBackStack so the current post is
        // still returned.
        if (event == 6) {
            popBackStack();
            return;
        }
        // Only RESULT_OK results are handled here. Any other result goes to the base class.
        if (action == Activity.RESULT_OK) {
            switch (event) {
                case 0:
                    // Toggles the like locally: a liked post loses one from the bar and likeCount,
                    // an unliked one gains one, and then the flag flips. For example, 4 likes
                    // while liked becomes 3 and unliked.
                    if (type == 5) {
                        if (partTime.isIsLike()) {
                            interactionBar.decrementCount(event);
                            partTime.setLikeCount(partTime.getLikeCount() - 1);
                        } else {
                            interactionBar.incrementCount(event);
                            partTime.setLikeCount(partTime.getLikeCount() + 1);
                        }
                        partTime.setIsLike(!partTime.isIsLike());
                    }
                    break;
                case 1:
                    // Event 1 reloads the list and increments the bar count for that event.
                    onRefresh();
                    interactionBar.incrementCount(event);
                    break;
                case 2:
                    // Event 2 increments the bar count and the post's sc value by one.
                    interactionBar.incrementCount(event);
                    partTime.setSc(partTime.getSc() + 1);
                    break;
                case 5:
                    // Event 5 only flips the collection flag and changes no bar count.
                    partTime.setIsCollection(!partTime.isIsCollection());
                    break;
            }
        } else super.onAction(event, type, action, params);
    }

    @Override
    public void delete(String uuid, int position) {
        // Deletes through the part-time endpoint with the given uuid, passing -1 rather than the
        // given position.
        presenter.action.delete("part_time/part_times", uuid, -1, null);
    }

    @Override
    protected void popBackStack() {
        Intent data = new Intent();
        // Every exit through this method returns the current record with NO_RESULT_CODE. partTime
        // is null if no data ever arrived.
        data.putExtra(RESULT_DATA_KEY, partTime);
        setFragmentResult(NO_RESULT_CODE, data);
        super.popBackStack();
    }

    /**
     * An inner class, so onBuildContent can reach the presenter and store the edit fields on the
     * fragment.
     */
    class ApplyDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
        private Context mContext;

        public ApplyDialogBuilder(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public View onBuildContent(QMUIDialog dialog, Context dialogContext) {
            // The layout is inflated fresh for each dialog, so the fragment's edit fields are
            // replaced every time the dialog opens.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.h6, null);
            LoginUser user = presenter.loginUser;

            nameEdit = layout.findViewById(R.id.ea);
            // Name and phone are prefilled from the login user's name and username, and the
            // message starts empty.
            nameEdit.setText(user.getName());
            phoneEdit = layout.findViewById(R.id.eb);
            phoneEdit.setText(user.getUsername());
            contentEdit = layout.findViewById(R.id.e4);
            contentEdit.setText("");
            return layout;
        }

    }

}
