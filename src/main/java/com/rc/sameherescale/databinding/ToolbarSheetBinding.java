/*
 * Typed handle for the toolbar_sheet layout: sixteen public final fields expose its views with
 * ids, and static inflate and bind methods produce an instance. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those either
 * inflate R.layout.toolbar_sheet through inflateInternal or wrap an existing root through the base
 * bind. ToolbarSheetBindingImpl fills every field once, from the array that mapBindings builds.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base binding for toolbar_sheet, the toolbar included by most screens. Views the caller does not
 * use stay hidden.
 */
public abstract class ToolbarSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageFeeling;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgInfoAbout;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  /**
   * A FrameLayout, unlike the image fields around it. Its name is the camel-case form of the id
   * my_profile_img.
   */
  @NonNull
  public final FrameLayout myProfileImg;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LinearLayout toolSearch;

  @NonNull
  public final LinearLayout toolTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseSearch;

  @NonNull
  public final TextView tvSave;

  /**
   * The sixteen view parameters follow the fields' alphabetical order, from edtSearch first to
   * tvSave last, and the subclass's casts must line up with them position by position. If two
   * views of the same type, such as two ImageViews, were swapped, the code would still compile and
   * bind each field to the wrong view.
   */
  protected ToolbarSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imageFeeling, ImageView imgBack, ImageView imgGraph,
      ImageView imgHeader, ImageView imgInfoAbout, ImageView imgProfile, ImageView imgSearch,
      ImageView imgSetting, FrameLayout myProfileImg, TextView titleTxt, LinearLayout toolSearch,
      LinearLayout toolTitle, TextView tvCancel, TextView tvCloseSearch, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imageFeeling = imageFeeling;
    this.imgBack = imgBack;
    this.imgGraph = imgGraph;
    this.imgHeader = imgHeader;
    this.imgInfoAbout = imgInfoAbout;
    this.imgProfile = imgProfile;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.myProfileImg = myProfileImg;
    this.titleTxt = titleTxt;
    this.toolSearch = toolSearch;
    this.toolTitle = toolTitle;
    this.tvCancel = tvCancel;
    this.tvCloseSearch = tvCloseSearch;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ToolbarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the toolbar is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<ToolbarSheetBinding>inflateInternal(inflater, R.layout.toolbar_sheet, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ToolbarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ToolbarSheetBinding>inflateInternal(inflater, R.layout.toolbar_sheet, null, false, _bindingComponent);
  }

  @NonNull
  public static ToolbarSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSheetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Builds the binding for a view that is already the toolbar_sheet root, instead of inflating a
    // new one.
    return (ToolbarSheetBinding)bind(_bindingComponent, view, R.layout.toolbar_sheet);
  }
}
