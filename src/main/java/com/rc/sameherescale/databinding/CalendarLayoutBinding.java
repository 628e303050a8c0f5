/*
 * Abstract holder for the four calendar_layout views that code uses, with static factories that
 * inflate the layout or attach to one already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.calendar_layout, and both bind overloads end in
 * the base bind lookup. The shorter forms pass the default component from DataBindingUtil.
 * CalendarLayoutBindingImpl supplies the views through the protected constructor.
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

import com.kizitonwose.calendarview.CalendarView;
import com.rc.sameherescale.R;

/**
 * Binding for calendar_layout: the month header with its two arrows and the calendar view.
 */
public abstract class CalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final TextView tvMonth;

  /**
   * The subclass passes the views already found and cast; CalendarLayoutBindingImpl passes 0 for
   * _localFieldCount, so no fields are observed.
   */
  protected CalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView imgBack, ImageView imgForward, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgBack = imgBack;
    this.imgForward = imgForward;
    this.tvMonth = tvMonth;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies the layout
   * params.
   */
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CalendarLayoutBinding>inflateInternal(inflater, R.layout.calendar_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CalendarLayoutBinding>inflateInternal(inflater, R.layout.calendar_layout, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from calendar_layout, using the default component.
   */
  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated calendar_layout layout.
    return (CalendarLayoutBinding)bind(_bindingComponent, view, R.layout.calendar_layout);
  }
}
