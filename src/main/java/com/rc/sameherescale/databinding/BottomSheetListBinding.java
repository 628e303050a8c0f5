/*
 * Gives code typed access to the bottom_sheet_list views: the empty-state layout, the RecyclerView
 * and the share button. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those inflate R.layout.bottom_sheet_list through inflateInternal or
 * bind a view already inflated from it. The concrete subclass then fills the three final fields.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Binding for bottom_sheet_list, the bottom sheet of activity_sharefeeling: the empty state, the
 * list and the share button.
 */
public abstract class BottomSheetListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llEmptyScreens;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each found view is stored once in a final field; subclasses supply the views in this parameter
   * order.
   */
  protected BottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, LinearLayout llEmptyScreens, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.llEmptyScreens = llEmptyScreens;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal returns the binding built for the inflated root; attachToRoot true also adds
    // that root to the given parent.
    return ViewDataBinding.<BottomSheetListBinding>inflateInternal(inflater, R.layout.bottom_sheet_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<BottomSheetListBinding>inflateInternal(inflater, R.layout.bottom_sheet_list, null, false, _bindingComponent);
  }

  @NonNull
  public static BottomSheetListBinding bind(@NonNull View view) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated bottom_sheet_list layout.
    return (BottomSheetListBinding)bind(_bindingComponent, view, R.layout.bottom_sheet_list);
  }
}
