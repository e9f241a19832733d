/*
 * RecyclerView adapter that shows one row per SimpleUserData: nickname, avatar and a description
 * line. Which side of the relation a row shows depends on args.x. RelationFragment creates one
 * adapter and fills it through setItems or addItems. onCreateViewHolder and onBindViewHolder
 * forward to createItemViewHolder and bindItem.
 */
package com.zenmerel.zx.me.relation;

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
import com.zenmerel.zx.data.CreatorBean;
import com.zenmerel.zx.data.SimpleUserData;
import com.zenmerel.zx.data.UUArgs;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class UUAdapter extends BaseListAdapter {
    private LqBaseFragment fragment;
    private LayoutInflater inflater;
    /**
     * Per instance, so each adapter keeps the args it was constructed with.
     */
    private UUArgs args;

    public UUAdapter(LqBaseFragment fragment, UUArgs args) {
        this.fragment = fragment;
        // The fragment must be attached to an activity when the adapter is built, otherwise
        // requireNonNull throws.
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
        this.args = args;
    }

    /**
     * Returns false for every pair, so areContentsEqual never reports two items as equal.
     */
    protected boolean compareItems(SimpleUserData oldItem, SimpleUserData newItem) {
        return false;
    }

    public void bindItem(ViewHolder holder, int position) {
        // super here reaches BaseListAdapter's onBindViewHolder, not this class's override, so the
        // call does not loop back into bindItem.
        super.onBindViewHolder(holder, position);
        SimpleUserData data = (SimpleUserData) getItem(position);
        RequestOptions requestOptions = new RequestOptions();
        // The fans list shows who follows; other lists show the followed user.
        CreatorBean user;
        // Example: with args.x "fans" a row shows the creator. With any other value, or null, it
        // shows the "to" user.
        if ("fans".equals(args.x)) {
            user = data.getCreator();
        } else {
            user = data.getTo();
        }
        holder.tvName.setText(user.getNickname());
        // A null avatar loads a bundled drawable instead.
        if (user.getAvatar() != null) {
            Glide.with(fragment)
                    .load(user.getAvatar())
                    .apply(requestOptions)
                    .into(holder.ivAvatar);
        } else {
            Glide.with(fragment).load(R.drawable.hf)
                    .apply(requestOptions)
                    .into(holder.ivAvatar);
        }
        // An empty sign falls back to the school name in brackets; for example, school "North"
        // gives "[North]".
        holder.tvNameDesc.setText(user.getSign().length() != 0
                ? user.getSign() : "[" + user.getSchool().getName() + "]");
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.eg, parent, false);
        return new ViewHolder(v, fragment);
    }

    @Override
    protected boolean areContentsEqual(Object oldItem, Object newItem) {
        return compareItems((SimpleUserData) oldItem, (SimpleUserData) newItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LqBaseFragment fragment;
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.h7)
        ImageView ivAvatar;

        /**
         * Keeps the fragment for the row. ButterKnife.bind fills the annotated fields through
         * UUAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}
