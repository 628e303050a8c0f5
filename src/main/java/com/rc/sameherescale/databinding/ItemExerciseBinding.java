/*
 * Declares the binding for item_exercise, which exposes eight views as public final fields: a note
 * EditText, three ImageViews, a LinearLayout and three TextViews, with no bindable variable. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_exercise, and every
 * bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass passes the located views into
 * the constructor.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

public abstract class ItemExerciseBinding extends ViewDataBinding {
    /**
     * The fields are set once in the constructor and never reassigned, so callers reach the views
     * through them instead of through findViewById.
     */
    @NonNull
    public final EditText edOtherNote;
    @NonNull
    public final ImageView imgCheckBox;
    @NonNull
    public final ImageView imgDown;
    @NonNull
    public final ImageView imgUp;
    @NonNull
    public final LinearLayout llExercise;
    @NonNull
    public final TextView tvExercise;
    @NonNull
    public final TextView tvExerciseNew;
    @NonNull
    public final TextView tvMinutes;

    /**
     * The subclass must pass the views in exactly this parameter order; because three arguments
     * share the TextView type, a swap among them compiles and quietly wires the wrong views.
     */
    protected ItemExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText edOtherNote, ImageView imgCheckBox, ImageView imgDown,
                                  ImageView imgUp, LinearLayout llExercise, TextView tvExercise,
                                  TextView tvExerciseNew, TextView tvMinutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edOtherNote = edOtherNote;
        this.imgCheckBox = imgCheckBox;
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.llExercise = llExercise;
        this.tvExercise = tvExercise;
        this.tvExerciseNew = tvExerciseNew;
        this.tvMinutes = tvMinutes;
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the app-wide DataBindingComponent, or null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root has no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, null, false, component);
    }

    public static ItemExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from item_exercise instead of inflating a
        // new one.
        return (ItemExerciseBinding) bind(component, view, R.layout.item_exercise);
    }
}
