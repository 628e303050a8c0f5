/*
 * Declares the typed views of the one-time-code screen, along with the static entry points that
 * create or wrap them. The inflate overloads all reach inflateInternal with the activity_otp
 * layout, and the bind overloads cast a view already inflated from that layout. Overloads without
 * a component argument fill in the default component from DataBindingUtil.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_otp: the toolbar, the sent-to title, the code field, the resend text and
 * the authenticate button.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  /**
   * The subclass casts each argument out of its mapped array; toolbar is the nested binding of the
   * included toolbar_sheet layout.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      btnAuthenticate, EditText otp, TextView resend, TextView title, ToolbarSheetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthenticate = btnAuthenticate;
    this.otp = otp;
    this.resend = resend;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies the layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_otp layout.
    return (ActivityOtpBinding)bind(_bindingComponent, view, R.layout.activity_otp);
  }
}
