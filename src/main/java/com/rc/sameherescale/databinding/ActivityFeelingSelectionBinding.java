/*
 * Holds typed references to activity_feeling_selection's views and offers static factories for
 * that layout. The views include a NeumorphButton from the soup.neumorphism library, an
 * AppCompatSeekBar, seven numbered image views, several labels and the included toolbar's binding.
 * Inflate and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * deprecated twins, which pass the layout id to ViewDataBinding. The subclass chosen for that id
 * fills every final field through the protected constructor, and the class declares no bindable
 * variable.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

import soup.neumorphism.NeumorphButton;

/**
 * Base binding for activity_feeling_selection: the toolbar, the six feelings with their labels, the
 * scale and Save.
 */
public abstract class ActivityFeelingSelectionBinding extends ViewDataBinding {
  /**
   * Typed as the library's NeumorphButton rather than android.widget.Button, so code written
   * against this field uses that type.
   */
  @NonNull
  public final NeumorphButton btnSave;

  /**
   * The imageView fields are named after their layout ids; nothing here ties any one of them to a
   * particular label.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Held as a ConstraintLayout, so the group can be reached as a whole.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * The binding only holds the seek bar; its range, progress and listener are not set here.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textView11;

  /**
   * Binding of the included toolbar_sheet layout, not a View.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvFluctuating;

  @NonNull
  public final TextView tvGliding;

  @NonNull
  public final TextView tvSinking;

  @NonNull
  public final TextView tvStruggling;

  @NonNull
  public final TextView tvSurviving;

  @NonNull
  public final TextView tvThriving;

  /**
   * Eighteen views and the toolbar binding arrive in field-name order. Many of them share a type,
   * ImageView or TextView, so swapping two still compiles but puts the wrong view in a field.
   */
  protected ActivityFeelingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeumorphButton btnSave, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imgInfo, ConstraintLayout innerLayout,
      AppCompatSeekBar seekBar, TextView textView11, ToolbarSheetBinding toolbar,
      TextView tvFluctuating, TextView tvGliding, TextView tvSinking, TextView tvStruggling,
      TextView tvSurviving, TextView tvThriving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imgInfo = imgInfo;
    this.innerLayout = innerLayout;
    this.seekBar = seekBar;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.tvFluctuating = tvFluctuating;
    this.tvGliding = tvGliding;
    this.tvSinking = tvSinking;
    this.tvStruggling = tvStruggling;
    this.tvSurviving = tvSurviving;
    this.tvThriving = tvThriving;
  }

  @NonNull
  public static ActivityFeelingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeelingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityFeelingSelectionBinding>inflateInternal(inflater, R.layout.activity_feeling_selection, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityFeelingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeelingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the root stays detached until a caller adds it, and only then do its layout_
    // attributes take effect.
    return ViewDataBinding.<ActivityFeelingSelectionBinding>inflateInternal(inflater, R.layout.activity_feeling_selection, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityFeelingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeelingSelectionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects which subclass wraps the view, and the cast relies on that choice.
    return (ActivityFeelingSelectionBinding)bind(_bindingComponent, view, R.layout.activity_feeling_selection);
  }
}
