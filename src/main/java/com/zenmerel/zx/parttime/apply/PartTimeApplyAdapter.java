/*
 * Shows a list of PartTimeApplyData entries, one row per application with name, phone and message
 * text. Each holder is inflated with the fragment activity's inflater, and ButterKnife fills its
 * three TextViews in the ViewHolder constructor. Each bind copies the item at that position into
 * those views.
 */
package com.zenmerel.zx.parttime.apply;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.data.PartTimeApplyData;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class PartTimeApplyAdapter extends BaseListAdapter<PartTimeApplyAdapter.ViewHolder, PartTimeApplyData> {
	private LayoutInflater inflater;
	private LqBaseFragment fragment;
	
	public PartTimeApplyAdapter(@NonNull LqBaseFragment fragment) {
		this.fragment = fragment;
		// The fragment must be attached when the adapter is built: a null activity makes
		// requireNonNull throw NullPointerException here.
		this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false, so RecyclerView adds the row itself while the parent still
		// supplies its layout params.
		View view = this.inflater.inflate(R.layout.eb, parent, false);
		return new ViewHolder(view, fragment);
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// The base implementation runs first; only then is the row filled from getItem(position).
		super.onBindViewHolder(holder, position);
		PartTimeApplyData data = getItem(position);
		// The name and phone get fixed label prefixes, and Java string concatenation turns a null
		// value into the text null after the label.
		holder.tvName.setText("姓名:" + data.getName());
		holder.tvNameDesc.setText("电话:" + data.getPhone());
		holder.tvDesc.setText(data.getContent());
	}
	
	@Override
	protected boolean areContentsEqual(PartTimeApplyData oldItem, PartTimeApplyData newItem) {
		return false;
	}
	
	public static class ViewHolder extends RecyclerView.ViewHolder {
		LqBaseFragment fragment;
		@BindView(R.id.qw)
		TextView tvName;
		@BindView(R.id.qx)
		TextView tvNameDesc;
		@BindView(R.id.q8)
		TextView tvDesc;
		
		ViewHolder(View itemView, LqBaseFragment fragment) {
			super(itemView);
			this.fragment = fragment;
			// The fragment is stored first; then ButterKnife finds the three TextViews by id
			// inside itemView.
			ButterKnife.bind(this, itemView);
		}
	}
}
