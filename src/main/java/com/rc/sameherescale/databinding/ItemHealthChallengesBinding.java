/*
 * Exposes the three views of item_health_challenges and the static factories for it. Inflation
 * goes through inflateInternal and attaching to an existing view goes through the protected bind,
 * both with R.layout.item_health_challenges. Overloads without a component pass DataBindingUtil's
 * default one, which is null unless one has been set.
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

/**
 * Base for item_health_challenges: a check image, the challenge text and the field for "Other", with no data variable.
 */
public abstract class ItemHealthChallengesBinding extends ViewDataBinding {
    @NonNull
    public final EditText edOther;
    @NonNull
    public final ImageView imgCheckBox;
    @NonNull
    public final TextView tvAnswer;

    /**
     * Parameters are alphabetical: the subclass feeds slot 3 to edOther, slot 1 to imgCheckBox and
     * slot 2 to tvAnswer, so a changed order must be changed on both sides.
     */
    protected ItemHealthChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edOther,
            ImageView imgCheckBox,
            TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edOther = edOther;
        this.imgCheckBox = imgCheckBox;
        this.tvAnswer = tvAnswer;
    }

    @NonNull
    public static ItemHealthChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthChallengesBinding>inflateInternal(inflater, R.layout.item_health_challenges, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHealthChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the form to use when the caller places
        // the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthChallengesBinding>inflateInternal(inflater, R.layout.item_health_challenges, null, false, component);
    }

    public static ItemHealthChallengesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHealthChallengesBinding) bind(component, view, R.layout.item_health_challenges);
    }
}
