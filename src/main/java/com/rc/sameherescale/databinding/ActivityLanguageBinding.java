/*
 * Declares the typed view fields of the language screen and the static ways to obtain them. Every
 * inflate overload ends in inflateInternal with the activity_language layout, and the bind
 * overloads wrap a view already inflated from that layout. Each overload that takes no component
 * argument supplies the default component from DataBindingUtil.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binding for activity_language: the toolbar, the two language cards with their check images and
 * the save button.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cdEngContainer;

  @NonNull
  public final CardView cdEspContainer;

  @NonNull
  public final ImageView imgEng;

  @NonNull
  public final ImageView imgEsp;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  /**
   * The subclass casts these views out of its mapped array and passes them in; _localFieldCount
   * tells the parent how many observed fields to track.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CardView cdEngContainer, CardView cdEspContainer, ImageView imgEng, ImageView
      imgEsp, ToolbarSheetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cdEngContainer = cdEngContainer;
    this.cdEspContainer = cdEspContainer;
    this.imgEng = imgEng;
    this.imgEsp = imgEsp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument form, passing the component that DataBindingUtil holds as
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_language layout.
    return (ActivityLanguageBinding)bind(_bindingComponent, view, R.layout.activity_language);
  }
}
