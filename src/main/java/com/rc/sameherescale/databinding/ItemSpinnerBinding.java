/*
 * Static factories that inflate the item_spinner layout, or attach to a view already inflated from
 * it, and return an ItemSpinnerBinding. Each short form fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes a component,
 * so every path ends in inflateInternal or the base bind. There are no view fields because the
 * layout has nothing beyond its root.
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
 * Base for item_spinner, which only the mapper names: no views beyond the root.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {

    /**
     * Passes its arguments straight up. ItemSpinnerBindingImpl gives 0 as _localFieldCount because
     * it observes no fields.
     */
    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, and adds the new view to root only when attachToRoot is true.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view comes back detached, and the caller must add it.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }

    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_spinner instead of inflating a new one.
        return (ItemSpinnerBinding) bind(component, view, R.layout.item_spinner);
    }
}
