/*
 * Shows activity rows in a RecyclerView. onCreateViewHolder inflates a row and binds its views
 * through ButterKnife, and onBindViewHolder fills the row from the LqActivityData at that
 * position. A row lists one entry per host of the activity, each with nickname, sign and avatar,
 * under a fixed title. Rows whose activity type is 0 are hidden.
 */
package com.zenmerel.zx.home.Index.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * 活动列表适配器
 */
public class IndexDetailAdapter extends BaseListAdapter {

    private LayoutInflater inflater;
    private IndexDetailFragment fragment;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ra)
        TextView tvTitle;
        @BindView(R.id.i3)
        LinearLayout ll;
        LqBaseFragment fragment;
        public ViewHolder( @NonNull View itemView,IndexDetailFragment fragmentt) {
            super(itemView);
            fragment=fragmentt;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createActivityHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindActivity((ViewHolder)holder, position);
    }

    /**
     * isSameActivity returns false for any pair, so the base adapter treats every compared item as
     * changed.
     */
    @Override
    protected boolean areContentsEqual(Object oldItem, Object newItem) {
        return isSameActivity((LqActivityData) oldItem, (LqActivityData) newItem);
    }

    @NonNull
    public ViewHolder createActivityHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context each time a holder is made, and is kept
        // in the field.
        inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.bl, parent, false);
        return new ViewHolder(v,fragment);
    }

    public void bindActivity(ViewHolder holder, int position) {
        // The base class's binding runs first, before the row is filled in.
        super.onBindViewHolder(holder, position);
        LqActivityData data = (LqActivityData) getItem(position);
        // 活动类型为 0 时不显示活动
        if (data.getActivityType() == 0) {
            holder.ll.setVisibility(View.GONE);
            return;
        }
        holder.ll.setVisibility(View.VISIBLE);
        // Holders are reused, so old host entries are dropped first; without this step, a rebound
        // row would keep the previous activity's hosts and add the new ones after them.
        holder.ll.removeAllViews();
        holder.tvTitle.setText("全校纳新");



        // There is one entry per host, so an activity with three hosts gets three entries, in list
        // order.
        for(int i=0;i<data.getHostEx().size();i++){

        // The entry is inflated with no parent, so it takes its layout params when addView
        // attaches it below.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.dp, null);
        TextView textView=(TextView)ll.findViewById(R.id.qw);
        textView.setText(data.getHostEx().get(i).getNickname());
        TextView textView2=(TextView)ll.findViewById(R.id.q8);
        textView2.setText(data.getHostEx().get(i).getSign());
        ImageView imageView=(ImageView)ll.findViewById(R.id.h7);

        RequestOptions options = new RequestOptions();

        // Glide loads the host's avatar into the entry's image view asynchronously, with default
        // request options.
        Glide.with(holder.itemView).load(data.getHostEx().get(i).getAvatar()).apply(options).into(imageView);

            holder.ll.addView(ll);
        }
    }

    protected boolean isSameActivity(LqActivityData oldData, LqActivityData newData) {
        return false;
    }
}
