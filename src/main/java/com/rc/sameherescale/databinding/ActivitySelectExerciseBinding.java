/*
 * Holds the select-exercise screen's views as public final fields and offers static factories that
 * build them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_exercise. Callers therefore get the concrete subclass for that layout
 * through these factories rather than through the protected constructor. Overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent(), and the ones that take
 * one are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Binding for activity_select_exercise: back and info images, the STARR link, the exercise list
 * and the save button.
 */
public abstract class ActivitySelectExerciseBinding extends ViewDataBinding {
  /**
   * The five view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final TextView textView5;

  /**
   * Protected, so only a subclass calls it, handing in views it has already found. The view
   * arguments come in field-name order, not slot order.
   */
  protected ActivitySelectExerciseBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button btnSave, ImageView imgBack, ImageView imgInfo, RecyclerView
      rvExercise, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.rvExercise = rvExercise;
    this.textView5 = textView5;
  }

  /**
   * With attachToRoot true the inflated root is added to root; when false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The type argument fixes the return type, while the layout id decides which binding is
    // actually built.
    return ViewDataBinding.<ActivitySelectExerciseBinding>inflateInternal(inflater, R.layout.activity_select_exercise, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivitySelectExerciseBinding>inflateInternal(inflater, R.layout.activity_select_exercise, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySelectExerciseBinding bind(@NonNull View view) {
    // Delegates with the default component, as the other short overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExerciseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_select_exercise layout.
    return (ActivitySelectExerciseBinding)bind(_bindingComponent, view, R.layout.activity_select_exercise);
  }
}
