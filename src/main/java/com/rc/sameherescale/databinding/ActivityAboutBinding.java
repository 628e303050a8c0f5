/*
 * Holds typed references to the about screen's views and offers the static ways to obtain them.
 * The overloads without a component pass the default component on. The two-argument inflate
 * inflates with no parent and no attaching. bind wraps a view that was already inflated from
 * activity_about. The concrete subclass fills the fields through the protected constructor.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rc.sameherescale.R;

/**
 * Base binding for activity_about: the toolbar and three image pagers, each with its tab dots.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TabLayout tabLayout3;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager1;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final ViewPager2 viewpager3;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
   * one, for the toolbar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout1, TabLayout tabLayout2, TabLayout tabLayout3, ToolbarSheetBinding toolbar,
      ViewPager2 viewpager1, ViewPager2 viewpager2, ViewPager2 viewpager3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.toolbar = toolbar;
    this.viewpager1 = viewpager1;
    this.viewpager2 = viewpager2;
    this.viewpager3 = viewpager3;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id fixed here decides which layout is inflated, whatever the caller passes.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent, so the root gets no layout params from a parent view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The general lookup by layout id returns a base binding, which is cast to this type.
    return (ActivityAboutBinding)bind(_bindingComponent, view, R.layout.activity_about);
  }
}
