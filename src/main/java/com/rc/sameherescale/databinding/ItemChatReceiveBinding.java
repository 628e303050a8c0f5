/*
 * Gives typed access to the three views of item_chat_receive and holds the LastMessage the layout
 * binds to. setMessage is abstract: the concrete binding stores the value in mMessage, marks it
 * dirty and schedules executeBindings, which reads the text from it. getMessage returns whatever
 * was last set. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_chat_receive and DataBindingUtil's default component unless one is passed.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for item_chat_receive, a received text message. The message variable fills the body; the
 * adapter sets the time and picture.
 */
public abstract class ItemChatReceiveBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected LastMessage mMessage;

    /**
     * View parameters follow alphabetical field order; the subclass supplies them from its slot
     * array.
     */
    protected ItemChatReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView imgProfile,
            TextView tvDate,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }

    /**
     * Implementations must also flag the change and request a rebind, or tvMessage would keep
     * showing the previous text.
     */
    public abstract void setMessage(@Nullable LastMessage message);

    @Nullable
    public LastMessage getMessage() {
        // Returns the value last passed to setMessage, which may be null.
        return mMessage;
    }

    @NonNull
    public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and with attachToRoot true it also becomes the parent.
        return ViewDataBinding.<ItemChatReceiveBinding>inflateInternal(inflater, R.layout.item_chat_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root is returned unattached.
        return ViewDataBinding.<ItemChatReceiveBinding>inflateInternal(inflater, R.layout.item_chat_receive, null, false, component);
    }

    public static ItemChatReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of an item_chat_receive layout.
        return (ItemChatReceiveBinding) bind(component, view, R.layout.item_chat_receive);
    }
}
