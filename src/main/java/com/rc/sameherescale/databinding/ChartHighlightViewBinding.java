/*
 * Abstract binding for chart_highlight_view that exposes only the root, with static factories to
 * inflate the layout or attach to an inflated view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.chart_highlight_view, and each bind overload
 * reaches the base bind lookup. The overloads without a component pass DataBindingUtil's default.
 * ChartHighlightViewBindingImpl supplies the instance.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for chart_highlight_view. The chart marker inflates this layout itself and finds
 * viewOverlay by id, so no field is kept.
 */
public abstract class ChartHighlightViewBinding extends ViewDataBinding {
  /**
   * Takes no views, because the class declares no view fields.
   */
  protected ChartHighlightViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for the layout params.
   */
  @NonNull
  public static ChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChartHighlightViewBinding>inflateInternal(inflater, R.layout.chart_highlight_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartHighlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChartHighlightViewBinding>inflateInternal(inflater, R.layout.chart_highlight_view, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from chart_highlight_view.
   */
  @NonNull
  public static ChartHighlightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartHighlightViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated chart_highlight_view layout.
    return (ChartHighlightViewBinding)bind(_bindingComponent, view, R.layout.chart_highlight_view);
  }
}
