/*
 * Shows the comment list for one club goods item as the bottom view of a QMUI continuous nested
 * scroll layout. init builds ClubCommentComponentImpl and injects the presenter, menu helper, Gson
 * and input dialog manager. handleArguments reads back the id and uuid that newInstance stored,
 * and getRequestParams uses that id to query comments. The scroll methods all work on the base
 * class's RecyclerView: they report the offset and range to the notifier that the layout injects,
 * scroll the list on request, and save and restore the first visible position. onDestroy releases
 * the presenter's subscriptions.
 */
package com.zenmerel.zx.user.club.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentFragment2;
import com.zenmerel.zx.data.GoodsData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ClubCommentFragment extends CommentFragment2 implements IQMUIContinuousNestedBottomView, ClubCommentContract.View {
  ClubCommentPresenter presenter;
  ActionMenuHelper<GoodsData> actionMenuHelper;
  Gson gson;
  InputBottomSheetDialogManager dialogManager;

  private Integer queryId;
  private String uuid;
  private OnScrollNotifier scrollNotifier;
  /**
   * Scratch array for dispatchNestedPreScroll, where index 1 receives the vertical distance the
   * parent consumed.
   */
  private final int[] consumed = new int[2];

  public ClubCommentFragment() {
  }

  /**
   * castId is stored as queryId and later sent as type_id, and both values are read back in
   * handleArguments.
   */
  public static ClubCommentFragment newInstance(String uuid, int castId) {
    ClubCommentFragment fragment = new ClubCommentFragment();
    // The capacity argument is only a size hint, and the Bundle still holds both entries.
    Bundle bundle = new Bundle(1);
    bundle.putInt("queryId", castId);
    bundle.putString("uuid", uuid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View createContentView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.cj, null);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    setupScrollListener();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.release();
  }

  @NonNull
  @Override
  public View createTopAreaView() {
    return new QMUIContinuousNestedTopLinearLayout(Objects.requireNonNull(getContext()));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setWithoutTopBar(true);
  }

  @Override
  public void handleArguments(Bundle arguments) {
    super.handleArguments(arguments);
    // These are read from getArguments() rather than the arguments parameter. A missing key gives
    // 0 for the id and null for the uuid.
    queryId = getArguments().getInt("queryId");
    uuid = getArguments().getString("uuid");
  }

  @NonNull
  @Override
  public CommentContract.Presenter getPresenter() {
    return presenter;
  }

  @NonNull
  @Override
  protected HashMap<String, Object> getRequestParams() {
    // For example, a queryId of 12 gives {comment_type=4, type_id=12}.
    HashMap<String, Object> params = new HashMap<>();
    params.put("comment_type", 4);
    params.put("type_id", queryId);
    return params;
  }

  @Override
  public void init() {
    // A new component and presenter are built each time this runs, and the module passes the
    // string below as the target id of its CommentAction. Until inject runs, getPresenter returns
    // null.
    ClubCommentComponentImpl.builder()
        .appComponent(((App) getActivity().getApplication()).getAppComponent())
        .module(new ClubCommentModule(this, "former-territory/goods"))
        .fragmentHolder(new FragmentHolder(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
  }

  @Override
  public void onViewReady(View view) {
    super.onViewReady(view);
    setWithoutTopBar(true);
  }

  @Override
  public String getInputText() {
    // Returns the uuid read in handleArguments.
    return uuid;
  }

  @Override
  public void onAction(int commentType, int position, int actionType, HashMap<String, Object> params) {
    // The tip dialog is dismissed before the base class handles the action.
    dismissTipDialog();
    super.onAction(commentType, position, actionType, params);
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void showLikers(List<?> likerList) {
  }

  @Override
  public void delete(String uid, int commentId) {
    // Deletes through the presenter's CommentAction, passing an empty string as the first argument
    // and null as the last.
    presenter.commentAction.delete("", uid, commentId, null);
  }

  private void setupScrollListener() {
    // Forwards the list's scroll state and position to the injected notifier, and nothing is sent
    // before injectScrollNotifier has run.
    getRecyclerView().setVerticalScrollBarEnabled(false);
    getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollNotifier != null) {
          // Only RecyclerView's idle (0), settling (2) and dragging (1) states are passed on, and
          // any other value is dropped.
          if (newState == 0) {
            scrollNotifier.onScrollStateChange(recyclerView, 0);
          } else if (newState == 2) {
            scrollNotifier.onScrollStateChange(recyclerView, 2);
          } else if (newState == 1) {
            scrollNotifier.onScrollStateChange(recyclerView, 1);
          }
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (scrollNotifier != null) {
          // The range is content height minus view height, floored at 0. For example, a range of
          // 3000 and a height of 1200 give 1800, and content shorter than the view gives 0.
          scrollNotifier.notify(recyclerView.computeVerticalScrollOffset(),
            Math.max(0, recyclerView.computeVerticalScrollRange() - recyclerView.getHeight()));
        }
      }
    });
  }

  @Override
  public void consumeScroll(int dy) {
    // Integer.MIN_VALUE means jump to the first item and MAX_VALUE means jump to the last, while
    // any other dy is scrolled by pixels.
    if (dy == Integer.MIN_VALUE) {
      getRecyclerView().scrollToPosition(0);
    } else if (dy == Integer.MAX_VALUE) {
      // The item count comes from createAdapter(), and nothing is scrolled when it returns null.
      RecyclerView.Adapter adapter = createAdapter();
      if (adapter != null) {
        getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
      }
    } else {
      boolean hasNestedScrollingParent = false;
      // When the list has no nested scrolling parent for touch scrolls, a vertical nested scroll
      // is started and the parent is offered dy first, with whatever it consumes taken off. For
      // example, dy 100 with 30 consumed leaves 70 for the list.
      if (!getRecyclerView().hasNestedScrollingParent(0)) {
        hasNestedScrollingParent = true;
        getRecyclerView().startNestedScroll(2, 0);
        // consumed is reused across calls, so it is zeroed before each dispatch.
        consumed[0] = 0;
        consumed[1] = 0;
        getRecyclerView().dispatchNestedPreScroll(0, dy, consumed, null, 0);
        dy -= consumed[1];
      }

      getRecyclerView().scrollBy(0, dy);
      // A nested scroll is stopped here only if it was started here.
      if (hasNestedScrollingParent) {
        getRecyclerView().stopNestedScroll(0);
      }
    }

  }

  @Override
  public void stopScroll(){
  }

  @Override
  public int getContentHeight() {
    // Returns 0 when there is no adapter or layout manager, -1 when the content is taller than the
    // list, and otherwise the content height. For example, a range of 800 with a height of 1200
    // gives 800.
    RecyclerView.Adapter adapter = createAdapter();
    if (adapter == null) {
      return 0;
    } else {
      RecyclerView.LayoutManager layoutManager = createLayoutManager();
      if (layoutManager == null) {
        return 0;
      } else {
        int range = getRecyclerView().computeVerticalScrollRange();
        return range > getRecyclerView().getHeight() ? -1 : range;
      }
    }
  }

  @Override
  public void injectScrollNotifier(OnScrollNotifier notifier) {
    scrollNotifier = notifier;
  }

  @Override
  public int getCurrentScroll() {
    return getRecyclerView().computeVerticalScrollOffset();
  }

  @Override
  public int getScrollOffsetRange() {
    // Uses the same floored formula as the onScrolled notification.
    return Math.max(0, getRecyclerView().computeVerticalScrollRange() - getRecyclerView().getHeight());
  }

  @Override
  public void smoothScrollYBy(int deltaY, int duration) {
    // Starts a non-touch nested scroll first, and the null interpolator lets RecyclerView use its
    // default smooth scroll.
    getRecyclerView().startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
    getRecyclerView().smoothScrollBy(0, deltaY, null);
  }

  @Override
  public void saveScrollInfo(@NonNull Bundle savedInstanceState) {
    // Saves only for a LinearLayoutManager: the first visible position and its top offset in
    // pixels, using 0 when that item has no view.
    RecyclerView.LayoutManager layoutManager = createLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
      int pos = llManager.findFirstVisibleItemPosition();
      View firstItem = llManager.findViewByPosition(pos);
      int topOffset = firstItem == null ? 0 : firstItem.getTop();
      savedInstanceState.putInt("@qmui_scroll_info_bottom_rv_pos", pos);
      savedInstanceState.putInt("@qmui_scroll_info_bottom_rv_offset", topOffset);
    }
  }

  @Override
  public void restoreScrollInfo(@NonNull Bundle savedInstanceState) {
    RecyclerView.LayoutManager layoutManager = createLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      // Missing keys default to position 0 and offset 0, and after the jump the notifier is given
      // the new offset and range.
      int pos = savedInstanceState.getInt("@qmui_scroll_info_bottom_rv_pos", 0);
      int offset = savedInstanceState.getInt("@qmui_scroll_info_bottom_rv_offset", 0);
      ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos, offset);
      if (scrollNotifier != null) {
        scrollNotifier.notify(getCurrentScroll(), getScrollOffsetRange());
      }
    }
  }
}
