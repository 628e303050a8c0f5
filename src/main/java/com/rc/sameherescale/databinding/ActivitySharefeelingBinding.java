/*
 * Gives typed access to the share-feeling screen: three plain views and two nested bindings,
 * toolbar and bottomSheet, for the included layouts. The static inflate and bind overloads all
 * hand R.layout.activity_sharefeeling to ViewDataBinding, which returns the concrete subclass for
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * those with one are deprecated.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_sharefeeling: the toolbar and feeling views sit in the slot-1 LinearLayout,
 * the bottom sheet list is a direct child of the root coordinator.
 */
public abstract class ActivitySharefeelingBinding extends ViewDataBinding {
  /**
   * The include fields hold child bindings rather than views, so the toolbar's and bottom sheet's
   * own views are reached through them.
   */
  @NonNull
  public final BottomSheetListBinding bottomSheet;

  @NonNull
  public final ImageView imgFeeling;

  @NonNull
  public final Button openContacts;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvFeeling;

  /**
   * Only a subclass calls this, passing each view or child binding it has already resolved, in
   * field-name order.
   */
  protected ActivitySharefeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetListBinding bottomSheet, ImageView imgFeeling, Button openContacts,
      ToolbarSheetBinding toolbar, TextView tvFeeling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgFeeling = imgFeeling;
    this.openContacts = openContacts;
    this.toolbar = toolbar;
    this.tvFeeling = tvFeeling;
  }

  @NonNull
  public static ActivitySharefeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharefeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated root.
    return ViewDataBinding.<ActivitySharefeelingBinding>inflateInternal(inflater, R.layout.activity_sharefeeling, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySharefeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharefeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is passed, so the inflated tree stays detached.
    return ViewDataBinding.<ActivitySharefeelingBinding>inflateInternal(inflater, R.layout.activity_sharefeeling, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySharefeelingBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharefeelingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_sharefeeling layout.
    return (ActivitySharefeelingBinding)bind(_bindingComponent, view, R.layout.activity_sharefeeling);
  }
}
