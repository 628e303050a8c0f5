/*
 * Holds the view handles of the activity_choose_feeling layout, namely a button, a RecyclerView, a
 * TextView and a nested ToolbarSheetBinding, together with the static ways to inflate or bind that
 * layout. It declares no variables. The overloads without a component argument forward to the
 * deprecated overloads with DataBindingUtil's default component, and those call ViewDataBinding
 * with R.layout.activity_choose_feeling.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

import soup.neumorphism.NeumorphButton;

public abstract class ActivityChooseFeelingBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final RecyclerView rvFeelings;

  @NonNull
  public final TextView textView4;

  /**
   * Nested binding for an included layout; the concrete subclass registers it as a child and
   * drives it.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  protected ActivityChooseFeelingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeumorphButton btnSave, RecyclerView rvFeelings, TextView textView4,
      ToolbarSheetBinding toolbar) {
    // _localFieldCount is the number of observed objects; ActivityChooseFeelingBindingImpl passes
    // 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvFeelings = rvFeelings;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and the attach flag come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityChooseFeelingBinding>inflateInternal(inflater, R.layout.activity_choose_feeling, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityChooseFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a view hierarchy that is not attached to
    // anything.
    return ViewDataBinding.<ActivityChooseFeelingBinding>inflateInternal(inflater, R.layout.activity_choose_feeling, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChooseFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFeelingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id picks the binding created for the view, so the cast holds only for a view from
    // activity_choose_feeling.
    return (ActivityChooseFeelingBinding)bind(_bindingComponent, view, R.layout.activity_choose_feeling);
  }
}
