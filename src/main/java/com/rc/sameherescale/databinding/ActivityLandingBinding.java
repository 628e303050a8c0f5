/*
 * Declares the typed handle for the activity_landing layout. It holds three included-layout
 * bindings (one bottom sheet and two of type ToolbarSheetBinding) next to plain views such as a
 * FrameLayout, a Button, an ImageView and two CaptureLayerView instances. A subclass sets every
 * final field through the protected constructor. The static inflate and bind overloads build or
 * attach a binding for the activity_landing layout id, using DataBindingUtil's default component
 * when none is given.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.tutorial.CaptureLayerView;

public abstract class ActivityLandingBinding extends ViewDataBinding {
  /**
   * Child binding of the included bottom-sheet layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final BottomSheetStartedBinding bottomSheet;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CaptureLayerView captureView;

  @NonNull
  public final CaptureLayerView captureView2;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ConstraintLayout llTutorial;

  /**
   * toolbar and toolbar1 share the ToolbarSheetBinding type; each refers to whichever binding the
   * constructor received for it, so code must pick the field for the copy it means to change.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final ToolbarSheetBinding toolbar1;

  @NonNull
  public final TextView tvPlaceHolderText;

  /**
   * Arguments arrive already cast and in field order; _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetStartedBinding bottomSheet, Button btnNext, CaptureLayerView captureView,
      CaptureLayerView captureView2, FrameLayout contentFrame, ImageView imgTutorial,
      ConstraintLayout llTutorial, ToolbarSheetBinding toolbar, ToolbarSheetBinding toolbar1,
      TextView tvPlaceHolderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnNext = btnNext;
    this.captureView = captureView;
    this.captureView2 = captureView2;
    this.contentFrame = contentFrame;
    this.imgTutorial = imgTutorial;
    this.llTutorial = llTutorial;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.tvPlaceHolderText = tvPlaceHolderText;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_landing layout id passed here is what lets the cast to this type hold.
    return (ActivityLandingBinding)ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (ActivityLandingBinding)ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_landing, null, false, component);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from activity_landing.
    return (ActivityLandingBinding)bind(component, view, com.rc.sameherescale.R.layout.activity_landing);
  }
}
