/*
 * Shows a paged list of dynamic items in a nested-scroll fragment and routes user actions to a
 * presenter and its CommentAction. init() runs the injection that sets gson, presenter and
 * itemAction. handleArguments reads a DynamicArgs whose map holds the query parameters reused on
 * every page load. Refresh loads page 1 and paging loads the requested page through the presenter,
 * which hands results back through onDynamicsLoaded to the adapter. Action results arrive in
 * onAction and patch the affected item in place.
 */
package com.zenmerel.zx.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

public class DynamicFragment extends LqContinuousNestedFragment implements ActionMenuHelper.ActionResultHandler, DynamicContract.DynamicView {

    Gson gson;
    DynamicPresenter presenter;
    ActionMenuHelper<DynamicData> itemAction;

    private DynamicAdapter adapter;
    private DynamicArgs args;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads args, which handleArguments fills from the "args" entry; if that has not run yet,
        // args is null here.
        if (args.isHiddenTopBar) {
            setBackButtonHidden(true);
        }
    }

    @Override
    public void init() {
        // The module gets this fragment as the view and the path string passed to CommentAction;
        // the activity's Application must be an App, otherwise the cast throws ClassCastException.
        DaggerDynamicComponent.builder().setAppComponent(((App) (getActivity().getApplication())).getAppComponent()).setDynamicModule(new DynamicModule(this, "discovery/dynamic_conditions")).setCommonModule(new FragmentHolder(this)).build().inject(this);
    }

    @Override
    public void share(String id, int position) {
        presenter.action.share(id, position);
    }

    @Override
    public void report(int position) {
        presenter.action.report(1, position);
    }

    @Override
    public void delete(String id, int position) {

    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls, so the overrides below stay fixed
        // for the fragment's life.
        if (adapter == null) {
            adapter = new DynamicAdapter(this) {

                @Override
                protected void onDeleteClick(View v, DynamicData dynamic, int position) {
                    presenter.action.share(dynamic.getUuid(), position);
                }

                @Override
                protected void onCommentClick(View v, DynamicData dynamic, int position) {
                    itemAction.show(v, dynamic, position);
                }

                @Override
                protected void onCommentItemClick(View v, CommentData comment, int position, HashMap<String, Object> extra) {
                }

                @Override
                protected void onLikeClick(View v, DynamicData dynamic, int position) {
                    // Picks one of two message strings from the item's current like state, which
                    // onAction flips afterwards.
                    presenter.action.likeComment(1, dynamic.getId(), position, dynamic.isIsLike() ? "取消点赞" : "点赞成功");
                }
            };
        }
        return adapter;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void onDynamicsLoaded(List<DynamicData> data) {
        // Reports how many items arrived, then hands them to the adapter; an empty page reports
        // zero.
        onItemsLoaded(data.size());
        adapter.addItems(data);
    }

    @Override
    public void onAction(int type, int id, int position, HashMap<String, Object> extra) {
        dismissTipDialog();
        // A position of -1 refers to no list item, so only the tip dialog is dismissed.
        if (position == -1) {
            return;
        }
        DynamicData data = adapter.getItem(position);
        // 0: like toggled, 2: sc count increased, 5: collection toggled
        switch (type) {
            // Adds one to the count and pushes the changed item back to the adapter; for example,
            // sc 4 becomes 5.
            case 2:
                int count = data.getSc() + 1;
                data.setSc(count);
                adapter.setItem(data, position);
                break;
            case 0:
                // Counts down when the item is currently liked and up otherwise, then flips the
                // flag; for example, liked with 10 likes becomes unliked with 9.
                int likeCount = data.getLikeCount() + (data.isIsLike() ? -1 : 1);
                data.setLikeCount(likeCount);
                data.setIsLike(!data.isIsLike());
                adapter.setItem(data, position);
                break;
            case 5:
                // Only the collection flag on the data object is flipped; the item is not passed
                // back to the adapter.
                data.setIsCollection(!data.isIsCollection());
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the map from the arguments; the presenter adds its paging keys to this same map
        // on each load.
        presenter.loadFirstPage(args.map);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        presenter.loadDynamics(page, args.map);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Everything later read from args, the top bar flag and the query map, comes from this
        // single parcelable entry.
        args = arguments.getParcelable("args");
    }

    @Override
    @NonNull
    public View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void collect(int action, int id, String msg) {

    }

    /**
     * Carries the query map and the top bar flag through a Parcel; the map is written as a
     * Serializable, so its values must be serializable too.
     */
    public static class DynamicArgs implements Parcelable {
        public HashMap<String, Object> map;
        public boolean isHiddenTopBar;

        public DynamicArgs() {
        }

        public DynamicArgs(HashMap<String, Object> map, boolean isHiddenTopBar) {
            this.map = map;
            this.isHiddenTopBar = isHiddenTopBar;
        }

        public static final Creator<DynamicArgs> CREATOR = new Creator<DynamicArgs>() {
            @Override
            public DynamicArgs createFromParcel(Parcel source) {
                return new DynamicArgs(source);
            }

            @Override
            public DynamicArgs[] newArray(int size) {
                return new DynamicArgs[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the reading constructor: map first, then the flag as a single
            // byte, 1 for true and 0 for false.
            dest.writeSerializable(this.map);
            dest.writeByte((byte) (this.isHiddenTopBar ? 1 : 0));
        }

        protected DynamicArgs(Parcel in) {
            // Reads in the same order writeToParcel wrote; any nonzero byte counts as true.
            this.map = (HashMap<String, Object>) in.readSerializable();
            this.isHiddenTopBar = in.readByte() != 0;
        }

    }
}
