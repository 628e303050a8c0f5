/*
 * Typed handle for the layout_chart layout: its public final fields give direct access to the
 * views, and its static inflate and bind methods produce an instance. The constructor's view
 * arguments come from LayoutChartBindingImpl, which reads them out of the array that mapBindings
 * fills. The short overloads supply the default component and forward to the deprecated ones,
 * which call inflateInternal or the base bind.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rc.sameherescale.R;

/**
 * Binding for layout_chart: the range filter with its four tabs, the scale images and the line
 * chart.
 */
public abstract class LayoutChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView imgSinking;

  @NonNull
  public final ImageView imgThriving;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvSixMonth;

  /**
   * The view parameters follow the fields' alphabetical order, not their order in the layout. The
   * subclass must pass the views in exactly this order, and it passes 0 as _localFieldCount.
   */
  protected LayoutChartBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart
      chart, ImageView imgSinking, ImageView imgThriving, LinearLayout layoutFilter, TextView
      tvOneMonth, TextView tvOneWeek, TextView tvOneYear, TextView tvSixMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.imgSinking = imgSinking;
    this.imgThriving = imgThriving;
    this.layoutFilter = layoutFilter;
    this.tvOneMonth = tvOneMonth;
    this.tvOneWeek = tvOneWeek;
    this.tvOneYear = tvOneYear;
    this.tvSixMonth = tvSixMonth;
  }

  @NonNull
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LayoutChartBinding>inflateInternal(inflater, R.layout.layout_chart, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the caller adds the returned root.
    return ViewDataBinding.<LayoutChartBinding>inflateInternal(inflater, R.layout.layout_chart, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutChartBinding bind(@NonNull View view) {
    // Fills in the default component before calling the deprecated form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated layout_chart layout.
    return (LayoutChartBinding)bind(_bindingComponent, view, R.layout.layout_chart);
  }
}
