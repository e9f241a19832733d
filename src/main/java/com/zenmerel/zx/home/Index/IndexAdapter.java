/*
 * Shows the list of activities below the index screen's top area, one row per LqActivityData with
 * title, time, an optional place and a cover image. RecyclerView's create and bind callbacks cast
 * to the inner ViewHolder and delegate to createItemViewHolder and bindItem. The inflater is taken
 * from the fragment's activity in the constructor, so the adapter must be built while the fragment
 * is attached.
 */
package com.zenmerel.zx.home.Index;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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

import java.util.Objects;

public class IndexAdapter extends BaseListAdapter<RecyclerView.ViewHolder, LqActivityData> {

    private LqBaseFragment fragment;

    /**
     * Inner (non-static), so every holder belongs to an adapter instance. Its view fields are
     * filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LqBaseFragment fragment;

        @BindView(R.id.ra)
        TextView tvTitle;
        @BindView(R.id.r9)
        TextView tvTime;
        @BindView(R.id.qu)
        TextView tvLocation;
        @BindView(R.id.h5)
        ImageView iv;
        @BindView(R.id.ik)
        LinearLayout llPlace;

        ViewHolder(@NonNull View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns false for every pair, so no two items are ever reported as having equal contents.
     */
    @Override
    protected boolean areContentsEqual(LqActivityData oldItem, LqActivityData newItem) {
        return false;
    }

    private LayoutInflater layoutInflater;

    /**
     * Both constructors behave the same. Objects.requireNonNull throws if the fragment has no
     * activity yet.
     */
    IndexAdapter(IndexFragment f) {
        this.fragment = f;
        layoutInflater = Objects.requireNonNull(f.getActivity()).getLayoutInflater();
    }

    public IndexAdapter(LqBaseFragment f) {
        this.fragment = f;
        layoutInflater = Objects.requireNonNull(f.getActivity()).getLayoutInflater();
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup p, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // parent without adding it yet.
        View view = layoutInflater.inflate(R.layout.e6, p, false);
        ViewHolder holder = new ViewHolder(view, fragment);
        // Image height is half of the screen width; for example, 1080 gives a 540-pixel-high image.
        holder.iv.getLayoutParams().height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2;
        return holder;
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(ViewHolder h, int index) {
        super.onBindViewHolder(h, index);
        LqActivityData data = getItem(index);
        h.tvTitle.setText(data.getName());
        h.tvTime.setText(data.getTime());
        // A null or empty place hides the whole place row instead of leaving a blank label.
        // Holders are recycled, so the other branch has to make the row visible again.
        if (TextUtils.isEmpty(data.getPlace())) {
            h.llPlace.setVisibility(View.GONE);
        } else {
            h.llPlace.setVisibility(View.VISIBLE);
            h.tvLocation.setText(data.getPlace());
        }

        RequestOptions options = new RequestOptions()
                .centerCrop();

        // When there is no image, clearing the view cancels any pending load and drops a picture
        // that a recycled holder showed for an earlier item.
        if (data.getImageEx() != null) {
            Glide.with(fragment)
                    .load(data.getImageEx().getUri())
                    .apply(options)
                    .into(h.iv);
        } else {
            Glide.with(fragment).clear(h.iv);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        bindItem((ViewHolder) vh, pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
        return createItemViewHolder(p, viewType);
    }
}
