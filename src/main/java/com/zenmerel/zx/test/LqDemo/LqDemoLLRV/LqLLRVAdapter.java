/*
 * RecyclerView adapter for the list demo, built on BaseListAdapter, which supplies items through
 * getItem. Each row inflates one layout, binds its TextView with ButterKnife and shows the
 * ListItem's text. Contents are compared by text, so two items with equal strings count as
 * unchanged. The fragment must be attached to an activity at construction, because the inflater
 * comes from that activity.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.BaseListAdapter;
import com.zenmerel.zx.R;

import java.util.Objects;

public class LqLLRVAdapter extends BaseListAdapter {

	static class ListItem {
		String text;

		public ListItem(String text) {
			this.text = text;
		}
	}

	@Override
	protected boolean areContentsEqual(Object o, Object o1) {
		// Both casts assume every item is a ListItem; any other object throws ClassCastException.
		return compareItems((ListItem) o, (ListItem) o1);
	}

	protected boolean compareItems(ListItem item1, ListItem item2) {
		return item1.text.equals(item2.text);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((ViewHolder) holder, position);
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}


	private LqLLRVFragment fragment;
	private LayoutInflater inflater;

	LqLLRVAdapter(LqLLRVFragment fragment) {
		this.fragment = fragment;
		this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ra)
		TextView tvTitle;

		ViewHolder(View itemView, LqLLRVFragment fragment) {
			super(itemView);
			LqLLRVAdapter.this.fragment = fragment;
			ButterKnife.bind(this, itemView);
		}
	}

	@NonNull
	public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.e8, parent, false);
		return new ViewHolder(view, fragment);
	}

	public void bindViewHolder(ViewHolder vh, int position) {
		// BaseListAdapter's own onBindViewHolder runs before the text is set, so its per-row
		// handling still applies to every row.
		super.onBindViewHolder(vh, position);
		ListItem listItem = (ListItem) getItem(position);
		vh.tvTitle.setText(listItem.text);
	}

}
