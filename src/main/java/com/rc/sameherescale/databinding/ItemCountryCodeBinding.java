/*
 * Declares the binding for item_country_code, which holds a flag container, a flag image and a
 * text view, along with a bindable CountryCode. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_country_code, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id; the data binding library creates the concrete
 * subclass there. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;
import com.rc.sameherescale.model.CountryCode;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final CardView flagContainer;
    @NonNull
    public final ImageView imageFlag;
    @NonNull
    public final TextView tvSelectedCountry;
    @Bindable
    protected CountryCode mCountryCode;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * each view already cast to its type.
     */
    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView flagContainer, ImageView imageFlag, TextView tvSelectedCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagContainer = flagContainer;
        this.imageFlag = imageFlag;
        this.tvSelectedCountry = tvSelectedCountry;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views
     * change on the next pass rather than at once.
     */
    public abstract void setCountryCode(@Nullable CountryCode countryCode);

    @Nullable
    public CountryCode getCountryCode() {
        return mCountryCode;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
    }

    public static ItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from item_country_code instead of inflating
        // a new one.
        return (ItemCountryCodeBinding) bind(component, view, R.layout.item_country_code);
    }
}
