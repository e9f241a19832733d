/*
 * Turns a list of LqTest records into RecyclerView rows on top of BaseListAdapter.
 * onCreateViewHolder inflates one row layout per holder with the fragment activity's inflater.
 * onBindViewHolder runs the base binding first, then fills the row's text fields from the item at
 * that position. LqTest holds a title and a numeric id, can be written to and read from a Parcel,
 * and exposes its id through HasId. Items are compared by title and id.
 */
package com.zenmerel.zx.test.LqTestList;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.HasId;

import java.util.Objects;

public class LqTestAdapter extends BaseListAdapter {

    /**
     * Holder for one row; ButterKnife fills the four annotated fields from the row view through
     * the matching binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.q6)
        TextView tvContent;
        @BindView(R.id.q7)
        QMUIRoundButton tvCount;

        ViewHolder(View itemView, LqTestFragment fragment) {
            super(itemView);
            LqTestAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    private LqTestFragment fragment;
    private LayoutInflater inflater;

    LqTestAdapter(LqTestFragment fragment) {
        super();
        this.fragment = fragment;
        // The inflater is fetched once, at construction, so the fragment must already be attached
        // to an activity; otherwise requireNonNull throws.
        inflater = (Objects.requireNonNull(fragment.getActivity())).getLayoutInflater();
    }

    @Override
    protected boolean areContentsEqual(Object a, Object b) {
        return areItemsSame((LqTest) a, (LqTest) b)
                && Objects.equals(((LqTest) a).id, ((LqTest) b).id);
    }

    /**
     * Rows count as the same item when their titles are equal by equals; a null title on the first
     * item throws.
     */
    protected boolean areItemsSame(LqTest a, LqTest b) {
        return a.title.equals(b.title);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.ed, parent, false);
        return new LqTestAdapter.ViewHolder(itemView, fragment);
    }

    public static class LqTest implements Parcelable, HasId {
        String title;
        Integer id;

        public LqTest(String title, Integer id) {
            this.id = id;
            this.title = title;
        }

        public LqTest(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The title is written before the id, and the Parcel constructor reads them in that
            // same order; writeValue lets the id be null.
            dest.writeString(this.title);
            dest.writeValue(this.id);
        }

        protected LqTest(Parcel in) {
            this.title = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Parcelable.Creator<LqTest> CREATOR = new Parcelable.Creator<LqTest>() {
            @Override
            public LqTest createFromParcel(Parcel source) {
                return new LqTest(source);
            }

            @Override
            public LqTest[] newArray(int size) {
                return new LqTest[size];
            }
        };

        @Override
        public int getId() {
            return id;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void bindViewHolder(ViewHolder holder, int position) {
        // The base class's binding runs before this row's texts are set.
        super.onBindViewHolder(holder, position);
        LqTest lqTest = (LqTest) getItem(position);
        // The id is shown in the name field and the title in the content field; the count button
        // is not set here.
        holder.tvName.setText(lqTest.id.toString());
        holder.tvNameDesc.setText("2333333333333");
        holder.tvContent.setText(lqTest.title);
    }
}
