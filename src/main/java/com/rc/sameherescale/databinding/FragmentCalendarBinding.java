/*
 * Abstract binding for fragment_calendar that holds two nested bindings and six views: a
 * RecyclerView, an ImageView, a LinearLayout, a RadioGroup and two RadioButtons. It also offers
 * static factories. Calendar widgets are reached in two steps, for example
 * calendarLayout.calendarView or calendarLayout.tvMonth. Inflate overloads end at
 * ViewDataBinding.inflateInternal with R.layout.fragment_calendar and bind overloads at the base
 * bind lookup; those without a component pass DataBindingUtil's default.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Base for fragment_calendar: the calendar and chart includes, the calendar/chart toggle, the
 * empty-state views and the feeling list.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    /**
     * A nested CalendarLayoutBinding whose own fields hold calendarView, imgBack, imgForward and
     * tvMonth.
     */
    @NonNull
    public final CalendarLayoutBinding calendarLayout;
    @NonNull
    public final LayoutChartBinding chartView;
    @NonNull
    public final RecyclerView feelingRv;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final RadioButton rdCalendar;
    @NonNull
    public final RadioButton rdChart;
    @NonNull
    public final RadioGroup rgMood;

    /**
     * The subclass supplies the nested bindings together with the views; the base only stores
     * them, without checks.
     */
    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarLayoutBinding calendarLayout,
            LayoutChartBinding chartView,
            RecyclerView feelingRv,
            ImageView imageView2,
            LinearLayout llText,
            RadioButton rdCalendar,
            RadioButton rdChart,
            RadioGroup rgMood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.chartView = chartView;
        this.feelingRv = feelingRv;
        this.imageView2 = imageView2;
        this.llText = llText;
        this.rdCalendar = rdCalendar;
        this.rdChart = rdChart;
        this.rgMood = rgMood;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for the layout
     * params.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_calendar, using the default component.
     */
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view's layout is fragment_calendar.
        return (FragmentCalendarBinding) bind(component, view, R.layout.fragment_calendar);
    }
}
