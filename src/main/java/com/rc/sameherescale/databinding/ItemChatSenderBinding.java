/*
 * Gives typed access to the two TextViews of item_chat_sender and holds the LastMessage bound into
 * it. The concrete binding implements setMessage: it stores the value, flags it and schedules
 * executeBindings, which copies the message text into tvMessage; getMessage returns the stored
 * value. The static inflate and bind overloads fall back to DataBindingUtil's default component
 * and reach ViewDataBinding with R.layout.item_chat_sender.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;
import com.rc.sameherescale.model.LastMessage;

/**
 * Base for item_chat_sender, a sent text message. The message variable fills the body; the adapter
 * sets the time.
 */
public abstract class ItemChatSenderBinding extends ViewDataBinding {
    /**
     * Final view fields, set once from the views located in the inflated tree.
     */
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected LastMessage mMessage;

    /**
     * tvDate comes before tvMessage, matching alphabetical field order.
     */
    protected ItemChatSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }

    /**
     * Implementations store the value and request a rebind, so tvMessage catches up on the next
     * pass.
     */
    public abstract void setMessage(@Nullable LastMessage message);

    @Nullable
    public LastMessage getMessage() {
        // May be null before any setMessage call or after setMessage(null).
        return mMessage;
    }

    @NonNull
    public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemChatSenderBinding>inflateInternal(inflater, R.layout.item_chat_sender, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached.
        return ViewDataBinding.<ItemChatSenderBinding>inflateInternal(inflater, R.layout.item_chat_sender, null, false, component);
    }

    public static ItemChatSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatSenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_chat_sender layout.
        return (ItemChatSenderBinding) bind(component, view, R.layout.item_chat_sender);
    }
}
