/*
 * Shows a popup action menu for a post and sends the chosen entry back to the hosting fragment.
 * The constructor binds the fragment as the required ActionResultHandler and, if it also
 * implements ActionListener, as an optional listener. showWithOptions builds the built-in entries
 * from two facts: whether the post's creator is the logged-in user, and whether the post is
 * already collected. It then appends the caller's options. On a click it first notifies the
 * listener with the full label list, then sends built-in entries to the handler. share opens a
 * share sheet and reports the share to the handler one second later, if the fragment is still
 * attached.
 */
package com.zenmerel.zx.common.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PostItem;
import com.telladex.share.XmShareAction;
import com.telladex.xm.qmui.LqBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ActionMenuHelper<T extends PostItem> {

    /**
     * Set after construction through ActionMenuInjector. It must be non-null before
     * showWithOptions compares the creator's uuid against it.
     */
    LoginUser loginUser;
    @NonNull
    private LqBaseFragment fragment;
    @NonNull
    private ActionResultHandler contract;
    private ActionListener listener;
    @NonNull
    private Context context;
    /**
     * Maps each built-in menu label to its icon. getView looks up each displayed row's label in
     * this map to choose the row's leading drawable.
     */
    private static final HashMap<String, Integer> iconResIds = new HashMap<String, Integer>() {
        {
            put("收藏", R.mipmap.aa);
            put("取消收藏", R.mipmap.aa);
            put("举报", R.mipmap.a8);
            put("报名列表", R.mipmap.a9);
            put("删除", R.mipmap.a_);
        }
    };

    public ActionMenuHelper(@NonNull LqBaseFragment fragment) {
        this.listener = null;
        this.fragment = fragment;
        // Unchecked cast: the fragment must implement ActionResultHandler, or construction throws
        // ClassCastException.
        this.contract = (ActionResultHandler) fragment;
        if (fragment instanceof ActionListener) {
            listener = (ActionListener) fragment;
        }
        // getActivity is null when the fragment is not attached, so the helper must be created
        // while the fragment is attached, or this throws NullPointerException.
        this.context = Objects.requireNonNull(this.fragment.getActivity());
    }

    /**
     * Implemented by the host fragment. It receives built-in menu actions together with the list
     * position passed to showWithOptions.
     */
    public interface ActionResultHandler {
        void report(int contentId);

        void collect(int id, int position, String tips);

        void share(String uuid, int position);

        void delete(String uuid, int position);
    }

    /**
     * Optional hook, called on every click (built-in or extra) with the clicked index and the full
     * label array.
     */
    public interface ActionListener {
        <T extends PostItem> void onSelected(T data, Integer position, int selected, String[] options);
    }

    /**
     * offsetX and offsetY are given in dp and converted to pixels. position is passed back
     * unchanged to every callback.
     */
    public void showWithOptions(View anchorView, T item, Integer position, int offsetX, int offsetY, String[] options) {

        final String[] menus;
        // Another user's post gets report and the collect toggle. The owner's post also gets
        // delete, placed first. For example, the owner viewing an uncollected post sees [删除, 举报,
        // 收藏].
        if (!item.getCreator().getUuid().equals(loginUser.getUuid())) {
            menus = new String[]{
                    "举报",
                    !item.isIsCollection() ? "收藏" : "取消收藏"
            };
        } else {
            menus = new String[]{
                    "删除", "举报",
                    !item.isIsCollection() ? "收藏" : "取消收藏",
            };
        }

        // The displayed rows are the built-ins followed by the extra options. Click indices follow
        // this same order.
        ArrayList<String> array = new ArrayList<>();
        Collections.addAll(array, menus);
        if (options != null) {
            Collections.addAll(array, options);
        }
        ArrayAdapter adapter = new ArrayAdapter<String>(context, R.layout.gv, array) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Drawable ic = view.getResources().getDrawable(iconResIds.get(getItem(position)));
                TextView tv = view.findViewById(R.id.on);
                tv.setText(getItem(position));
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(ic, null, null, null);
                tv.setCompoundDrawablePadding(4);
                return view;
            }
        };
        final QMUIListPopup popup = new QMUIListPopup(context, 2, adapter);
        popup.create(QMUIDisplayHelper.dp2px(context, offsetX), QMUIDisplayHelper.dp2px(context, offsetY), (parent, view, pos, id) -> {
            if (listener != null) {
                // Rebuilds the same built-ins-then-options order as the adapter. For example, two
                // built-ins plus options {A} give [举报, 收藏, A], and pos 2 maps to A.
                final int len = options != null ? menus.length + options.length : menus.length;
                final String[] allMenus = new String[len];
                for (int i = 0; i < len; i++) {
                    if (i < menus.length) {
                        allMenus[i] = menus[i];
                    } else {
                        allMenus[i] = options[i - menus.length];
                    }
                }
                // The listener fires for every index. For built-in indices, the handler switch
                // below also runs afterwards.
                listener.onSelected(item, position, pos, allMenus);
                popup.dismiss();
            }

            // Indices past the built-ins are extra options, which only the listener handles.
            if (pos >= menus.length) {
                return;
            }

            String rsp = menus[pos];
            switch (rsp) {
                case "删除":
                    contract.delete(item.getUuid(), position);
                    break;
                case "举报":
                    contract.report(item.getId());
                    break;
                case "收藏":
                case "取消收藏":
                    // The tip is the clicked label plus 成功, so it reads differently for collecting
                    // and for uncollecting.
                    contract.collect(item.getId(), position, rsp + "成功");
                    break;
            }
            popup.dismiss();
        });
        popup.setOnDismissListener(() -> {

        });
        popup.setPreferredDirection(2);
        popup.show(anchorView);
    }

    /**
     * Uses default offsets of 130 and 200 dp and no extra options.
     */
    public void show(View anchorView, T item, Integer position) {
        showWithOptions(anchorView, item, position, 130, 200, null);
    }

    public void share(View anchorView, T item, Integer position) {
        new XmShareAction.ShareParams(fragment.getActivity())
                .setDescription("校内工具、社交，校园活动、服务，大学校园生活新方式")
                .setTitle("学园通").setUrl("http://api.campus-app.example/app/")
                .setThumb(com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(fragment.getResources().getDrawable(R.mipmap.ic_launcher)))
                .setImageUrl("http://api.campus-app.example/storage/shortcut/app.png")
                .build().show2();
        // After one second on the main thread, reports the share to the handler. The report is
        // skipped if the fragment has detached in the meantime.
        Observable.just(1).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer integer) -> {
                    if (fragment != null && fragment.isAttached()) {
                        contract.share(item.getUuid(), position);
                    }
                });
    }


}
