/*
 * Lists tags in a RecyclerView, showing each name wrapped in hash marks and a hot marker only for
 * hot tags. Item views are inflated with the fragment activity's inflater, which is captured once
 * in the constructor.
 */
package com.zenmerel.zx.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.data.TagData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class TagAdapter extends BaseListAdapter<TagAdapter.ViewHolder, TagData> {

    private LqBaseFragment fragment;

    private LayoutInflater inflater;

    public TagAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // Throws NullPointerException if the fragment is not attached to an activity when the
        // adapter is created.
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        TagData data = getItem(position);
        // For example, a tag named news shows as #news#.
        holder.tvName.setText("#" + data.getName() + "#");
        // A null hot flag is treated like false, so the icon is hidden; the else branch also
        // resets recycled holders that previously showed it.
        if (data.getHot() != null && data.getHot()) {
            holder.ivHot.setVisibility(View.VISIBLE);
        } else {
            holder.ivHot.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ee, parent, false);
        return new ViewHolder(view, fragment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.h_)
        ImageView ivHot;

        private LqBaseFragment fragment;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected boolean areContentsEqual(TagData oldItem, TagData newItem) {
        // Reports every compared pair as differing, so whatever BaseListAdapter does with this
        // check always treats the contents as changed.
        return false;
    }
}
