// Stand-in for the 1.x list popup of the QMUI UI kit (package com.qmuiteam.qmui.widget.popup). No
// package registry serves QMUI 1.x, and the QMUI 2.0.1 on the class path has no class of this name
// (2.x builds list popups through QMUIPopups). Written from the app's call sites.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup window holding a list. {@link #create} builds the list at a given width and at most a
 * given height (it is shorter when the items need less); {@link #show(View)} opens it next to the
 * anchor, horizontally centred on it and kept on screen, below it unless {@link #DIRECTION_TOP} is
 * preferred and there is room above (or there is no room below). A tap outside closes it.
 */
public class QMUIListPopup {
    /** Open above the anchor. */
    public static final int DIRECTION_TOP = 0;
    /** Open below the anchor. */
    public static final int DIRECTION_BOTTOM = 1;
    /** No preference: open below the anchor, above it when there is no room below. */
    public static final int DIRECTION_NONE = 2;

    private final Context context;
    private final BaseAdapter adapter;
    private final PopupWindow window;
    private int preferredDirection;
    private ListView listView;
    private int width;
    private PopupWindow.OnDismissListener dismissListener;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.preferredDirection = direction;
        this.adapter = adapter;
        window = new PopupWindow(context);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setElevation(8 * context.getResources().getDisplayMetrics().density);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    /** Builds the list, width and maxHeight in px; a tap on an item goes to the listener. */
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        this.width = width;
        listView = new MaxHeightListView(context, maxHeight);
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        window.setContentView(listView);
        window.setWidth(width);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPreferredDirection(int direction) {
        preferredDirection = direction;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void show(View anchor) {
        show(anchor, anchor);
    }

    /** parent supplies the window the popup is attached to; anchor the place it opens at. */
    public void show(View parent, View anchor) {
        if (listView == null) {
            throw new IllegalStateException("create() must be called before show()");
        }
        listView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = listView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        if (frame.isEmpty()) {
            frame.set(0, 0, context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels);
        }
        int anchorTop = location[1];
        int anchorBottom = anchorTop + anchor.getHeight();

        int x = location[0] + anchor.getWidth() / 2 - width / 2;
        x = Math.max(frame.left, Math.min(x, frame.right - width));

        boolean roomAbove = anchorTop - height >= frame.top;
        boolean roomBelow = anchorBottom + height <= frame.bottom;
        int y;
        if (preferredDirection == DIRECTION_TOP ? (roomAbove || !roomBelow) : (!roomBelow && roomAbove)) {
            y = anchorTop - height;
        } else {
            y = anchorBottom;
        }
        window.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }

    /** A list no taller than its items need and than maxHeight. */
    private static class MaxHeightListView extends ListView {
        private final int maxHeight;

        MaxHeightListView(Context context, int maxHeight) {
            super(context);
            this.maxHeight = maxHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
        }
    }
}
