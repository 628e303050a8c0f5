/*
 * Holds typed references to the two TextViews of the item_chart_marker layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * public inflate and bind overload fills in DataBindingUtil's default component and forwards to a
 * deprecated twin. Those twins reach ViewDataBinding's inflateInternal or bind with
 * R.layout.item_chart_marker. That call builds the concrete binding, which passes the located
 * views to the constructor below.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base for item_chart_marker, the chart marker with a date line and a note line.
 */
public abstract class ItemChartMarkerBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once by the constructor. Callers write their text
     * directly, since the binding fills in nothing itself.
     */
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvOne;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast by the subclass.
     */
    protected ItemChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNote,
            TextView tvOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
        this.tvOne = tvOne;
    }

    @NonNull
    public static ItemChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChartMarkerBinding>inflateInternal(inflater, R.layout.item_chart_marker, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<ItemChartMarkerBinding>inflateInternal(inflater, R.layout.item_chart_marker, null, false, component);
    }

    public static ItemChartMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChartMarkerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_chart_marker layout.
        return (ItemChartMarkerBinding) bind(component, view, R.layout.item_chart_marker);
    }
}
