/*
 * Displays the comment behind a notification. newInstance packs AdditionalArgs into the bundle
 * under "args", and handleArguments pulls map entry "data" back out. onViewReady inflates layout
 * ed and fills the text, nickname and avatar only when that entry is a NotificationData.
 */
package com.zenmerel.zx.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.CreatorBean;
import com.zenmerel.zx.data.NotificationData;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Shows the comment a notification is about: who it comes from and its text. The notification
 * comes in the args map under "data".
 */
public class CommentFragment extends LqBaseFragment {

    /**
     * Held as Object because the args map is untyped. It is checked with instanceof before use.
     */
    private Object notification;

    public static CommentFragment newInstance(AdditionalArgs args) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        AdditionalArgs args = arguments.getParcelable("args");
        // Missing args leave this null, and the view then stays unfilled rather than failing.
        notification = args == null ? null : args.map.get("data");
    }

    @Override
    public void init() {
    }

    @Nullable
    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.ed, null);
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        setTitle3("评论");
        // View q7 is hidden because it is not used on this screen.
        rootView.findViewById(R.id.q7).setVisibility(View.GONE);
        // The instanceof check also rejects null, so a missing or wrongly typed entry just leaves
        // the layout's default contents.
        if (notification instanceof NotificationData) {
            NotificationData data = (NotificationData) notification;
            ((TextView) rootView.findViewById(R.id.q6)).setText(data.getContent());
            CreatorBean creator = data.getCreator();
            if (creator != null) {
                ((TextView) rootView.findViewById(R.id.qw)).setText(creator.getNickname());
                // The avatar is loaded only when present; the image view otherwise keeps its
                // default.
                if (creator.getAvatar() != null) {
                    Glide.with(this).load(creator.getAvatar()).into((ImageView) rootView.findViewById(R.id.h7));
                }
            }
        }
    }

    /**
     * Overridden empty, so no loading state is shown; the content comes from the arguments, not
     * the network.
     */
    @Override
    public void showLoading2() {
    }
}
