/*
 * Declares the typed handle for the activity_feelings layout: one final field per view with an id,
 * plus the binding of the included toolbar_sheet layout, all set once by the protected constructor
 * from a subclass. Callers get an instance through the static inflate and bind methods, each of
 * which ends in ViewDataBinding.inflateInternal or bind with the activity_feelings layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.tutorial.CaptureLayerView;

import soup.neumorphism.NeumorphButton;

public abstract class ActivityFeelingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final CaptureLayerView captureView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtDetailFeelings;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ConstraintLayout llTutorial;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Unlike the other fields this holds the child binding of the included toolbar layout, so the
   * toolbar's views are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvPlaceHolderText;

  @NonNull
  public final TextView tvSelectFeeling;

  @NonNull
  public final TextView tvSelectionBothering;

  @NonNull
  public final TextView tvSelectionExcercise;

  @NonNull
  public final TextView tvShareMessage;

  /**
   * Subclasses pass view references already cast from their mapped array; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ActivityFeelingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, NeumorphButton btnSave, CaptureLayerView captureView,
      ConstraintLayout constraintLayout, EditText edtDetailFeelings, Guideline guideline3,
      Guideline guideline4, ImageView imgTutorial, ConstraintLayout llTutorial, TextView textView2,
      TextView textView3, TextView textView4, TextView textView8, ToolbarSheetBinding toolbar,
      TextView tvPlaceHolderText, TextView tvSelectFeeling, TextView tvSelectionBothering,
      TextView tvSelectionExcercise, TextView tvShareMessage) {
    // The base constructor runs first; the assignments below then fix each field for the life of
    // the binding, since all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.captureView = captureView;
    this.constraintLayout = constraintLayout;
    this.edtDetailFeelings = edtDetailFeelings;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgTutorial = imgTutorial;
    this.llTutorial = llTutorial;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvPlaceHolderText = tvPlaceHolderText;
    this.tvSelectFeeling = tvSelectFeeling;
    this.tvSelectionBothering = tvSelectionBothering;
    this.tvSelectionExcercise = tvSelectionExcercise;
    this.tvShareMessage = tvShareMessage;
  }

  /**
   * Inflates activity_feelings under root, attaching it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActivityFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_feelings layout id passed here is what ties this class to that layout, so the
    // cast holds only while that layout builds this binding type.
    return (ActivityFeelingsBinding)ViewDataBinding.<ActivityFeelingsBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_feelings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which the next overload expresses as a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeelingsBinding)ViewDataBinding.<ActivityFeelingsBinding>inflateInternal(inflater, com.rc.sameherescale.R.layout.activity_feelings, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_feelings instead of inflating a new one.
   */
  @NonNull
  public static ActivityFeelingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for the two way data binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFeelingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeelingsBinding)bind(component, view, com.rc.sameherescale.R.layout.activity_feelings);
  }
}
