/*
 * Entry points for the landing_fragment layout: inflate builds a new view tree, and bind wraps one
 * that is already built; both return a LandingFragmentBinding. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or the base bind with R.layout.landing_fragment. No view fields are declared,
 * because only the root exists.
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
 * Base for landing_fragment, which only the mapper names: no views beyond the root.
 */
public abstract class LandingFragmentBinding extends ViewDataBinding {

    /**
     * LandingFragmentBindingImpl passes 0 local fields, and the arguments reach ViewDataBinding
     * unchanged.
     */
    protected LandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only gets its layout
        // params from root.
        return ViewDataBinding.<LandingFragmentBinding>inflateInternal(inflater, R.layout.landing_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout params are made for the new root, and the caller must attach
        // it.
        return ViewDataBinding.<LandingFragmentBinding>inflateInternal(inflater, R.layout.landing_fragment, null, false, component);
    }

    public static LandingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LandingFragmentBinding) bind(component, view, R.layout.landing_fragment);
    }
}
