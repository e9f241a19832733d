/*
 * Shows one dynamic with its comments. handleArguments reads the numeric id and the uuid string,
 * and init builds DDODFragmentComponent and injects the presenter, managers and Gson. The
 * presenter then calls showLikers with the loaded dynamic, which fills the header, builds the
 * action bar once and binds the image grid. onAction later updates the stored data and the bar for
 * like, count, refresh and collection results. The fragment serves as the presenter contract
 * itself, so DDODPresenter and CommentAction call back into it, and popBackStack hands the last
 * shown dynamic back to the caller.
 */
package com.zenmerel.zx.dynamic.detail.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.lq.TimeUtils;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailFragment;
import com.zenmerel.zx.dynamic.detail.base.DetailContract;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;
import com.telladex.xm.common.PreviewImageActivity;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DDODFragment extends BaseDetailFragment implements ActionMenuHelper.ActionResultHandler, DDODContract.DDODPresenterContract {
    /**
     * Injected during init and returned by initLoadMore, so getPresenter yields null before init
     * has run.
     */
    DDODPresenter presenter;

    Gson gson10;

    @NonNull
    @Override
    public CommentContract.Presenter getPresenter() {
        // Same route as the base class: the result is the injected presenter, reached through
        // initLoadMore.
        return initLoadMore();
    }

    /**
     * Id taken from the "id" argument; getRequestParams sends it as type_id.
     */
    private int dynamicId;

    /**
     * Injected. The action bar calls share and show on it for the dynamic itself, always with
     * index -1.
     */
    ActionMenuHelper<DynamicData> actionManager;
    /**
     * Injected. The action bar's reply button opens the comment input for the dynamic with index
     * -1 and a fixed hint string.
     */
    InputBottomSheetDialogManager inputManager;

    @BindView(R.id.q3)
    TextView tvCommentNew;
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.qw)
    TextView tvName;
    @BindView(R.id.qx)
    TextView tvNameDesc;
    /**
     * Built on the first showLikers call that has a non-empty list, and reused on every later
     * call.
     */
    private CommentActionBar actionHelper;
    private DynamicData data; // 展示的动态
    @BindView(R.id.fi)
    BoxingDisplayImageGridLayout mBoxingDisplayImageGridLayout;

    /**
     * Stores the from string under "uuid" and the id under "id", which handleArguments reads back.
     */
    public static DDODFragment newInstance(String from, int id) {
        DDODFragment fragment = new DDODFragment();
        // Sized for the two entries put below.
        Bundle bundle = new Bundle(2);
        bundle.putString("uuid", from);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // getInt returns 0 when the "id" key is absent.
        dynamicId = arguments.getInt("id");
        // Returned by getInputText, which the presenter passes to getDynamic.
        uuid = arguments.getString("uuid");
    }

    @Override
    public void init() {
        // requireNonNull throws if the fragment has no activity yet. The action module gets this
        // fragment as the view contract and path as its uuid, so the injected CommentAction is
        // built around BaseDetailFragment.path.
        DDODFragmentComponent.builder()
                .appComponent(((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent())
                .fragmentModule(new DDODActionModule(this, path))
                .contextModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public DetailContract.DetailView initLoadMore() {
        // Returns the injected presenter; it is null until init has injected it.
        return presenter;
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // For dynamicId 42 this yields {type_id=42, comment_type=1}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", dynamicId);
        map.put("comment_type", 1);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLikers(List<?> dd) {
        // An empty list leaves the screen unchanged; only the first element is shown.
        if (dd.size() > 0) {
            data = (DynamicData) dd.get(0);
            // The counts and content text are set only on the first call; later calls still
            // refresh name, time, avatar, click target and images.
            if (actionHelper == null) {
                actionHelper = new CommentActionBar(this, view) {
                    // -1 is the index onAction treats as the dynamic itself rather than a
                    // comment row.
                    @Override
                    protected void onLikeClicked(View v) {
                        // 对动态点赞
                        presenter.actionHelper.likeComment(1, data.getId(), -1);
                    }

                    @Override
                    protected void onReplyClicked(View v) {
                        // 对动态评论
                        inputManager.show(1, data.getId(), null, "\u8bf7\u8f93\u5165\u8bc4\u8bba...", -1);
                    }

                    @Override
                    protected void onShareClicked(View v) {
                        actionManager.share(v, data, -1);
                    }

                    @Override
                    protected void onMoreClicked(View v) {
                        actionManager.show(v, data, -1);
                    }

                    @Override
                    public void onCommentClicked(View v, CommentData item, int position) {
                    }
                };
                // Seeds the bar from the first dynamic shown with its like state, like count,
                // comment count and sc value.
                actionHelper.setCounts(data.isLike(), data.getLikeCount(), data.getCommentCount(), data.getSc());
                // Looked up from the root view, not from the top-area view kept in view.
                TextView textView = getRootView().findViewById(R.id.q6);
                textView.setText(data.getContent());
            }
            tvName.setText(data.getPublisher().getNickname());
            ListItemBinder.setStatusIcon(this, data.getPublisher().getGender(), data.getPublisher().getAccountType() == 1, tvName);
            // If the start of the created time does not match yyyy-MM-dd HH:mm:ss, parse throws
            // ParseException, which is logged and leaves the description text unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(data.getCreatedTime());
                // Shows the relative time, then the publisher's school name in square brackets.
                tvNameDesc.setText(TimeUtils.RelativeTimeFormatter.format(date) + " [" + data.getPublisher().getSchool().getName() + "]");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            RequestOptions options = new RequestOptions();
            // A null avatar skips the load, so the image view keeps what it showed before.
            if (data.getPublisher().getAvatar() != null) {
                Glide.with(this).load(data.getPublisher().getAvatar()).apply(options).into(ivAvatar);
            }

            // The listener reads the data field when clicked, so it follows the latest dynamic
            // shown, not the one current at binding.
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击进入用户主体
                    if (data.getCreator().getAccountType() == 0) {
                        startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                            put("user_uuid", data.getCreator().getUuid());
                            put("user_id", data.getCreator().getId());
                        }})));
                    } else {
                        startFragment(ClubFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                            put("user_uuid", data.getCreator().getUuid());
                            put("user_id", data.getCreator().getId());
                        }})));
                    }
                }
            });

            // Any failure while parsing or binding images is logged; a null parse result throws
            // at images.length inside bindImages.
            try {
                gson10 = new Gson();
                // A value such as ["a.jpg","b.jpg"] parses to two entries, and the grid count
                // becomes 2.
                String[] images = gson10.fromJson(data.getImageListStr(), String[].class);
                bindImages(mBoxingDisplayImageGridLayout, images);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs a listener that loads each cell from images by position with centre-crop options
     * and, on click, opens PreviewImageActivity over a copy of all images starting at the clicked
     * position. It then sets the grid's count to images.length.
     */
    private void bindImages(BoxingDisplayImageGridLayout view, String[] images) {
        RequestOptions options = new RequestOptions().centerCrop();
        view.setBoxingImageGridLayoutManager(new BoxingDisplayImageGridLayout.DisplayImageGridListener() {
            @Override
            public void onBind(@NonNull ImageView imageView, int position) {
                Glide.with(DDODFragment.this).applyDefaultRequestOptions(options).load(images[position]).into(imageView);
            }

            @Override
            public void onClick2(@NonNull ImageView imageView, int position) {
                PreviewImageActivity.launch(asFragment().getActivity(), new ArrayList<>(Arrays.asList(images)), position, false);
            }

            @Override
            public void onAttach(BoxingDisplayImageGridLayout gridLayout) {

            }
        });
        view.setCount(images.length);
    }

    /**
     * Set from the "uuid" argument in handleArguments; getString returns null when that key is
     * absent.
     */
    private String uuid;

    @Override
    public String getInputText() {
        return uuid;
    }

    /**
     * Index -1 means the dynamic's own buttons, otherwise a comment row; actionHelper and data
     * come from showLikers, so these branches expect it to have run.
     */
    @Override
    public void onAction(int subtype, int toggleReply, int index, HashMap<String, Object> params) {
        // The tip dialog is dismissed for every result, including subtypes that are otherwise
        // ignored.
        dismissTipDialog();
        // Subtype 6 leaves the page through popBackStack, which also hands back the current data.
        if (subtype == 6) {
            popBackStack();
            return;
        }
        // Any index other than -1 goes to the base toggleLike for that comment row, whatever the
        // subtype. On the dynamic itself, subtypes not listed below are ignored.
        if (index != -1) {
            // 评论点赞
            super.toggleLike(subtype, toggleReply, index);
        } else {
            // 动态上面的按钮
            switch (subtype) {
                // Raises the bar's count in slot 2 and keeps data's sc value in step.
                case 2:
                    actionHelper.incrementCount(2);
                    data.setSc(data.getSc() + 1);
                    break;
                case 0:
                    // 动态进行了点赞
                    if (toggleReply == 1) {
                        if (data.isIsLike()) {
                            actionHelper.decrementCount(0);
                            data.setLikeCount(data.getLikeCount() - 1);
                        } else {
                            actionHelper.incrementCount(0);
                            data.setLikeCount(data.getLikeCount() + 1);
                        }
                        // The flag flips after the count change, so the branch above reads the old
                        // state.
                        data.setIsLike(!data.isIsLike());
                        actionHelper.setLiked(data.isIsLike());
                    }
                    break;
                case 1:
                    // 刷新评论数据
                    onRefresh();
                    break;
                case 5:
                    // 动态进行了收藏
                    data.setIsCollection(!data.isIsCollection());
                    break;
            }
        }
    }

    @Override
    public void delete(String typePath, int typeId) {
        // Forwards to the presenter's CommentAction with this screen's path and null as the last
        // argument, so the presenter must already be injected.
        presenter.actionHelper.delete(path, typePath, typeId, null);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflated with no parent and kept in view, which the action bar in showLikers uses.
        view = LayoutInflater.from(getContext()).inflate(R.layout.bq, null);
        return view;
    }

    @Override
    protected void popBackStack() {
        Intent intent = new Intent();
        // The result is set before super pops so the caller receives the current data, which is
        // null if showLikers never ran.
        intent.putExtra(RESULT_DATA_KEY, data);
        setFragmentResult(NO_RESULT_CODE, intent);
        super.popBackStack();
    }
}
