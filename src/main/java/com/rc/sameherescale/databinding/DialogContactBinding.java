/*
 * Abstract binding for dialog_contact with static factories that inflate the layout, with or
 * without a parent, or bind a root that is already inflated. Every inflate path resolves to
 * ViewDataBinding.inflateInternal with R.layout.dialog_contact, and every bind path resolves to
 * the base bind lookup. Overloads without a component argument use DataBindingUtil's default.
 * DialogContactBindingImpl builds the instance.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for dialog_contact: no view is used by code.
 */
public abstract class DialogContactBinding extends ViewDataBinding {
  /**
   * Receives no views because the class has no view fields.
   */
  protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for the layout params.
   */
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the result is not attached.
   */
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_contact.
   */
  @NonNull
  public static DialogContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated dialog_contact layout.
    return (DialogContactBinding)bind(_bindingComponent, view, R.layout.dialog_contact);
  }
}
