/*
 * Entry points for binding the activity_youtubeplayer layout, which exposes no view fields. The
 * plain inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those either inflate R.layout.activity_youtubeplayer through inflateInternal or bind
 * a view already inflated from it.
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
 * Binding for activity_youtubeplayer: no view is used by code.
 */
public abstract class ActivityYoutubeplayerBinding extends ViewDataBinding {
  /**
   * The class carries no fields, so the subclass only passes the root and its local field count on
   * to ViewDataBinding.
   */
  protected ActivityYoutubeplayerBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ActivityYoutubeplayerBinding>inflateInternal(inflater, R.layout.activity_youtubeplayer, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent leaves the new root unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityYoutubeplayerBinding>inflateInternal(inflater, R.layout.activity_youtubeplayer, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding bind(@NonNull View view) {
    // Defaults the component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeplayerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_youtubeplayer layout.
    return (ActivityYoutubeplayerBinding)bind(_bindingComponent, view, R.layout.activity_youtubeplayer);
  }
}
