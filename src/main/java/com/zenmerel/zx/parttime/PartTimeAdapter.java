/*
 * Shows part-time posts as RecyclerView rows. Each row holds the creator's header, the text and
 * image grid, an action bar with comments, a head-count line and an apply button. Subclasses
 * receive like, share, detail and comment events through the abstract hooks, and may override
 * submitApply and getLoginUser. Avatar and apply clicks first pass the login checker of the
 * fragment, cast to PartTimeFragment. The apply dialog stores its edit fields in the adapter when
 * it builds its content, and its confirm action reads them back from there.
 */
package com.zenmerel.zx.parttime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.ImageGridHolder;
import com.zenmerel.zx.common.ItemViewHolder;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.TwoColumnHolder;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

import java.util.HashMap;
import java.util.Objects;

public abstract class PartTimeAdapter extends BaseListAdapter<PartTimeAdapter.ViewHolder, PartTimeData> {

    /**
     * Set each time an ApplyDialogBuilder builds its content, so they hold the fields of the most
     * recent dialog only.
     */
    EditText nameEdit, phoneEdit, contentEdit;

    private LqBaseFragment fragment;

    private LayoutInflater inflater;

    public PartTimeAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // Requires the fragment to be attached to an activity. Otherwise requireNonNull throws
        // NullPointerException.
        this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, because RecyclerView attaches the
        // row itself.
        View view = inflater.inflate(R.layout.ea, parent, false);
        return new ViewHolder(view, fragment);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        PartTimeData item = getItem(position);

        // Fills the shared header views. The last flag is true only when the creator's account
        // type is 1.
        new ListItemBinder<>(fragment, holder)
                .bind(item.getCreator().getAvatar(),
                        item.getCreator().getNickname(),
                        item.getCreator().getSchool().getName(),
                        item.getCreatedTime(),
                        item.getCreator().getGender(),
                        item.getCreator().getAccountType() == 1);

        new ImageGridBinder<>(fragment, holder)
                .bind(item.getImageListStr(), item.getContent());

        // Returns early when checkAuth fails. Otherwise it opens the creator's info page, passing
        // both user_uuid and user_id.
        holder.ivAvatar.setOnClickListener(v -> {
            if (!((PartTimeFragment) fragment).getLoginChecker().checkAuth(fragment)) {
                return;
            }
            fragment.startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                put("user_uuid", item.getCreator().getUuid());
                put("user_id", item.getCreator().getId());
            }})));
        });


        // Each button forwards to an adapter hook with this row's item and the position captured
        // at bind time.
        CommentActionBar<ViewHolder> actionBar =
                new CommentActionBar<ViewHolder>(fragment, holder) {
                    @Override
                    protected void onLikeClicked(View view) {
                        PartTimeAdapter.this.onLikeClick(view, item, position);
                    }

                    @Override
                    protected void onReplyClicked(View view) {
                        PartTimeAdapter.this.onCommentClick(view, item, position);
                    }

                    @Override
                    protected void onShareClicked(View view) {
                        PartTimeAdapter.this.onShareClick(view, item, position);
                    }

                    @Override
                    protected void onMoreClicked(View view) {
                        PartTimeAdapter.this.onDetailClick(view, item, position);
                    }

                    @Override
                    public void onCommentClicked(View view, CommentData commentData, int cp) {
                        // Passes the row position and the comment index cp in the param map, so
                        // the handler can find both the post and the comment.
                        PartTimeAdapter.this.onCommentSubmit(view, commentData, cp, new HashMap<String, Object>() {{
                            put("position", position);
                            put("cp", cp);
                        }});
                    }
                };

        actionBar.setCounts(item.isLike(),
                item.getLikeCount(),
                item.getCommentCount(),
                item.getSc());

        actionBar.bindComments(item.getCommentSet());

        // A gender limit type of 0 shows one total, for example 3 applied of 10 gives "人数 3人/10人".
        // Any other value shows separate male and female counts.
        if (item.getGenderLimitType() == 0) {
            holder.tvRs.setText("人数 " + item.getApplyedPersonCount() + "人/"
                    + item.getPersonCount() + "人");
        } else {
            holder.tvRs.setText("人数    男:" + item.getApplyedMaleCount() + "人/"
                    + item.getMaleCount() + "人   女:" + item.getApplyedFemaleCount() + "人/"
                    + item.getFemaleCount() + "人");
        }

        // After the login check, this opens a dialog with a cancel action and a confirm action.
        holder.btnApply.setOnClickListener(v -> {
            if (!((PartTimeFragment) fragment).getLoginChecker().checkAuth(fragment)) {
                return;
            }
            new ApplyDialogBuilder(fragment.getActivity())
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Gathers the dialog's text fields and the post id under the keys
                            // name, phone, content and part_time. It then hands them with the row
                            // position to submitApply.
                            dialog.dismiss();
                            fragment.showToast("apply");
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("name", nameEdit.getText());
                            map.put("phone", phoneEdit.getText());
                            map.put("content", contentEdit.getText());
                            map.put("part_time", item.getId());
                            submitApply(map, position);
                        }
                    })
                    .create(R.style.fy)
                    .show();
        });

        // setClickable runs after the listener is set, because setOnClickListener makes the view
        // clickable again. Applied rows then ignore taps and show the applied label.
        if (item.isApplied()) {
            holder.btnApply.setClickable(false);
            holder.btnApply.setText("已报名");
        } else {
            holder.btnApply.setClickable(true);
            holder.btnApply.setText("报  名");
        }
        // The selected state follows the applied status, so the button's look can differ for
        // applied rows.
        holder.btnApply.setSelected(item.isApplied());
    }

    /**
     * Returns false for every pair, so no two items are ever reported as having equal contents.
     */
    @Override
    protected boolean areContentsEqual(PartTimeData oldItem, PartTimeData newItem) {
        return false;
    }

    protected abstract void onLikeClick(View view, PartTimeData item, int position);

    protected abstract void onShareClick(View view, PartTimeData item, int position);

    protected abstract void onDetailClick(View view, PartTimeData item, int position);

    protected abstract void onCommentClick(View view, PartTimeData item, int position);

    protected abstract void onCommentSubmit(View view, CommentData item, int position, HashMap<String, Object> param);

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void submitApply(HashMap<String, Object> map, int position) {
    }

    /**
     * The apply dialog reads the name and phone defaults from this user. The base version returns
     * null.
     */
    protected LoginUser getLoginUser() {
        return null;
    }

    /**
     * Exposes its views through the holder interfaces, so the shared binders used in
     * onBindViewHolder can fill them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements TwoColumnHolder, ImageGridHolder, ItemViewHolder {

        LqBaseFragment fragment;

        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.i4)
        LinearLayout llActionBar;
        @BindView(R.id.r1)
        TextView tvRs;
        @BindView(R.id.b8)
        TextView btnApply;
        @BindView(R.id.q6)
        TextView tvContent;
        @BindView(R.id.h7)
        ImageView ivAvatar;
        @BindView(R.id.fi)
        BoxingDisplayImageGridLayout mBoxingDisplayImageGridLayout;
        @BindView(R.id.i7)
        LinearLayout llComment;

        ViewHolder(View convertView, LqBaseFragment fragment) {
            super(convertView);
            this.fragment = fragment;
            ButterKnife.bind(this, convertView);
        }

        @Override
        public TextView getTitleView() {
            return tvName;
        }

        @Override
        public TextView getTimeView() {
            return tvNameDesc;
        }

        @Override
        public ImageView getAvatarView() {
            return ivAvatar;
        }

        @Override
        public TextView getTextView() {
            return tvContent;
        }

        @Override
        public BoxingDisplayImageGridLayout getImageGrid() {
            return mBoxingDisplayImageGridLayout;
        }

        /**
         * The action bar serves as the left layout and the comment list as the right one.
         */
        @Override
        public LinearLayout getLeftLayout() {
            return llActionBar;
        }

        @Override
        public LinearLayout getRightLayout() {
            return llComment;
        }
    }

    /**
     * Declared as an inner class so it can write the adapter's edit fields and call getLoginUser.
     */
    class ApplyDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {

        private Context context;

        public ApplyDialogBuilder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public View onBuildContent(QMUIDialog dialog, Context dialogContext) {
            // Inflated with no parent, because the dialog builder places the returned view itself.
            LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.h6, null);

            // Prefills the name from the user's name and the phone from the username. The content
            // field starts empty.
            LoginUser user = getLoginUser();
            nameEdit = dialogLayout.findViewById(R.id.ea);
            nameEdit.setText(user.getName());
            phoneEdit = dialogLayout.findViewById(R.id.eb);
            phoneEdit.setText(user.getUsername());
            contentEdit = dialogLayout.findViewById(R.id.e4);
            contentEdit.setText("");

            return dialogLayout;
        }
    }

}
