/*
 * Shows a paged list of part-time job posts and turns row taps into likes, comments, shares,
 * applications and menu actions. init builds the injection component, passing this fragment in as
 * the view, and fills the presenter and helper fields. The presenter then loads pages with the
 * filter map from args and calls back onItemsRefreshed for page 1 and onItemsLoaded for later
 * pages. Results of row actions come back through onAction and onRequestFailed, which edit the
 * cached PartTimeData and redraw only that row with adapter.setItem. Detail screens are opened
 * with request code 4000 plus the row position, so onFragmentResult can find the row again.
 */
package com.zenmerel.zx.parttime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.Defaults;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.data.PostItem;
import com.zenmerel.zx.parttime.apply.PartTimeApplyFragment;
import com.zenmerel.zx.parttime.create.PartTimeCreateFragment;
import com.zenmerel.zx.parttime.detail.PartTimeDetailFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 兼职
 */
public class PartTimeFragment extends LqContinuousNestedFragment
        implements ActionMenuHelper.ActionResultHandler,
        ActionMenuHelper.ActionListener,
        PartTimeContract.PartTimeView {

    /**
     * Besides its own methods, the fragment and its adapter read this presenter's user and action
     * fields directly, so they share one login user and one action object.
     */
    @Inject
    PartTimePresenter presenter;
    @Inject
    Gson gson;

    @Inject
    ActionMenuHelper<PartTimeData> itemAction;

    @Inject
    InputBottomSheetDialogManager inputDialogManager;

    @Inject
    AuthChecker loginChecker;

    /**
     * Built once in createAdapter; every callback below looks up its PartTimeData by adapter
     * position.
     */
    private PartTimeAdapter adapter;

    /**
     * Default used until handleArguments replaces it. It has an empty filter map and the top bar
     * shown.
     */
    private AdditionalArgs args = new AdditionalArgs(new HashMap<>(), false);

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's disposables disposes the pending request subscriptions, so
        // their results no longer reach this fragment after it is destroyed.
        presenter.release();
    }

    public static PartTimeFragment newInstance(AdditionalArgs additionalArgs) {
        PartTimeFragment fragment = new PartTimeFragment();
        // The key "args" must match the one handleArguments reads back.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", additionalArgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads args, so handleArguments must have set them before this runs for the flag to take
        // effect.
        if (args.isHiddenTopBar)
            setWithoutTopBar(true);
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        this.args = args.getParcelable("args");
    }

    @Override
    public void init() {
        // The @Inject fields stay null until this runs. The module gets this fragment as the view
        // and the "part_time/part_times" path, which is also the path delete passes;
        // FragmentHolder wraps this fragment for the action module.
        DaggerPartTimeComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setPartTimeModule(new PartTimeRequest(this, "part_time/part_times"))
                .setActionModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);

        // With a hidden top bar, neither the title nor the create button is added.
        if (!args.isHiddenTopBar) {
            setTitle3("兼职");

            ImageButton rightImageButton = getTopBar().addRightImageButton(R.mipmap.n, R.id.gi);
            rightImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The create screen opens only when checkAuth passes; the same guard starts
                    // every row callback below.
                    if (!loginChecker.checkAuth(PartTimeFragment.this)) return;

                    startFragment(new PartTimeCreateFragment());
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The results replace the list through onItemsRefreshed. args.map is passed as is, so the
        // same filter map object is reused for every page.
        presenter.loadFirstPage(args.map);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);

        // Pages after the first arrive through onItemsLoaded and are appended.
        presenter.loadPage(page, args.map);
    }

    @Override
    public void onItemsRefreshed(List<PartTimeData> items) {
        // The count goes to the base class's onItemsLoaded(int) overload before the adapter
        // changes; the list overload below differs only in appending instead of replacing.
        onItemsLoaded(items.size());

        adapter.setItems(items);
    }

    @Override
    public void onItemsLoaded(List<PartTimeData> items) {
        onItemsLoaded(items.size());

        adapter.addItems(items);
    }

    @Override
    public void onRequestFailed(int position) {
        // Called by the presenter after an application succeeds: it marks the row as applied and
        // raises one counter. With genderLimitType 0, the total count grows. Otherwise the login
        // user's gender picks the counter: "0" raises the male count and any other value raises
        // the female count. Example: a gender-limited row with 2 males applied, applied to by a
        // user with gender "0", ends with 3 males.
        PartTimeData partTimeData = adapter.getItem(position);
        partTimeData.setApplied(true);
        if (partTimeData.getGenderLimitType() == 0)
            partTimeData.setApplyedPersonCount(partTimeData.getApplyedPersonCount() + 1);
        else if (presenter.user.getGender().equals("0"))
            partTimeData.setApplyedMaleCount(partTimeData.getApplyedMaleCount() + 1);
        else
            partTimeData.setApplyedFemaleCount(partTimeData.getApplyedFemaleCount() + 1);

        adapter.setItem(partTimeData, position);
    }

    @Override
    public void onAction(int resultCode, int postType, int position, HashMap<String, Object> results) {
        // The tip dialog is closed for every result code, including unknown ones.
        dismissTipDialog();

        // The item is fetched before the switch, so every case edits the same cached object and
        // redraws it in place.
        PartTimeData partTimeData = adapter.getItem(position);
        switch (resultCode) {
            // Result 0 is a like toggle: postType 5 targets the post itself, and postType 6
            // targets a comment whose index arrives in results under "cp".
            case 0:
                if (postType == 5) {
                    // The new count is computed from the old flag, so it must run before the flag
                    // flips. Example: likeCount 10 with isLike true becomes 9 and false; with
                    // isLike false it becomes 11 and true.
                    partTimeData.setLikeCount(partTimeData.getLikeCount() + (partTimeData.isIsLike() ? -1 : 1));
                    partTimeData.setIsLike(!partTimeData.isIsLike());
                } else if (postType == 6) {
                    int commentPosition = (int) results.get("cp");
                    CommentData commentData = partTimeData.getCommentSet().get(commentPosition);

                    commentData.setLikeCount(commentData.getLikeCount() + (commentData.isIsLike() ? -1 : 1));
                    commentData.setIsLike(!commentData.isIsLike());

                    // Removing and re-adding at commentPosition puts the edited comment back in
                    // the same slot, so the comment order stays the same.
                    partTimeData.getCommentSet().remove(commentPosition);
                    partTimeData.getCommentSet().add(commentPosition, commentData);
                }

                adapter.setItem(partTimeData, position);
                break;
            case 1:
                // Result 1 is a new comment. The count rises by one, and the cached comment list
                // is cut to its first min(size, Defaults.DEFAULT_VALUE) entries; a shorter list is
                // kept whole.
                partTimeData.setCommentCount(partTimeData.getCommentCount() + 1);

                partTimeData.setCommentSet(partTimeData.getCommentSet()
                        .subList(0, Math.min(partTimeData.getCommentSet().size(),
                                Defaults.DEFAULT_VALUE)));

                adapter.setItem(partTimeData, position);
                break;
            case 2:
                // Result 2 raises the counter read by getSc before the collection toggle it shares
                // with result 5.
                partTimeData.setSc(partTimeData.getSc() + 1);
                adapter.setItem(partTimeData, position);
                // falls through: this result also toggles the collection flag
            case 5:
                partTimeData.setIsCollection(!partTimeData.isIsCollection());
                adapter.setItem(partTimeData, position);
                break;
            case 6:
                // Result 6 reloads the list from page 1 instead of editing one row.
                this.onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // Built lazily once; later calls return the same adapter and do not add the divider again.
        if (adapter == null) {
            adapter = new PartTimeAdapter(this) {
                @Override
                protected void onLikeClick(View view, PartTimeData data, int position) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    // Post like with type 5, the post id and the row position. The message is
                    // picked from the like state before the request, so an already liked post gets
                    // the unlike text.
                    presenter.action.likeComment(5, data.getId(),
                            position, data.isIsLike() ? "取消点赞" : "点赞成功");
                }

                @Override
                protected void onCommentClick(View view, PartTimeData data, int position) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    // Opens the comment input for post type 5, with no preset text and the row
                    // position passed along.
                    inputDialogManager.show(5, data.getId(), null,
                            "请输入评论...", position);
                }

                @Override
                protected void onCommentSubmit(View view, CommentData data, int commentPosition,
                                               HashMap<String, Object> results) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    // The row's position comes from results under "position"; the argument is the
                    // comment's index, which travels as "cp".
                    int rowPosition = (int) results.get("position");
                    // Type 6 targets a comment. results is passed through unchanged, carrying the
                    // "cp" index that onAction reads for postType 6.
                    presenter.action.likeComment(6, data.getId(),
                            rowPosition, data.isIsLike() ? "取消点赞" : "点赞成功", null, results);
                }

                @Override
                protected void onShareClick(View view, PartTimeData data, int position) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    itemAction.share(view, data, position);
                }

                @Override
                protected void onDetailClick(View view, PartTimeData data, int position) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    // The post's creator gets the extra "报名列表" option, which onSelected turns into
                    // PartTimeApplyFragment; other users get the plain menu.
                    if (presenter.user.getUuid().equals(data.getCreator().getUuid()))
                        itemAction.showWithOptions(view, data, position, 100, 250,
                                new String[]{"报名列表"});
                    else
                        itemAction.show(view, data, position);
                }

                @Override
                protected LoginUser getLoginUser() {
                    // Returns the presenter's injected user, so the adapter and the presenter see
                    // the same object.
                    return presenter.user;
                }

                @Override
                protected void submitApply(HashMap<String, Object> params, int position) {
                    // The presenter posts params and, on success, calls onRequestFailed with this
                    // position.
                    presenter.applyPartTime(params, position);
                }
            };

            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!loginChecker.checkAuth(PartTimeFragment.this))
                        return;

                    PartTimeData partTimeData = adapter.getItem(position);
                    // Request code 4000 + position encodes the row: for row 3 it is 4003, and
                    // onFragmentResult subtracts 4000 to get 3 back.
                    startFragmentForResult(PartTimeDetailFragment
                            .newInstance(partTimeData.getUuid(), partTimeData.getId()),
                            position + 4000);
                }
            });

            addDivider(R.color.hv, 20);
        }

        return adapter;
    }

    @Override
    public void report(int id) {
        // Report, collect and share all go through the presenter's action object; report and
        // collect pass post type 5, and share passes only the uuid and position.
        presenter.action.report(5, id);
    }

    @Override
    public void collect(int resultCode, int position, String data) {
        presenter.action.collect(5, resultCode, position, data);
    }

    @Override
    public void share(String uuid, int position) {
        presenter.action.share(uuid, position);
    }

    @Override
    public void delete(String uuid, int position) {
        // Deletes at the same path the module was built with in init.
        presenter.action.delete("part_time/part_times", uuid, position, null);
    }

    @Override
    public <T extends PostItem> void onSelected(T data, Integer position, int index, String[] stringArray) {
        // The chosen label is matched by its text, so it must equal the string given in
        // onDetailClick.
        String val = stringArray[index];
        switch (val) {
            case "报名列表":
                // The apply list opens with its top bar hidden and a filter map that holds only
                // this post's uuid; the map is an anonymous HashMap subclass filled by an instance
                // initializer.
                startFragment(PartTimeApplyFragment.newInstance(new AdditionalArgs(
                        new HashMap<String, Object>() {{
                            put("part_time_uuid", data.getUuid());
                        }}, true)));

                break;
        }
    }

    public AuthChecker getLoginChecker() {
        // Null until init has run.
        return loginChecker;
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results other than NO_RESULT_CODE leave the row unchanged.
        if (resultCode == NO_RESULT_CODE) {
            // Reverses the 4000 offset from onItemClick. Codes that map outside 0..itemCount-1 are
            // ignored; this covers other requests' codes and rows that no longer exist after a
            // refresh shrank the list.
            int position = requestCode - 4000;
            if (position < 0 || position >= adapter.getItemCount())
                return;

            PartTimeData partTimeData = adapter.getItem(position);
            // updateStatus runs only when a non-null parcelable came back under RESULT_DATA_KEY.
            if (data != null && data.getParcelableExtra(RESULT_DATA_KEY) != null)
                partTimeData.updateStatus(data.getParcelableExtra(RESULT_DATA_KEY));

            // The row is redrawn even when no RESULT_DATA_KEY came back.
            adapter.setItem(partTimeData, position);
        }
    }
}
