/*
 * Shows MaterialData items in a RecyclerView, one row per item with its name, creation time and an
 * image. onCreateViewHolder inflates rows into ViewHolder instances, and onBindViewHolder fills
 * them from the base adapter's items, loading the image through Glide bound to the owning
 * fragment.
 */
package com.zenmerel.zx.material;

import android.annotation.SuppressLint;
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
import com.zenmerel.zx.data.MaterialData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

// recycle view adapter列表适配器
public class MaterialAdapter extends BaseListAdapter {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    /**
     * Returns false for every pair, so areContentsEqual reports any two items as differing.
     */
    protected boolean areMaterialsEqual(MaterialData oldItem, MaterialData newItem) {
        return false;
    }

    @Override
    protected boolean areContentsEqual(Object oldItem, Object newItem) {
        return areMaterialsEqual((MaterialData) oldItem, (MaterialData) newItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        // The cast holds because onCreateViewHolder only produces this ViewHolder type.
        bindItem((ViewHolder) baseHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.h7)
        ImageView ivAvatar;
        @BindView(R.id.q8)
        TextView tvDesc;
        LqBaseFragment fragment;

        ViewHolder(View v, LqBaseFragment fragment) {
            super(v);
            this.fragment = fragment;
            // ButterKnife fills the @BindView fields from v, matching each field to the view with
            // its id.
            ButterKnife.bind(this, v);
        }
    }

    public MaterialAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The fragment must be attached to an activity when the adapter is built; otherwise
        // requireNonNull throws NullPointerException.
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(ViewHolder holder, int position) {
        // Runs the base adapter's binding before the row fields are filled.
        super.onBindViewHolder(holder, position);
        MaterialData item = (MaterialData) getItem(position);

        holder.tvName.setText(item.getName());

        holder.tvDesc.setText(item.getCreatedTime());
        RequestOptions requestOptions = new RequestOptions().centerCrop();

        // Glide.with(fragment) ties the image request to the fragment's lifecycle, and centerCrop
        // fills the ImageView by cropping the image rather than letterboxing it.
        Glide.with(fragment).load(item.getImg()).apply(requestOptions).into(holder.ivAvatar);

    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.e7, parent, false);
        return new ViewHolder(v, fragment);
    }
}
