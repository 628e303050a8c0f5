/*
 * Abstract binding for dialog_feeling_info that holds thirteen views, plus static factories to
 * inflate or bind the layout. The views are six ImageViews named imageView10 to imageView15, the
 * imgClose image and six TextViews. The protected constructor takes them in alphabetical name
 * order, and the subclass maps mapBindings slots onto that order. Each inflate overload ends at
 * ViewDataBinding.inflateInternal with R.layout.dialog_feeling_info and each bind overload at the
 * base bind lookup; forms without a component pass DataBindingUtil's default.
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
 * Binding for dialog_feeling_info: the close image, the six feeling faces and their six info
 * texts.
 */
public abstract class DialogFeelingInfoBinding extends ViewDataBinding {
  /**
   * imageView10 to imageView15 fill slots 2 to 7 in DialogFeelingInfoBindingImpl, in name order.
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

  /**
   * Slot 1 in the subclass, ahead of the six images.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The six info texts fill slots 8 to 13 in the subclass in the order thriving, gliding,
   * surviving, fluctuating, struggling, sinking, while the fields here are alphabetical.
   */
  @NonNull
  public final TextView tvFluctuatingInfo;

  @NonNull
  public final TextView tvGlidingInfo;

  @NonNull
  public final TextView tvSinkingInfo;

  @NonNull
  public final TextView tvStrugglingInfo;

  @NonNull
  public final TextView tvSurvivingInfo;

  @NonNull
  public final TextView tvThrivingInfo;

  /**
   * Parameters run alphabetically by field name, which differs from slot order, so a caller that
   * holds views by slot must reorder them, as the subclass does.
   */
  protected DialogFeelingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imgClose, TextView tvFluctuatingInfo,
      TextView tvGlidingInfo, TextView tvSinkingInfo, TextView tvStrugglingInfo, TextView
      tvSurvivingInfo, TextView tvThrivingInfo) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgClose = imgClose;
    this.tvFluctuatingInfo = tvFluctuatingInfo;
    this.tvGlidingInfo = tvGlidingInfo;
    this.tvSinkingInfo = tvSinkingInfo;
    this.tvStrugglingInfo = tvStrugglingInfo;
    this.tvSurvivingInfo = tvSurvivingInfo;
    this.tvThrivingInfo = tvThrivingInfo;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies the layout
   * params.
   */
  @NonNull
  public static DialogFeelingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogFeelingInfoBinding>inflateInternal(inflater, R.layout.dialog_feeling_info, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogFeelingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogFeelingInfoBinding>inflateInternal(inflater, R.layout.dialog_feeling_info, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_feeling_info.
   */
  @NonNull
  public static DialogFeelingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated dialog_feeling_info layout.
    return (DialogFeelingInfoBinding)bind(_bindingComponent, view, R.layout.dialog_feeling_info);
  }
}
