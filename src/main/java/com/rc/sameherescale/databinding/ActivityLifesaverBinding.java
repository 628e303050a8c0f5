/*
 * Holds the typed views of the life-saver screen and the static entry points that create them. The
 * inflate overloads all reach inflateInternal with the activity_lifesaver layout, and the bind
 * overloads cast a view already inflated from that layout. The forms without a component argument
 * take the default component from DataBindingUtil.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_lifesaver: its own back image, the three life-saver images and the play
 * row.
 */
public abstract class ActivityLifesaverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgLf1;

  @NonNull
  public final ImageView imgLf3;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * The subclass passes these in after casting them out of its mapped array; no nested binding is
   * held, since this layout maps no includes.
   */
  protected ActivityLifesaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgContact, ImageView imgLf1, ImageView imgLf3, LinearLayout
      llPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgContact = imgContact;
    this.imgLf1 = imgLf1;
    this.imgLf3 = imgLf3;
    this.llPlay = llPlay;
  }

  @NonNull
  public static ActivityLifesaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifesaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only receives root's layout
    // parameters.
    return ViewDataBinding.<ActivityLifesaverBinding>inflateInternal(inflater, R.layout.activity_lifesaver, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLifesaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifesaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the tree is built detached.
    return ViewDataBinding.<ActivityLifesaverBinding>inflateInternal(inflater, R.layout.activity_lifesaver, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityLifesaverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifesaverBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_lifesaver layout.
    return (ActivityLifesaverBinding)bind(_bindingComponent, view, R.layout.activity_lifesaver);
  }
}
