/*
 * Holds typed references to activity_enlarged_graph_acivity's views and offers the usual static
 * factories for that layout. The views include a LineChart from the MPAndroidChart library and the
 * binding of the included toolbar. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand the layout id to
 * ViewDataBinding's internal inflate or bind. The subclass chosen for that id fills the fields
 * through the protected constructor, and no bindable variable is declared.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rc.sameherescale.R;

/**
 * Base binding for activity_enlarged_graph_acivity: the toolbar, the four range filters, the scale
 * images and the chart.
 */
public abstract class ActivityEnlargedGraphAcivityBinding extends ViewDataBinding {
  /**
   * Only a reference: nothing in this binding sets the chart's data or styling.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView imgSinking;

  @NonNull
  public final ImageView imgThriving;

  /**
   * Binding of the included toolbar_sheet layout, not a View.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvSixMonth;

  /**
   * Parameters come in field-name order, which is not the slot order the subclass uses. Four of
   * them are TextViews, so swapping two still compiles but wires the wrong label.
   */
  protected ActivityEnlargedGraphAcivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, ImageView imgSinking, ImageView imgThriving,
      ToolbarSheetBinding toolbar, TextView tvOneMonth, TextView tvOneWeek, TextView tvOneYear,
      TextView tvSixMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.imgSinking = imgSinking;
    this.imgThriving = imgThriving;
    this.toolbar = toolbar;
    this.tvOneMonth = tvOneMonth;
    this.tvOneWeek = tvOneWeek;
    this.tvOneYear = tvOneYear;
    this.tvSixMonth = tvSixMonth;
  }

  @NonNull
  public static ActivityEnlargedGraphAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargedGraphAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityEnlargedGraphAcivityBinding>inflateInternal(inflater, R.layout.activity_enlarged_graph_acivity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityEnlargedGraphAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargedGraphAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the root stays detached until a caller adds it.
    return ViewDataBinding.<ActivityEnlargedGraphAcivityBinding>inflateInternal(inflater, R.layout.activity_enlarged_graph_acivity, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityEnlargedGraphAcivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargedGraphAcivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects the subclass, and the cast relies on that choice.
    return (ActivityEnlargedGraphAcivityBinding)bind(_bindingComponent, view, R.layout.activity_enlarged_graph_acivity);
  }
}
