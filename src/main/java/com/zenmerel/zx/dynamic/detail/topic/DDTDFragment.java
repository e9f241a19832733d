/*
 * Shows the detail screen for one dynamic. The dynamic id and a uuid come from the fragment
 * arguments, init() builds DaggerDDTDComponent to fill the injected fields, and the presenter then
 * calls back into the view methods. showLikers takes the first list element as the DynamicData
 * being shown and, on the first such call, builds a CommentActionBar whose buttons route to the
 * presenter's CommentAction, the input dialog manager and the action menu helper. onAction
 * receives the results of those actions and updates the bar's counts and the cached DynamicData.
 * The presenter and the managers are null until init() has injected them.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailFragment;
import com.zenmerel.zx.dynamic.detail.base.DetailContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DDTDFragment extends BaseDetailFragment implements ActionMenuHelper.ActionResultHandler, DDTDContract.View2 {
  /**
   * Set by DDTDFragment_ViewBinding from R.id.q3, and null again after unbind().
   */
  @BindView(R.id.q3)
  TextView tvCommentNew;
  
  private int dynamicId;
  private String uuid;

  @Inject
  Gson gson12;
  @Inject
  DDTDPresenterImpl presenter;
  @Inject
  ActionMenuHelper<DynamicData> dynamicAction;
  @Inject
  InputBottomSheetDialogManager inputDialogManager;
  
  @NonNull
  @Override
  public CommentContract.Presenter getPresenter() {
    // Returns the injected presenter through initLoadMore(), so the result is null before init()
    // runs.
    return initLoadMore();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void handleArguments(Bundle args) {
    super.handleArguments(args);
    // Bundle.getInt returns 0 when "dId" is absent, and the comment request would then send
    // type_id 0.
    dynamicId = args.getInt("dId");
    uuid = args.getString("uuid");
  }

  @Override
  public void init() {
    // The module receives this fragment as its view and the fixed path
    // "discovery/dynamic_conditions", which CommentAction later gets as its url.
    DaggerDDTDComponent.builder()
        .appComponent(((App) getActivity().getApplication()).getAppComponent())
        .module(new DDTDFragmentModule(this, "discovery/dynamic_conditions"))
        .contextModule(new FragmentHolder(this))
        .build()
        .inject(this);
  }

  @NonNull @Override public DetailContract.DetailView initLoadMore() {
    return presenter;
  }

  @NonNull
  @Override
  protected HashMap<String, Object> getRequestParams() {
    // Parameters for the comment request: type_id is the dynamic id from the arguments and
    // comment_type is fixed at 1.
    HashMap<String, Object> params = new HashMap<>();
    params.put("type_id", dynamicId);
    params.put("comment_type", 1);
    return params;
  }


  private DynamicData dynamicData;
  private CommentActionBar actionHandler;
  
  @Override
  public void showLikers(List<?> likers) {
    // An empty list changes nothing. Otherwise element 0 must be a DynamicData, or the cast throws
    // ClassCastException.
    if (likers.size() > 0) {
      dynamicData = (DynamicData) likers.get(0);
      // The bar is built only once. Later calls replace dynamicData, which the click handlers read
      // at click time, but they do not reset the counts or the content text.
      if (actionHandler == null) {
        actionHandler = new CommentActionBar(this, view) {

          @Override protected void onLikeClicked(View v) {
            // Uses position -1, so the result comes back to onAction as an action on the dynamic
            // itself rather than on a comment.
            presenter.getCommentAction().likeComment(1, dynamicData.getId(), -1,
                dynamicData.isIsLike() ? "取消点赞" : "点赞成功");
          }

          @Override protected void onReplyClicked(View v) {
            // Opens the input sheet for type 1 and this dynamic's id, again with position -1.
            inputDialogManager.show(1, dynamicData.getId(), null, "请输入评论...", -1);
          }

          @Override protected void onShareClicked(View v) {
            dynamicAction.share(v, dynamicData, -1);
          }

          @Override protected void onMoreClicked(View v) {
            dynamicAction.show(v, dynamicData, -1);
          }

          @Override public void onCommentClicked(View v, CommentData item, int position) {
          }
        };

        // Counts come from the first DynamicData seen; after that, onAction changes them locally
        // with incrementCount and decrementCount.
        actionHandler.setCounts(dynamicData.isLike(), dynamicData.getLikeCount(), dynamicData.getCommentCount(), dynamicData.getSc());
        TextView tvContent = getRootView().findViewById(R.id.q6);
        tvContent.setText(dynamicData.getContent());
      }
    }
  }

  @Override
  public String getInputText() {
    // Returns the uuid read from the arguments, or null if "uuid" was absent.
    return uuid;
  }

  @Override
  public void onAction(int resultCode, int id, int position, HashMap<String, Object> params) {
    // Any tip dialog is closed first, whatever the result code.
    dismissTipDialog();
    // Result code 6 leaves the screen and skips all other handling.
    if (resultCode == 6) {
      popBackStack();
      return;
    }
    // position -1 marks an action on the dynamic itself rather than on a comment
    if (position == -1) {
      switch (resultCode) {
        case 0:
          // Under code 0, only id 1 toggles the like; other ids leave the counts alone.
          if (id == 1) {
            // The count moves according to the old state before the flag flips: if already liked,
            // count 0 goes down and isLike becomes false.
            if (dynamicData.isIsLike()) {
              actionHandler.decrementCount(0);
            } else {
              actionHandler.incrementCount(0);
            }
            dynamicData.setIsLike(!dynamicData.isIsLike());
          }
          break;
        case 1:
          onRefresh();
          break;
        case 2:
          actionHandler.incrementCount(2);
          break;
        case 5:
          dynamicData.setIsCollection(!dynamicData.isIsCollection());
          break;
        default:
          break;
      }
      return;
    }
    // Results for a comment (any position other than -1) go to the base class's toggleLike.
    super.toggleLike(resultCode, id, position);
  }
  
  @NonNull @Override public View createTopAreaView() {
    // Stores the header in the inherited view field, which showLikers passes to CommentActionBar.
    view = LayoutInflater.from(getContext()).inflate(R.layout.br, null);
    return view;
  }

  @Override public void delete(String path, int position) {
    // Deletion goes through the presenter's CommentAction, with the fragment's own path field
    // first and the caller's path second.
    presenter.dynamicAction.delete(this.path, path, position, null);
  }
}
