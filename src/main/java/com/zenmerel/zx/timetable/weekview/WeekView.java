package com.zenmerel.zx.timetable.weekview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Week grid: one column per day from Monday to Sunday, one row per lesson period (LessonPeriods
 * labels down the left side). Each item of the shown week is a coloured block spanning its periods
 * in its day's column. Items come month by month from a WeekViewDataSource; the grid keeps those
 * whose start falls within the shown week, each id once.
 */
public class WeekView extends ViewGroup {

    /** Periods 1 to 12 with T1 and T2; an item ending later adds rows. */
    private static final int DEFAULT_ROWS = 14;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final int labelWidth;
    private final int headerHeight;
    private final int rowHeight;
    private final int gap;

    private WeekViewDataSource dataSource;
    private EventClickListener eventClickListener;
    /** Midnight of the Monday shown in the first column. */
    private Calendar firstDay;
    private int rows = DEFAULT_ROWS;

    private final List<TextView> dayHeaders = new ArrayList<>();
    private final List<TextView> periodLabels = new ArrayList<>();
    private final List<TextView> eventViews = new ArrayList<>();

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelWidth = dp(32);
        headerHeight = dp(44);
        rowHeight = dp(56);
        gap = dp(1);
        for (int i = 0; i < WEEKDAYS.length; i++) {
            TextView header = label();
            dayHeaders.add(header);
            addView(header);
        }
        goToDate(Calendar.getInstance());
    }

    /**
     * Items are asked for through a MonthDataProvider over the loader, for every month the shown
     * week touches, now and on each goToDate.
     */
    public void setMonthChangeListener(MonthDataProvider.MonthLoader monthLoader) {
        dataSource = new MonthDataProvider(monthLoader);
        reload();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    /**
     * Shows the week (Monday to Sunday) that holds the date and loads its items again.
     */
    public void goToDate(Calendar date) {
        Calendar monday = (Calendar) date.clone();
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        monday.add(Calendar.DAY_OF_YEAR, monday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                ? -6 : Calendar.MONDAY - monday.get(Calendar.DAY_OF_WEEK));
        firstDay = monday;
        reload();
    }

    private void reload() {
        List<WeekViewItem> items = new ArrayList<>();
        if (dataSource != null) {
            // A week can span two months; an item the loader returns for both is kept once.
            int firstMonth = (int) dataSource.getMonthPosition(firstDay);
            int lastMonth = (int) dataSource.getMonthPosition(day(WEEKDAYS.length - 1));
            Set<Long> seen = new HashSet<>();
            for (int position = firstMonth; position <= lastMonth; position++) {
                for (WeekViewItem item : dataSource.getMonthItems(position)) {
                    if (dayIndex(item.getStartTime()) >= 0 && seen.add(item.getMId())) {
                        items.add(item);
                    }
                }
            }
        }

        for (int i = 0; i < dayHeaders.size(); i++) {
            Calendar day = day(i);
            dayHeaders.get(i).setText(WEEKDAYS[i] + "\n" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DATE));
        }

        rows = DEFAULT_ROWS;
        for (WeekViewItem item : items) {
            rows = Math.max(rows, item.getEnd());
        }
        for (TextView label : periodLabels) {
            removeView(label);
        }
        periodLabels.clear();
        for (int i = 0; i < rows; i++) {
            TextView label = label();
            label.setText(LessonPeriods.getPeriodLabel(i));
            periodLabels.add(label);
            addView(label);
        }

        for (TextView eventView : eventViews) {
            removeView(eventView);
        }
        eventViews.clear();
        for (final WeekViewItem item : items) {
            final TextView eventView = new TextView(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(item.getColor());
            background.setCornerRadius(dp(4));
            eventView.setBackground(background);
            eventView.setText(item.getName());
            eventView.setTextColor(Color.WHITE);
            eventView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            eventView.setGravity(Gravity.CENTER);
            eventView.setPadding(gap * 2, gap * 2, gap * 2, gap * 2);
            eventView.setTag(item);
            eventView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventClickListener != null && item instanceof WeekViewEvent) {
                        eventClickListener.onEventClick((WeekViewEvent) item,
                                new RectF(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
                    }
                }
            });
            eventViews.add(eventView);
            addView(eventView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = (width - labelWidth) / WEEKDAYS.length;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] cell = cellOf(child, columnWidth);
            child.measure(MeasureSpec.makeMeasureSpec(cell[2] - cell[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell[3] - cell[1], MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, headerHeight + rows * rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (getMeasuredWidth() - labelWidth) / WEEKDAYS.length;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] cell = cellOf(child, columnWidth);
            child.layout(cell[0], cell[1], cell[2], cell[3]);
        }
    }

    /**
     * Left, top, right and bottom of a child: a day header, a period label, or an item's block
     * from its first to its last period.
     */
    private int[] cellOf(View child, int columnWidth) {
        int header = dayHeaders.indexOf(child);
        if (header >= 0) {
            int left = labelWidth + header * columnWidth;
            return new int[]{left, 0, left + columnWidth, headerHeight};
        }
        int period = periodLabels.indexOf(child);
        if (period >= 0) {
            int top = headerHeight + period * rowHeight;
            return new int[]{0, top, labelWidth, top + rowHeight};
        }
        WeekViewItem item = (WeekViewItem) child.getTag();
        int left = labelWidth + dayIndex(item.getStartTime()) * columnWidth;
        int top = headerHeight + (item.getStart() - 1) * rowHeight;
        int bottom = headerHeight + Math.max(item.getEnd(), item.getStart()) * rowHeight;
        return new int[]{left + gap, top + gap, left + columnWidth - gap, bottom - gap};
    }

    /** The column of a time within the shown week, or -1 outside it. */
    private int dayIndex(Calendar time) {
        for (int i = 0; i < WEEKDAYS.length; i++) {
            Calendar day = day(i);
            if (day.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }
        return -1;
    }

    private Calendar day(int index) {
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DAY_OF_YEAR, index);
        return day;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(Color.DKGRAY);
        return label;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }
}
