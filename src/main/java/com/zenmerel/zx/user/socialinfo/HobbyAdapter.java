/*
 * Shows hobby names as round buttons, one per string item. The inflater is taken from the
 * fragment's activity at construction. Each new row inflates a layout into a holder, and binding
 * sets the button text from the inherited getItem at that position.
 */
package com.zenmerel.zx.user.socialinfo;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class HobbyAdapter extends BaseListAdapter<HobbyAdapter.ViewHolder, String> {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bb)
        QMUIRoundButton btnName;
        LqBaseFragment fragment;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    public HobbyAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The fragment must be attached: requireNonNull throws NullPointerException when
        // getActivity() returns null, so the adapter cannot be built before attach or after
        // detach.
        this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without adding
        // it, since RecyclerView attaches rows itself.
        View rootView = inflater.inflate(R.layout.dy, parent, false);
        return new ViewHolder(rootView, fragment);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.btnName.setText(getItem(position));
    }

    /**
     * Returns false even for equal strings, so every hobby is rebound on each update.
     */
    @Override
    protected boolean areContentsEqual(String oldItem, String newItem) {
        return false;
    }

}
