/*
 * Gives code typed access to the views of the activity_subscription screen: the continue button,
 * the month and year plan boxes with their texts, the header texts and the included toolbar. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads. Those either inflate R.layout.activity_subscription through
 * inflateInternal or attach to a root that is already inflated. The concrete subclass's
 * constructor then fills every final field once, through the protected constructor here.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_subscription: the toolbar, the header texts, the month and year plan boxes
 * and the continue button.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final TextView textView10;

  /**
   * The included toolbar_sheet arrives as its own binding rather than as a view, so its views are
   * read through this object's fields.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPerYear;

  @NonNull
  public final TextView tvYear;

  /**
   * Only subclasses call this, after the layout has been mapped; each argument lands in a final
   * field, so the references stay fixed for the life of the binding.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout layoutMonth, LinearLayout layoutYear, TextView textView10,
      ToolbarSheetBinding toolbar, TextView tvHeader, TextView tvMonth, TextView tvPerMonth,
      TextView tvPerYear, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.textView10 = textView10;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvMonth = tvMonth;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root view's own layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_subscription layout.
    return (ActivitySubscriptionBinding)bind(_bindingComponent, view, R.layout.activity_subscription);
  }
}
