/*
 * Exposes the views of the activity_country_code layout as final fields and provides inflate and
 * bind entry points for it. The fields are assigned once in the constructor from views that a
 * subclass supplies, and there are no nested bindings or bindable variables. The overloads without
 * a component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_country_code.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollRecyclerView countryRv;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final CardView flagContainer;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvSelectedCountry;

  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView countryRv, EditText edtSearch, CardView flagContainer,
      ImageView imageFlag, ImageView imgBack, TableRow tableRow, TextView textView6,
      TextView tvCurrentLocation, TextView tvSelectedCountry) {
    // _localFieldCount tells the base class how many observable objects to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRv = countryRv;
    this.edtSearch = edtSearch;
    this.flagContainer = flagContainer;
    this.imageFlag = imageFlag;
    this.imgBack = imgBack;
    this.tableRow = tableRow;
    this.textView6 = textView6;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and defaults only the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only when the view came from activity_country_code, the layout id passed
    // here.
    return (ActivityCountryCodeBinding)bind(_bindingComponent, view, R.layout.activity_country_code);
  }
}
