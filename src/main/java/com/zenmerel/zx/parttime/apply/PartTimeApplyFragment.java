/*
 * Shows one part-time post with its list of applications and lets the user apply to it. init
 * builds PartTimeApplyComponent, which injects the presenter and helpers; the presenter then calls
 * back through the PartTimeApplyView methods. showDetail stores the post in partTimeData, which
 * paging, the apply dialog and the like and collect handlers read later. The apply button opens a
 * dialog whose edit fields are looked up when its content is built, and confirming sends their
 * text with the post id to presenter.submitApply. onAction takes action results and updates the
 * counters on the CommentActionBar.
 */
package com.zenmerel.zx.parttime.apply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeApplyData;
import com.zenmerel.zx.data.PartTimeData;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

public class PartTimeApplyFragment extends LqContinuousNestedFragment implements ActionMenuHelper.ActionResultHandler, PartTimeApplyContract.PartTimeApplyView {
	@BindView(R.id.r1)
	TextView tvRs;
	@BindView(R.id.b8)
	TextView btnApply;
	EditText nameEdit;
	EditText phoneEdit;
	EditText contentEdit;
	
	private PartTimeData partTimeData;
	PartTimeApplyPresenter presenter;
	Gson gson;
	ActionMenuHelper<PartTimeData> actionHelper;
	InputBottomSheetDialogManager dialogManager;
	
	/**
	 * Defaults to empty args, so getPartTimeUuid has a map to read before handleArguments replaces
	 * it.
	 */
	private AdditionalArgs args = new AdditionalArgs(new HashMap<String, Object>(), false);
	private PartTimeApplyAdapter adapter;
	private CommentActionBar likeBar;
	
	public static PartTimeApplyFragment newInstance(AdditionalArgs args) {
		PartTimeApplyFragment fragment = new PartTimeApplyFragment();
		// The Bundle is sized for its single entry; handleArguments reads it back under the same
		// "args" key.
		Bundle bundle = new Bundle(1);
		bundle.putParcelable("args", args);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void handleArguments(Bundle args) {
		super.handleArguments(args);
		this.args = args.getParcelable("args");
	}
	
	@Override
	public void onViewReady(View view) {
		super.onViewReady(view);
		setTitle3("报名详情");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// presenter is set only by init, so onDestroy relies on injection having run.
		presenter.release();
	}
	
	public View rootView2;
	
	@NonNull
	@Override
	public View createTopAreaView() {
		// Inflated without a parent and kept in rootView2, because showDetail later binds the
		// header views inside it.
		this.rootView2 = LayoutInflater.from(getActivity()).inflate(R.layout.cs, null);
		return this.rootView2;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void init() {
		// Injection must finish before presenter, actionHelper or dialogManager are used. The
		// module receives this fragment as its view and "part_time/part_times" as the
		// CommentAction path.
		PartTimeApplyComponent.builder()
				.setAppComponent(((App) getActivity().getApplication()).getAppComponent())
				.setPresenterModule(new PartTimeApplyModule(this, "part_time/part_times"))
				.setFragmentModule(new FragmentHolder(this))
				.build()
				.inject(this);
	}
	
	@Override
	public void onRefresh() {
		super.onRefresh();
		presenter.applyPartTime(new HashMap<String, Object>());
	}
	
	@Override
	public void onLoadPage(int page) {
		// Each loaded page requests that page of applications of this post.
		super.onLoadPage(page);
		HashMap params = new HashMap();
		// Precondition: showDetail must already have stored partTimeData when a page is loaded.
		params.put("part_time", partTimeData.getId());
		this.presenter.requestApplyList(page, params);
	}
	
	@Override
	public RecyclerView.Adapter createAdapter() {
		// The adapter and its divider are created once, so later calls return the same adapter
		// without adding another divider.
		if (this.adapter == null) {
			this.adapter = new PartTimeApplyAdapter(this);
			addDivider(R.color.h0, 1);
		}
		return this.adapter;
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void showDetail(List<?> data) {
		// An empty list leaves the screen unchanged. Otherwise only the first element is used, and
		// it must be a PartTimeData or the cast throws ClassCastException.
		if (data.size() > 0) {
			partTimeData = (PartTimeData) data.get(0);
			// The action bar is built once around rootView2, and later calls only update its
			// counts. Its click handlers read the partTimeData field at click time, so they always
			// see the latest post.
			if (likeBar == null) {
				likeBar = new CommentActionBar(this, rootView2) {
					
					@Override
					protected void onLikeClicked(View view) {
						// The message is picked from the like state before the request: if the
						// post is liked now, the cancel text is used.
						presenter.router.likeComment(5,
								partTimeData.getId(), -1, partTimeData.isIsLike() ? "取消点赞" : "点赞成功");
					}
					@Override
					protected void onReplyClicked(View view) {
						dialogManager.show(5, partTimeData.getId(), null, "请输入评论...", -1);
					}
					@Override
					protected void onShareClicked(View view) {
						actionHelper.share(view, partTimeData, -1);
					}
					@Override
					protected void onMoreClicked(View view) {
						actionHelper.show(view, partTimeData, -1);
					}
					@Override
					public void onCommentClicked(View view, CommentData commentData, int position) {
					}
				};
			}
			likeBar.setCounts(
					partTimeData.isLike(),
					partTimeData.getLikeCount(),
					partTimeData.getCommentCount(),
					partTimeData.getSc()
			);
			new ListItemBinder<PartTimeData>(this, rootView2)
					.bind(partTimeData.getCreator().getAvatar(),
							partTimeData.getCreator().getNickname(),
							partTimeData.getCreator().getSchool().getName(),
							partTimeData.getCreatedTime(),
							partTimeData.getCreator().getGender(),
							partTimeData.getCreator().getAccountType() == 1
					);
			new ImageGridBinder<PartTimeData>(this, rootView2).bind(partTimeData.getImageListStr(), partTimeData.getContent());
			// Limit type 0 shows a single total. Any other value shows male and female quotas
			// separately: 3 of 5 men and 2 of 4 women applied gives 男:3人/5人 女:2人/4人.
			if (partTimeData.getGenderLimitType() == 0) {
				tvRs.setText("人数 " + partTimeData.getApplyedPersonCount() + "人/" + partTimeData.getPersonCount() + "人");
			} else {
				tvRs.setText("人数    男:" + partTimeData.getApplyedMaleCount() + "人/" + partTimeData.getMaleCount() + "人   女:" + partTimeData.getApplyedFemaleCount() + "人/" + partTimeData.getFemaleCount() + "人");
			}
		}
	}
	
	@Override
	public void addItems(List<PartTimeApplyData> data) {
		// The loaded count is reported to onItemsLoaded before the adapter changes; 10 rows loaded
		// are reported as 10.
		onItemsLoaded(data.size());
		this.adapter.setItems(data);
	}
	
	@Override
	public void refreshItems(List<PartTimeApplyData> data) {
		onItemsLoaded(data.size());
		this.adapter.addItems(data);
	}
	
	@Override
	public String getPartTimeUuid() {
		// Returns null when the args map has no "part_time_uuid" entry; the cast throws if the
		// stored value is not a String.
		return (String) this.args.map.get("part_time_uuid");
	}
	
	@OnClick(R.id.b8)
	public void onViewClicked() {
		// ApplyDialogBuilder assigns nameEdit, phoneEdit and contentEdit in onBuildContent. The
		// confirm lambda reads those fields, so it relies on the content having been built when
		// the dialog was shown.
		new ApplyDialogBuilder(this.getActivity()).
				addAction("取消", (dialog, index) -> {
					dialog.dismiss();
				}).addAction("确定", (dialog, index) -> {
			dialog.dismiss();
			HashMap<String, Object> params = new HashMap<>();
			// getText() returns the EditText's Editable, so the map values are Editable objects,
			// not Strings.
			params.put("name", nameEdit.getText());
			params.put("phone", phoneEdit.getText());
			params.put("content", contentEdit.getText());
			params.put("part_time", partTimeData.getId());
			presenter.submitApply(params);
		}).create(R.style.fy).show();
	}
	
	class ApplyDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
		private Context context;
		
		public ApplyDialogBuilder(Context context) {
			super(context);
			this.context = context;
		}
		
		@Override
		public View onBuildContent(QMUIDialog dialog, Context dialogContext) {
			LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.h6, null);
			LoginUser loginUser = presenter.loginUser;
			nameEdit = view.findViewById(R.id.ea);
			// The fields are prefilled from the presenter's login user, with the name in the name
			// field and the username in the phone field. The message field is reset to empty each
			// time the dialog opens.
			nameEdit.setText(loginUser.getName());
			phoneEdit = view.findViewById(R.id.eb);
			phoneEdit.setText(loginUser.getUsername());
			contentEdit = view.findViewById(R.id.e4);
			contentEdit.setText("");
			return view;
		}
	}
	
	@Override
	public void onAction(int type, int targetType, int targetId, HashMap<String, Object> params) {
		// Any pending tip dialog is closed first, even when the event is ignored below.
		dismissTipDialog();
		// Only events with targetId -1 are handled; the calls made from showDetail pass -1 as
		// their last argument.
		if (targetId == -1) {
			switch (type) {
				case -2:
					onRefresh();
					break;
				case 0:
					// The counter moves according to the old flag before the flag is flipped. If
					// the post is liked, the count drops and isLike becomes false; if not, the
					// count rises and isLike becomes true.
					if (targetType == 5) {
						if (partTimeData.isIsLike()) {
							likeBar.decrementCount(type);
						} else {
							likeBar.incrementCount(type);
						}
						partTimeData.setIsLike(!partTimeData.isIsLike());
					}
					break;
				// Types 1 and 2 only increment the matching counter; type 5 flips the collection
				// flag and leaves the bar untouched.
				case 1:
					likeBar.incrementCount(1);
					break;
				case 2:
					likeBar.incrementCount(2);
					break;
				case 5:
					partTimeData.setIsCollection(!partTimeData.isIsCollection());
					break;
			}
		}
	}
	
	@Override
	public void report(int targetId) {
		// ActionMenuHelper callbacks go to the presenter's router with the same fixed target type
		// 5 that this fragment uses elsewhere.
		presenter.router.report(5, targetId);
	}
	
	@Override
	public void collect(int action, int targetId, String content) {
		presenter.router.collect(5, action, targetId, content);
	}
	
	@Override
	public void share(String action, int targetId) {
		presenter.router.share(action, targetId);
	}
	
	@Override
	public void delete(String action, int id) {
		presenter.router.delete("", action, id, null);
	}
}
