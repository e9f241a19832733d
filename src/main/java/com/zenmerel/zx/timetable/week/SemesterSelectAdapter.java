/*
 * RecyclerView adapter that lists timetable semesters by name and marks the selected one with a
 * visible icon. The list and the selection are fixed at construction. onCreateViewHolder and
 * onBindViewHolder forward to inflateViewHolder and bindViewHolder, which inflate the row layout
 * and fill it from getSemester.
 */
package com.zenmerel.zx.timetable.week;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.timetable.data.TimetableSemester;
import com.telladex.xm.common.ClickableRecyclerAdapter;

import java.util.List;

public class SemesterSelectAdapter extends ClickableRecyclerAdapter {


    private List<TimetableSemester> semesters;
    private Activity activity;
    /**
     * May be null, and then no row is marked.
     */
    private @Nullable
    TimetableSemester selectedSemester;

    public SemesterSelectAdapter(List<TimetableSemester> semesters,
                                 @Nullable TimetableSemester selectedSemester) {
        this.semesters = semesters;
        this.selectedSemester = selectedSemester;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public TimetableSemester getSemester(int position) {
        return semesters.get(position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e2, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TimetableSemester semester = getSemester(position);
        holder.tvSemesterName.setText(semester.getName());
        // A row is marked only when its semester's id equals the selected semester's id. For
        // example, with ids 1, 2, 3 and a selected id of 2, only position 1 shows the icon.
        if (selectedSemester!=null && selectedSemester.getId()==semester.getId()){
            holder.ivSemesterSelected.setVisibility(View.VISIBLE);
        }else {
            // Both branches set the visibility because holders are reused, so a row that was
            // marked earlier gets reset. INVISIBLE still takes up the icon's space in the layout.
            holder.ivSemesterSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The constructor sets semesters. This method does not check for null.
        return semesters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.r4)
        TextView tvSemesterName;
        @BindView(R.id.hf)
        ImageView ivSemesterSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
