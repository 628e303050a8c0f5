/*
 * Exposes the health-challenge picker's back image, list and save button as public final fields,
 * plus static factories for building the binding. Each inflate overload passes
 * R.layout.activity_select_healthchallenge to ViewDataBinding.inflateInternal, and each bind
 * overload passes it to bind. The concrete class is thus chosen from that layout rather than by a
 * constructor call. The short overloads add the default component from DataBindingUtil, and the
 * ones taking a component are deprecated.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Binding for activity_select_healthchallenge: the back image, the challenge list and the save
 * button.
 */
public abstract class ActivitySelectHealthchallengeBinding extends ViewDataBinding {
  /**
   * The three fields are assigned once in the constructor and never changed.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvSelectBothering;

  /**
   * Called only from a subclass, which passes the views it found; the arguments follow field-name
   * order, not slot order.
   */
  protected ActivitySelectHealthchallengeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button btnSave, ImageView imgBack, RecyclerView rvSelectBothering) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.rvSelectBothering = rvSelectBothering;
  }

  @NonNull
  public static ActivitySelectHealthchallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHealthchallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivitySelectHealthchallengeBinding>inflateInternal(inflater, R.layout.activity_select_healthchallenge, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySelectHealthchallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHealthchallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivitySelectHealthchallengeBinding>inflateInternal(inflater, R.layout.activity_select_healthchallenge, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySelectHealthchallengeBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHealthchallengeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_select_healthchallenge layout.
    return (ActivitySelectHealthchallengeBinding)bind(_bindingComponent, view, R.layout.activity_select_healthchallenge);
  }
}
