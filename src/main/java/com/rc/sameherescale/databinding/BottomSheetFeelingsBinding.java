/*
 * Gives code typed access to the bottom_sheet_feelings views: the close and send images, the
 * feeling image and the AppCompatSeekBar. The default-component inflate and bind overloads forward
 * to the deprecated overloads. Those inflate R.layout.bottom_sheet_feelings through
 * inflateInternal or attach to a root that is already inflated. The concrete subclass then fills
 * the four final fields.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base binding for bottom_sheet_feelings: close, feeling image, scale and send.
 */
public abstract class BottomSheetFeelingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFeeling;

  @NonNull
  public final ImageView imgSendFeeling;

  /**
   * An AppCompatSeekBar, so the SeekBar progress and listener methods are available on it
   * directly.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Only subclasses call this; the four views arrive already found and are each stored once.
   */
  protected BottomSheetFeelingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgFeeling, ImageView imgSendFeeling,
      AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgFeeling = imgFeeling;
    this.imgSendFeeling = imgSendFeeling;
    this.seekBar = seekBar;
  }

  @NonNull
  public static BottomSheetFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the new view joins root now or only borrows root's layout
    // parameters.
    return ViewDataBinding.<BottomSheetFeelingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_feelings, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BottomSheetFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Builds a detached view with a null parent, which the caller then adds to a container.
    return ViewDataBinding.<BottomSheetFeelingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_feelings, null, false, _bindingComponent);
  }

  @NonNull
  public static BottomSheetFeelingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeelingsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // DataBindingUtil.bind throws if view is not the root of a bottom_sheet_feelings layout
    // inflated with data binding.
    return (BottomSheetFeelingsBinding)bind(_bindingComponent, view, R.layout.bottom_sheet_feelings);
  }
}
