/*
 * Declares the typed views of the profile screen and the static entry points that create or wrap
 * them. The inflate overloads reach inflateInternal with the activity_profile layout, and the bind
 * overloads cast a view already inflated from it. Every form without a component argument takes
 * the default component from DataBindingUtil.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_profile: the toolbar, the profile image with its edit icon, the name
 * fields, the phone card and the start button.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cardPhoneNumber;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  /**
   * The subclass casts each view out of its mapped array and passes it in; toolbar is the nested
   * binding of the included toolbar_sheet, and _localFieldCount is the number of observed fields
   * the parent will track.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, CardView cardPhoneNumber, EditText edtLastName, EditText edtName, EditText
      edtPhone, ImageView imageEdit, ImageView imageProfile, ToolbarSheetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.cardPhoneNumber = cardPhoneNumber;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imageEdit = imageEdit;
    this.imageProfile = imageProfile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already carry the activity_profile
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_profile layout.
    return (ActivityProfileBinding)bind(_bindingComponent, view, R.layout.activity_profile);
  }
}
