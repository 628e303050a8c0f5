/*
 * Gives code typed access to the activity_welcome views: the language text, the phone card with
 * its country code text and number field, the login button, and the sign-in and terms texts. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads. Those inflate R.layout.activity_welcome through inflateInternal or
 * bind an existing root, and the concrete subclass then fills the final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_welcome: the language link, the phone card with country code and number,
 * the login button and the two link texts.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnCountryCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cardNumber;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final TextView imgLang;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView terms;

  /**
   * Called by the subclass with views that mapBindings has already found; each is stored once in a
   * final field.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCountryCode, Button btnLogin, CardView cardNumber, EditText edtNumber, TextView
      imgLang, TextView signIn, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountryCode = btnCountryCode;
    this.btnLogin = btnLogin;
    this.cardNumber = cardNumber;
    this.edtNumber = edtNumber;
    this.imgLang = imgLang;
    this.signIn = signIn;
    this.terms = terms;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and hands back the binding the library built for its
    // root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false builds a detached view, which the caller must add to a
    // container itself.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_welcome layout.
    return (ActivityWelcomeBinding)bind(_bindingComponent, view, R.layout.activity_welcome);
  }
}
