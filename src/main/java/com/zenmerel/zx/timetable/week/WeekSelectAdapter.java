/*
 * RecyclerView adapter that lists every week of one semester, one row per week, with the row count
 * taken from semester.weekCount. Rows are labeled by week number, with a separate label for the
 * current week of an ongoing semester. The week already selected shows a check icon. getWeekNumber
 * turns a clicked position back into a week number for the caller.
 */
package com.zenmerel.zx.timetable.week;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.timetable.data.TimetableSemester;
import com.telladex.xm.common.ClickableRecyclerAdapter;

public class WeekSelectAdapter extends ClickableRecyclerAdapter {

    private int selectedWeek;
    private int currentWeek;

    private TimetableSemester semester;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public WeekSelectAdapter(int selectedWeek, int currentWeek, TimetableSemester semester) {
        this.selectedWeek = selectedWeek;
        this.currentWeek = currentWeek;
        this.semester = semester;
    }


    /**
     * Weeks are numbered from 1, so position 0 is week 1 and position 19 is week 20.
     */
    public Integer getWeekNumber(int position) {
        return position + 1;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e3, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The current-week label R.string.cz applies only while the semester is ongoing. For
        // example, with currentWeek 5 it goes on position 4, while in a semester that is not
        // ongoing week 5 gets the plain R.string.d2 label.
        if (currentWeek == getWeekNumber(position) && semester.isOngoingSemester()) {
            holder.tvWeekName.setText(holder.tvWeekName.getContext().getString(R.string.cz, getWeekNumber(position)));
        } else {
            holder.tvWeekName.setText(holder.tvWeekName.getContext().getString(R.string.d2, getWeekNumber(position)));
        }


        // Set in both cases because holders are reused. With selectedWeek 7, only position 6 shows
        // the icon.
        holder.ivWeekSelected.setVisibility(selectedWeek == getWeekNumber(position) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A weekCount of 0 gives an empty list.
        return semester.weekCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rd)
        TextView tvWeekName;

        @BindView(R.id.hj)
        ImageView ivWeekSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
