/*
 * Abstract binding for dialog_starr_exercise_info that exposes imgClose and tvLearnMore, with
 * static factories to inflate the layout or attach to one already inflated. Every inflate overload
 * ends at ViewDataBinding.inflateInternal with R.layout.dialog_starr_exercise_info, and each bind
 * overload at the base bind lookup. Overloads without a component use DataBindingUtil's default.
 * DialogStarrExerciseInfoBindingImpl passes in the found views.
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

import com.rc.sameherescale.R;

/**
 * Binding for dialog_starr_exercise_info: the close image and the learn-more link.
 */
public abstract class DialogStarrExerciseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * The views arrive found and cast by the subclass, which maps imgClose from slot 1 and
   * tvLearnMore from slot 2 and passes 0 observed fields.
   */
  protected DialogStarrExerciseInfoBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView imgClose, TextView tvLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvLearnMore = tvLearnMore;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for the layout params.
   */
  @NonNull
  public static DialogStarrExerciseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarrExerciseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogStarrExerciseInfoBinding>inflateInternal(inflater, R.layout.dialog_starr_exercise_info, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the result is not attached.
   */
  @NonNull
  public static DialogStarrExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarrExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogStarrExerciseInfoBinding>inflateInternal(inflater, R.layout.dialog_starr_exercise_info, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_starr_exercise_info.
   */
  @NonNull
  public static DialogStarrExerciseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarrExerciseInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated dialog_starr_exercise_info layout.
    return (DialogStarrExerciseInfoBinding)bind(_bindingComponent, view, R.layout.dialog_starr_exercise_info);
  }
}
