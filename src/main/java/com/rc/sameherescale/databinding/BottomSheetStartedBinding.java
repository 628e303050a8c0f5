/*
 * Gives code typed access to the three tab images of bottom_sheet_started: calendar, message and
 * share feeling. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.bottom_sheet_started
 * through inflateInternal or bind a view already inflated from it. The concrete subclass then
 * fills the final fields.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base binding for bottom_sheet_started, the landing screen's three bottom tabs.
 */
public abstract class BottomSheetStartedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabCalendar;

  @NonNull
  public final ImageView tabMsg;

  @NonNull
  public final ImageView tabSharefeeling;

  /**
   * Subclasses pass the three found views here, and each is stored once in a final field.
   */
  protected BottomSheetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabCalendar, ImageView tabMsg, ImageView tabSharefeeling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCalendar = tabCalendar;
    this.tabMsg = tabMsg;
    this.tabSharefeeling = tabSharefeeling;
  }

  @NonNull
  public static BottomSheetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated view joins root before the binding is returned.
    return ViewDataBinding.<BottomSheetStartedBinding>inflateInternal(inflater, R.layout.bottom_sheet_started, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BottomSheetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The view is built detached, with a null parent, so root layout parameters are not applied.
    return ViewDataBinding.<BottomSheetStartedBinding>inflateInternal(inflater, R.layout.bottom_sheet_started, null, false, _bindingComponent);
  }

  @NonNull
  public static BottomSheetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStartedBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // DataBindingUtil.bind throws if view is not the root of a bottom_sheet_started layout
    // inflated with data binding.
    return (BottomSheetStartedBinding)bind(_bindingComponent, view, R.layout.bottom_sheet_started);
  }
}
