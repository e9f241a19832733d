/*
 * Binds each LostAndFoundData row into item_lost_and_found. onBindViewHolder passes the creator's
 * avatar, name, school name, the creation time, the gender and the club flag to ListItemBinder,
 * then the image list string and goods name to ImageGridBinder. Both binders write through the
 * ViewHolder's ItemViewHolder and ImageGridHolder getters, and areContentsEqual returning false
 * makes every row bind again on each update.
 */
package com.zenmerel.zx.lostandfound;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.zx.R;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.ImageGridHolder;
import com.zenmerel.zx.common.ItemViewHolder;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.data.CreatorBean;
import com.zenmerel.zx.data.LostAndFoundData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

/**
 * Rows of the lost-and-found list: the author header, the text and the images.
 */
class LostAndFoundAdapter extends BaseListAdapter<LostAndFoundAdapter.ViewHolder, LostAndFoundData> {
    private final LqBaseFragment fragment;

    LostAndFoundAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lost_and_found, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Calling super first lets BaseListAdapter do its own binding for this position before the
        // row content is filled.
        super.onBindViewHolder(holder, position);
        LostAndFoundData item = getItem(position);
        // This assumes a creator is present, since a null creator throws NullPointerException on
        // the next line; a null school only makes the school text null.
        CreatorBean creator = item.getCreator();
        // The last argument is true only for accountType 1, a club; any other value, 0 included,
        // binds as a person.
        new ListItemBinder<ViewHolder>(fragment, holder).bind(creator.getAvatar(), creator.getName(),
                creator.getSchool() == null ? null : creator.getSchool().getName(), item.getCreatedTime(),
                creator.getGender(), creator.getAccountType() == 1);
        // The goods name is the text shown with the grid, and the images go in as a single list
        // string.
        new ImageGridBinder<ViewHolder>(fragment, holder).bind(item.getImageListStr(), item.getGoodsName());
    }

    /**
     * Every row is bound again when the list is replaced.
     */
    @Override
    protected boolean areContentsEqual(LostAndFoundData oldItem, LostAndFoundData newItem) {
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements ItemViewHolder, ImageGridHolder {
        private final ImageView avatar;
        private final TextView name;
        private final TextView time;
        private final TextView text;
        private final BoxingDisplayImageGridLayout images;

        /**
         * Each short id binds one of the avatar, name, time, text and image grid views; a
         * mismatched id leaves that field null and fails when the row is bound.
         */
        ViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.h7);
            name = v.findViewById(R.id.qw);
            time = v.findViewById(R.id.qx);
            text = v.findViewById(R.id.q6);
            images = v.findViewById(R.id.fi);
        }

        @Override
        public ImageView getAvatarView() {
            return avatar;
        }

        @Override
        public TextView getTitleView() {
            return name;
        }

        @Override
        public TextView getTimeView() {
            return time;
        }

        @Override
        public BoxingDisplayImageGridLayout getImageGrid() {
            return images;
        }

        @Override
        public TextView getTextView() {
            return text;
        }
    }
}
