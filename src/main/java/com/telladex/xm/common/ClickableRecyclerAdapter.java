/*
 * RecyclerView adapter base that attaches item click and long-click listeners to each row when it
 * is bound. Subclasses supply the holders and the data binding, and must call
 * super.onBindViewHolder so the listeners get attached. The listeners are read at bind time, so a
 * row bound before a setter is called has none until it is rebound. Each callback receives the
 * row's view and its adapter position, read again at the moment of the tap.
 */
package com.telladex.xm.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ClickableRecyclerAdapter<VH extends RecyclerView.ViewHolder, OBJ> extends RecyclerView.Adapter<VH> {

    private List<OBJ> items = new ArrayList<>(); // 数据
    private List<OBJ> filteredItems = new ArrayList<>();

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;


    @Override
    public int getItemCount() {
        // Returns 0 whenever ListUtil.isEmpty reports the list as empty.
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * 此函数为标准的绑定视图的操作(会多出一个监听的方法,itemView的点击和长按监听,具体监听实现由子类提供)
     */
    @Override
    @CallSuper
    public void onBindViewHolder(VH holder, int position) {
        this.bindClickListeners(holder);
    }

    @Override
    @CallSuper
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The RecyclerView base forwards to the two-argument onBindViewHolder, so payload binds
        // attach the listeners too.
        super.onBindViewHolder(holder, position, payloads);
    }

    // 给item添加点击监听
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 给item添加长按监听
    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    // 给itemView添加点击和长按监听
    private void bindClickListeners(final VH holder) {
        if (this.itemClickListener != null) {
            // getAdapterPosition is negative while the holder has no valid adapter position, and
            // no listener is attached in that case.
            if (holder.getAdapterPosition() >= 0) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind, so inserts and
                        // removals after binding still report the row's current index.
                        OnItemClickListener listener = itemClickListener;
                        if (listener != null && holder.getAdapterPosition() >= 0) {
                            listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                        }
                    }
                });
            }
        }
        if (this.itemLongClickListener != null) {
            if (holder.getAdapterPosition() >= 0) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning false for an invalid position leaves the long press
                        // unconsumed.
                        return holder.getAdapterPosition() >= 0 && itemLongClickListener.onItemLongClick
                                (holder.itemView, holder.getAdapterPosition());
                    }
                });
            }
        }
    }

    /*===============================================内部类==============================================================*/
    // item的点击监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }
}
