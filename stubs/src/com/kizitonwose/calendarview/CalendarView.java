// Stand-in for kizitonwose CalendarView 1.x: a RecyclerView with one month grid a page, filled by the app's DayBinder.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {
    private static final int MAX_ROWS = 6;

    private int dayViewResource;
    private int monthHeaderResource;
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private YearMonth startMonth = YearMonth.now();
    private int monthCount;
    private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
    private YearMonth shownMonth;

    public CalendarView(Context context) {
        super(context);
        init(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        int orientation = a.getInt(R.styleable.CalendarView_cv_orientation, HORIZONTAL);
        boolean paged = a.getInt(R.styleable.CalendarView_cv_scrollMode, 1) == 1;
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        if (paged) new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE) return;
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                int position = lm.findFirstCompletelyVisibleItemPosition();
                if (position == NO_POSITION) position = lm.findFirstVisibleItemPosition();
                if (position != NO_POSITION) monthShown(startMonth.plusMonths(position));
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    /** Set before setup: each day cell gets its container from the binder once, when it is made. */
    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    /** Called with the month shown, after a scroll settles on a new month and after scrollToMonth. */
    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.monthCount = (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        this.firstDayOfWeek = firstDayOfWeek;
        shownMonth = null;
        setAdapter(new MonthAdapter());
    }

    public void scrollToMonth(YearMonth month) {
        int position = (int) ChronoUnit.MONTHS.between(startMonth, month);
        if (position < 0 || position >= monthCount) return;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        monthShown(month);
    }

    /** Binds every day again, e.g. after the data the binder reads has changed. */
    public void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    private void monthShown(YearMonth month) {
        if (month.equals(shownMonth)) return;
        shownMonth = month;
        if (monthScrollListener != null) monthScrollListener.invoke(new CalendarMonth(month));
    }

    private static class MonthHolder extends ViewHolder {
        final LinearLayout[] rows = new LinearLayout[MAX_ROWS];
        final ViewContainer[] days = new ViewContainer[MAX_ROWS * 7];

        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The header view is inflated but never filled: this stub has no month header binder,
            // whereas the library offers one to bind each month's header.
            if (monthHeaderResource != 0) page.addView(inflater.inflate(monthHeaderResource, page, false));
            MonthHolder holder = new MonthHolder(page);
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
            for (int r = 0; r < MAX_ROWS; r++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.rows[r] = row;
                for (int c = 0; c < 7; c++) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    // Each cell takes a seventh of the row and the height its own layout gives;
                    // the library by default makes every day cell a square, one seventh of the
                    // calendar's width.
                    row.addView(cell, new LinearLayout.LayoutParams(0, cell.getLayoutParams().height, 1f));
                    holder.days[r * 7 + c] = binder.create(cell);
                }
            }
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            YearMonth month = startMonth.plusMonths(position);
            LocalDate first = month.atDay(1);
            // In-dates of the month before fill the first week, out-dates of the month after the last.
            int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            int rowCount = (lead + month.lengthOfMonth() + 6) / 7;
            LocalDate date = first.minusDays(lead);
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
            for (int r = 0; r < MAX_ROWS; r++) {
                holder.rows[r].setVisibility(r < rowCount ? VISIBLE : GONE);
                if (r >= rowCount) continue;
                for (int c = 0; c < 7; c++) {
                    YearMonth owner = YearMonth.from(date);
                    DayOwner dayOwner = owner.isBefore(month) ? DayOwner.PREVIOUS_MONTH
                            : owner.isAfter(month) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                    binder.bind(holder.days[r * 7 + c], new CalendarDay(date, dayOwner));
                    date = date.plusDays(1);
                }
            }
        }

        @Override
        public int getItemCount() {
            return monthCount;
        }
    }
}
