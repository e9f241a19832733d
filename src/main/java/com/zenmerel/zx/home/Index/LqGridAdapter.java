/*
 * Shows the index screen's shortcut tiles, one per HomeIndexData, each with its name and an icon
 * loaded by Glide. RecyclerView's callbacks cast to the static inner ViewHolder and delegate to
 * createItemViewHolder and bindItem. IndexFragment makes a new instance on each showGrid call,
 * then sets its click listener and items.
 */
package com.zenmerel.zx.home.Index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.HomeIndexData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class LqGridAdapter extends BaseListAdapter<RecyclerView.ViewHolder, HomeIndexData> {

    private IndexFragment fragment;

    @Override
    protected boolean areContentsEqual(HomeIndexData oldItem, HomeIndexData newItem) {
        // Returns false for every pair, so no two tiles are ever reported as having equal
        // contents.
        return false;
    }

    private LayoutInflater layoutInflater;


    LqGridAdapter(IndexFragment f) {
        fragment = f;
        // Objects.requireNonNull throws if the fragment is not attached to an activity when the
        // adapter is made.
        layoutInflater = Objects.requireNonNull(f.getActivity()).getLayoutInflater();
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup p, int viewType) {
        View view = layoutInflater.inflate(R.layout.ec, p, false);
        return new ViewHolder(view, fragment);
    }

    public void bindItem(ViewHolder h, int index) {
        super.onBindViewHolder(h, index);
        HomeIndexData indexData = getItem(index);
        h.tvSli.setText(indexData.getName());
        RequestOptions options = new RequestOptions().centerCrop();
        // Glide is tied to the fragment, so the icon load follows the fragment's lifecycle.
        // centerCrop fills the tile's image view and crops whatever overflows.
        Glide.with(fragment)
                .load(indexData.getIconUrl())
                .apply(options)
                .into(h.ivSli);
    }

    /**
     * Static, unlike IndexAdapter's holder, so it holds no reference to an adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private LqBaseFragment fragment;

        @BindView(R.id.r8)
        TextView tvSli;
        @BindView(R.id.hg)
        ImageView ivSli;

        ViewHolder(@NonNull View itemView, IndexFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
