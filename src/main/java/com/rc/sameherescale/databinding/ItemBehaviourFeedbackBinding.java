/*
 * Exposes a feedback row, a RadioButton and its TextView label, from item_behaviour_feedback,
 * along with the factories that create it. The fields are set once by the protected constructor.
 * The inflate overloads create the row from the layout, either under a parent or standalone, and
 * bind wraps an already inflated view. The short forms add DataBindingUtil's default component and
 * forward to the deprecated ones, which hand R.layout.item_behaviour_feedback to ViewDataBinding.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base for item_behaviour_feedback: a radio button and its label.
 */
public abstract class ItemBehaviourFeedbackBinding extends ViewDataBinding {
    /**
     * The row's radio button; its checked state is not bound, so callers set and read it directly.
     */
    @NonNull
    public final RadioButton radio;
    /**
     * The label shown beside the radio, filled by the code holding the binding.
     */
    @NonNull
    public final TextView tvFeedbackOption;

    /**
     * The parameter order, radio then label, must match the subclass's arguments from slots 1 and
     * 2.
     */
    protected ItemBehaviourFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radio,
            TextView tvFeedbackOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.tvFeedbackOption = tvFeedbackOption;
    }

    @NonNull
    public static ItemBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, which suits rows added later
        // by their container.
        return ViewDataBinding.<ItemBehaviourFeedbackBinding>inflateInternal(inflater, R.layout.item_behaviour_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no container layout params.
        return ViewDataBinding.<ItemBehaviourFeedbackBinding>inflateInternal(inflater, R.layout.item_behaviour_feedback, null, false, component);
    }

    public static ItemBehaviourFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBehaviourFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_behaviour_feedback for the lookup by this id
        // to yield this type.
        return (ItemBehaviourFeedbackBinding) bind(component, view, R.layout.item_behaviour_feedback);
    }
}
