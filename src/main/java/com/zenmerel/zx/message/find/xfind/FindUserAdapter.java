/*
 * Shows a list of UserData rows. onCreateViewHolder inflates the row layout and wraps it in a
 * ViewHolder whose views ButterKnife binds. onBindViewHolder casts the holder back and fills the
 * avatar, nickname and sign from the item at that position. Avatars load through Glide, tied to
 * the owning fragment.
 */
package com.zenmerel.zx.message.find.xfind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.UserData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class FindUserAdapter extends BaseListAdapter<RecyclerView.ViewHolder, UserData> {

    private LayoutInflater inflater;

    private LqBaseFragment fragment;

    public FindUserAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken once from the fragment's activity, so creating the adapter while
        // the fragment is detached throws NullPointerException.
        this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so the cast to ViewHolder holds.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.dp, parent, false);
        return new ViewHolder(v, fragment);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // The base adapter's binding runs first, before this row's views are filled from the item.
        super.onBindViewHolder(holder, position);
        UserData user = getItem(position);
        RequestOptions options = new RequestOptions();
        // Glide.with(fragment) ties the image request to that fragment's lifecycle; the
        // RequestOptions carry default settings.
        Glide.with(fragment)
                .load(user.getAvatar()).apply(options).into(holder.ivAvatar);
        holder.tvName.setText(user.getNickname());
        holder.tvNameDesc.setText(user.getSign());
    }



    @Override
    protected boolean areContentsEqual(UserData oldItem, UserData newItem) {
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.h7)
        QMUIRadiusImageView ivAvatar;
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.q8)
        TextView tvNameDesc;

        LqBaseFragment fragment;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            // Binding follows super(itemView) so the annotated fields are looked up in this row's
            // view.
            ButterKnife.bind(this, itemView);
        }
    }
}
