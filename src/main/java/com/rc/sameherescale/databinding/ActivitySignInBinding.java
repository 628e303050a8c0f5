/*
 * Exposes the sign-in screen's country code view, number field, login button, sign-in link and
 * included toolbar binding as public final fields. The static inflate and bind overloads all hand
 * R.layout.activity_sign_in to ViewDataBinding, which builds the concrete subclass for that
 * layout. The component-less overloads use DataBindingUtil.getDefaultComponent(), and those taking
 * a component are deprecated.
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
 * Binding for activity_sign_in: the toolbar, the country code picker, the number field, the login
 * button and the sign-in link.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnCountryCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final TextView signIn;

  /**
   * A child binding for the toolbar include, not a view; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  /**
   * Called only by a subclass, with views already found, in field-name order rather than slot
   * order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCountryCode, Button btnLogin, EditText edtNumber, TextView signIn,
      ToolbarSheetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountryCode = btnCountryCode;
    this.btnLogin = btnLogin;
    this.edtNumber = edtNumber;
    this.signIn = signIn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_sign_in layout.
    return (ActivitySignInBinding)bind(_bindingComponent, view, R.layout.activity_sign_in);
  }
}
