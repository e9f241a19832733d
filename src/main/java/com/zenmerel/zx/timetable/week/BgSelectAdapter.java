/*
 * RecyclerView adapter for picking a timetable background. Each row shows one TimetableBg image
 * loaded from its path, and an extra trailing row shows a fixed drawable. onCreateViewHolder and
 * onBindViewHolder forward to inflateViewHolder and bindViewHolder, and getItemCount decides
 * whether the trailing row exists.
 */
package com.zenmerel.zx.timetable.week;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.timetable.data.TimetableBg;
import com.telladex.xm.common.ClickableRecyclerAdapter;
import com.telladex.xm.glide.XMLoaderImageVew;

import java.util.List;

public class BgSelectAdapter extends ClickableRecyclerAdapter {

    private Activity activity;

    private List<TimetableBg> bgs;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public TimetableBg getBg(int position) {
        return bgs.get(position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ef, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Runs ClickableRecyclerAdapter's own binding for this position before the image is set.
        super.onBindViewHolder(holder, position);
        // A position past the end of the list, or any position while bgs is null, is the trailing
        // row. For example, with 3 backgrounds the count is 4 and position 3 gets R.drawable.gg.
        if (bgs == null || position >= bgs.size()) {
            holder.ivImg.setImageResource(R.drawable.gg);
        } else {
            TimetableBg bg = getBg(position);
            holder.ivImg.loadImage(bg.getPath());
        }
    }

    /**
     * Worked values: null gives 1, 3 backgrounds give 4, 6 give 6 and 8 give 8, so the trailing
     * row disappears from six backgrounds on.
     */
    @Override
    public int getItemCount() {
        // 列表为空时只有末尾一项；少于 6 项时在末尾多显示一项
        int count = bgs == null ? 1 : bgs.size() + (bgs.size() >= 6 ? 0 : 1);
        return count;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ha)
        XMLoaderImageVew ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
