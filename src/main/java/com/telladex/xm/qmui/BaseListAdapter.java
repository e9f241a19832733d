/*
 * Base RecyclerView adapter that owns a list of items and replaces it through DiffUtil-computed
 * updates. It also attaches item click and long-click callbacks when a row is bound. setItems
 * copies the current list into oldItems before swapping in the new contents, so DiffCallback can
 * compare the previous and new lists. Subclasses decide row identity in isSameItemClass, equality
 * in areContentsEqual and optional partial-update payloads in getChangePayload2. Subclass
 * overrides of onBindViewHolder must call super, or rows get no click listeners.
 */
package com.telladex.xm.qmui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.util.ListUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, OBJ> extends RecyclerView.Adapter<VH> {

    /**
     * items is the live list that RecyclerView reads; oldItems only matters during setItems, as
     * the snapshot the diff compares against.
     */
    private List<OBJ> items = new ArrayList<>();
    private List<OBJ> oldItems = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public void setItems(Collection<OBJ> newItems) {
        // Copying items into oldItems before clearing is what gives the diff its previous list;
        // clearing first would make every update look like a full insert.
        oldItems.clear();
        oldItems.addAll(items);
        items.clear();
        // A null argument empties the adapter, so the diff dispatches a removal for every old row.
        if (newItems != null) {
            items.addAll(newItems);
        }

        // Passing false turns off move detection, so a reordered row is reported as a removal plus
        // an insertion.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(), false);
        diffResult.dispatchUpdatesTo(this);
    }

    public void addItems(Collection<OBJ> moreItems) {
        if (moreItems != null && moreItems.size() > 0) {
            items.addAll(moreItems);
            // The range starts where the appended block begins: with 10 items and 5 appended, size
            // is 15 and the range is start 15 - 5 = 10, count 5.
            notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
        } else {
            notifyItemRangeInserted(items.size(), 0);
        }
    }

    public void setItem(OBJ item, int index) {
        // index must lie in 0..size-1 or List.set throws; only that one row is rebound.
        items.set(index, item);
        notifyItemChanged(index);
    }

    public OBJ getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (ListUtil.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override
    @CallSuper
    public void onBindViewHolder(final VH holder, int position) {
        // Listeners are attached at full bind time only, so a row bound while no listener was set
        // gets none until it binds again.
        bindClickListeners(holder);
    }

    @Override
    @CallSuper
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        itemLongClickListener = onItemLongClickListener;
    }

    private void bindClickListeners(final RecyclerView.ViewHolder holder) {
        // Holders without an adapter position (getAdapterPosition returns -1) get no listener.
        if (itemClickListener != null && holder.getAdapterPosition() >= 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a later setOnItemClickListener changes
                    // behavior for rows already bound, and setting null stops clicks.
                    OnItemClickListener listener = itemClickListener;
                    if (listener != null && holder.getAdapterPosition() >= 0)
                        listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
        if (itemLongClickListener != null && holder.getAdapterPosition() >= 0) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read again at click time because rows may have shifted since
                    // binding; with no position the long press is reported as not consumed.
                    return holder.getAdapterPosition() >= 0 && itemLongClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    private class DiffCallback extends DiffUtil.Callback {
        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return items.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // By default two items of the same class count as the same row, so they are told apart
            // only through areContentsEqual.
            return isSameItemClass(oldItems.get(oldItemPosition), items.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return areContentsEqual(oldItems.get(oldItemPosition), items.get(newItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Object payLoad = getChangePayload2(oldItems.get(oldItemPosition), items.get(newItemPosition));
            // A null from getChangePayload2 falls back to DiffUtil's default null payload, which
            // means a full rebind of the changed row.
            return payLoad == null ? super.getChangePayload(oldItemPosition, newItemPosition) : payLoad;

        }
    }

    protected boolean isSameItemClass(OBJ oldItem, OBJ newItem) {
        // Both items must be non-null, or getClass throws.
        return oldItem.getClass().equals(newItem.getClass());
    }

    protected abstract boolean areContentsEqual(OBJ oldItem, OBJ newItem);

    protected Object getChangePayload2(OBJ oldItem, OBJ newItem) {
        return null;
    }
}
