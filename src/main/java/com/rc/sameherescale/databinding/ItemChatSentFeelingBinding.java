/*
 * Gives typed access to the item_chat_sent_feeling layout, which exposes only its root view. The
 * inflate overloads all reach inflateInternal with that layout id, and the bind overloads reach
 * the protected bind with it. The overloads without a component supply DataBindingUtil's default
 * component first. Callers get the root through getRoot, which the base class provides.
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
 * Base for item_chat_sent_feeling, which only the mapper names: no views beyond the root.
 */
public abstract class ItemChatSentFeelingBinding extends ViewDataBinding {

    /**
     * No view parameters: the subclass passes only the component, the root and a local field count
     * of zero.
     */
    protected ItemChatSentFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChatSentFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSentFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; with false, root is used
        // only to build layout parameters.
        return ViewDataBinding.<ItemChatSentFeelingBinding>inflateInternal(inflater, R.layout.item_chat_sent_feeling, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatSentFeelingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSentFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatSentFeelingBinding>inflateInternal(inflater, R.layout.item_chat_sent_feeling, null, false, component);
    }

    /**
     * Expects a view inflated from item_chat_sent_feeling; the base bind result is cast to this
     * type.
     */
    public static ItemChatSentFeelingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatSentFeelingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatSentFeelingBinding) bind(component, view, R.layout.item_chat_sent_feeling);
    }
}
