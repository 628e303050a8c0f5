/*
 * Declares the binding for item_feeling, which exposes an EditText, an ImageView and a TextView as
 * public final fields, with no bindable variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_feeling, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

public abstract class ItemFeelingBinding extends ViewDataBinding {
    @NonNull
    public final EditText edOther;
    @NonNull
    public final ImageView imgCheckBox;
    @NonNull
    public final TextView tvAnswer;

    /**
     * The subclass supplies the views already cast, in this parameter order; _localFieldCount is
     * the number of observable fields watched.
     */
    protected ItemFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText edOther, ImageView imgCheckBox, TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edOther = edOther;
        this.imgCheckBox = imgCheckBox;
        this.tvAnswer = tvAnswer;
    }

    @NonNull
    public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeelingBinding>inflateInternal(inflater, R.layout.item_feeling, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root has no parent layout params and is not attached.
        return ViewDataBinding.<ItemFeelingBinding>inflateInternal(inflater, R.layout.item_feeling, null, false, component);
    }

    public static ItemFeelingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeelingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from item_feeling instead of inflating a new one.
        return (ItemFeelingBinding) bind(component, view, R.layout.item_feeling);
    }
}
