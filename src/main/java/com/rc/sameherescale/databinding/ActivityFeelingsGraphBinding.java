/*
 * Declares the typed handle for the activity_feelings_graph layout. Three included layouts appear
 * as child bindings (calendar, chart and toolbar), alongside a RecyclerView, a RadioGroup holding
 * two RadioButtons, an ImageView and a TextView. The protected constructor sets every final field
 * once. The static inflate and bind overloads build instances for that layout id, using the
 * default binding component when none is passed.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeelingsGraphBinding extends ViewDataBinding {
  /**
   * A child binding for the included calendar_layout, so its views are reached through its own
   * fields rather than as one view.
   */
  @NonNull
  public final CalendarLayoutBinding calendarView;

  /**
   * Child binding of the included layout_chart layout, used the same way as calendarView.
   */
  @NonNull
  public final LayoutChartBinding chartView;

  @NonNull
  public final ImageView fabShareFeeling;

  @NonNull
  public final RecyclerView feelingRv;

  @NonNull
  public final RadioButton rdCalendar;

  @NonNull
  public final RadioButton rdChart;

  @NonNull
  public final RadioGroup rgMood;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvNote;

  /**
   * _localFieldCount counts the observed child fields the subclass tracks; the other arguments are
   * already-cast views stored unchanged.
   */
  protected ActivityFeelingsGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayoutBinding calendarView, LayoutChartBinding chartView,
      ImageView fabShareFeeling, RecyclerView feelingRv, RadioButton rdCalendar,
      RadioButton rdChart, RadioGroup rgMood, ToolbarSheetBinding toolbar, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.chartView = chartView;
    this.fabShareFeeling = fabShareFeeling;
    this.feelingRv = feelingRv;
    this.rdCalendar = rdCalendar;
    this.rdChart = rdChart;
    this.rgMood = rgMood;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ActivityFeelingsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_feelings_graph layout id passed here is what makes the cast to this type hold.
    return (ActivityFeelingsGraphBinding)ViewDataBinding.<ActivityFeelingsGraphBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_feelings_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeelingsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent; the caller adds it
    // somewhere itself.
    return (ActivityFeelingsGraphBinding)ViewDataBinding.<ActivityFeelingsGraphBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_feelings_graph, null, false, component);
  }

  @NonNull
  public static ActivityFeelingsGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_feelings_graph instead of creating one.
    return (ActivityFeelingsGraphBinding)bind(component, view, com.rc.sameherescale.R.layout.activity_feelings_graph);
  }
}
