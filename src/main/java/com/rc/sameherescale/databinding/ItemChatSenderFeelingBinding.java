/*
 * Holds the three views of the item_chat_sender_feeling layout and offers static factories that
 * inflate the layout or attach to a view already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.item_chat_sender_feeling, and both bind overloads go through the
 * protected bind with that layout id. The overloads without a component fill in DataBindingUtil's
 * default component before delegating, so the results match those of the component-taking
 * overloads.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base for item_chat_sender_feeling: a sent feeling with its face, name and time.
 */
public abstract class ItemChatSenderFeelingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFeeling;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFeelingType;

    /**
     * Parameters come in alphabetical order, not layout order; the subclass passes mapped slots 1,
     * 3 and 2 so that imgFeeling, tvDate and tvFeelingType land in the right fields.
     */
    protected ItemChatSenderFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFeeling,
            TextView tvDate,
            TextView tvFeelingType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFeeling = imgFeeling;
        this.tvDate = tvDate;
        this.tvFeelingType = tvFeelingType;
    }

    @NonNull
    public static ItemChatSenderFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSenderFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatSenderFeelingBinding>inflateInternal(inflater, R.layout.item_chat_sender_feeling, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatSenderFeelingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSenderFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not resolved against a container
        // and the view is not attached; the caller adds it itself.
        return ViewDataBinding.<ItemChatSenderFeelingBinding>inflateInternal(inflater, R.layout.item_chat_sender_feeling, null, false, component);
    }

    /**
     * The view must be the root of this layout; the result of the base bind is cast to this type.
     */
    public static ItemChatSenderFeelingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatSenderFeelingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatSenderFeelingBinding) bind(component, view, R.layout.item_chat_sender_feeling);
    }
}
