/*
 * Declares the binding for item_feeling_cell, which exposes an image, a text container and six
 * text views, along with a bindable FeelingCell held in mData. setData is left to the subclass,
 * and getData returns mData, which is null until it is set. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_feeling_cell, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;
import com.rc.sameherescale.model.FeelingCell;

public abstract class ItemFeelingCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFeeling;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final TextView tvExercises;
    @NonNull
    public final TextView tvFeeling;
    @NonNull
    public final TextView tvHealthChallenges;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvSelectedFeeling;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected FeelingCell mData;

    /**
     * Six arguments share the TextView type, so if the subclass passes them in the wrong order the
     * code still compiles and shows text in the wrong view; the order must match exactly.
     */
    protected ItemFeelingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imgFeeling, LinearLayout layoutText, TextView tvExercises,
                                     TextView tvFeeling, TextView tvHealthChallenges, TextView tvNote,
                                     TextView tvSelectedFeeling, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFeeling = imgFeeling;
        this.layoutText = layoutText;
        this.tvExercises = tvExercises;
        this.tvFeeling = tvFeeling;
        this.tvHealthChallenges = tvHealthChallenges;
        this.tvNote = tvNote;
        this.tvSelectedFeeling = tvSelectedFeeling;
        this.tvTime = tvTime;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views
     * change on the next pass rather than at once.
     */
    public abstract void setData(@Nullable FeelingCell data);

    @Nullable
    public FeelingCell getData() {
        return mData;
    }

    @NonNull
    public static ItemFeelingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeelingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeelingCellBinding>inflateInternal(inflater, R.layout.item_feeling_cell, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeelingCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeelingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root has no parent layout params and is not attached.
        return ViewDataBinding.<ItemFeelingCellBinding>inflateInternal(inflater, R.layout.item_feeling_cell, null, false, component);
    }

    public static ItemFeelingCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeelingCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_feeling_cell instead of inflating a new one.
        return (ItemFeelingCellBinding) bind(component, view, R.layout.item_feeling_cell);
    }
}
