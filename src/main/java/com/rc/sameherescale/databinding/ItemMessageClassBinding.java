/*
 * Holds the six views of item_message_class, a circular image view among them, and the static
 * entry points that create or attach the binding. All inflate overloads resolve to inflateInternal
 * with R.layout.item_message_class, and both bind overloads resolve to the protected bind with
 * that id. The short overloads look up DataBindingUtil's default component and pass it on. The
 * views are final and are set once by the constructor from what the concrete class maps.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for item_message_class, one chat in the chats list: picture, name, last message, time,
 * unread dot and last mood.
 */
public abstract class ItemMessageClassBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final ImageView imageFeeling;
    @NonNull
    public final ImageView imgNewMessage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;

    /**
     * Order is alphabetical by field name; the subclass supplies slot 1 for circleImageView, 6 for
     * imageFeeling, 5 for imgNewMessage, 4 for tvDate, 3 for tvDescription and 2 for tvName.
     */
    protected ItemMessageClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView circleImageView,
            ImageView imageFeeling,
            ImageView imgNewMessage,
            TextView tvDate,
            TextView tvDescription,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageView = circleImageView;
        this.imageFeeling = imageFeeling;
        this.imgNewMessage = imgNewMessage;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMessageClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated root to root; false uses root only to
        // build layout parameters.
        return ViewDataBinding.<ItemMessageClassBinding>inflateInternal(inflater, R.layout.item_message_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageClassBinding>inflateInternal(inflater, R.layout.item_message_class, null, false, component);
    }

    public static ItemMessageClassBinding bind(@NonNull View view) {
        // The view must be an item_message_class root; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageClassBinding) bind(component, view, R.layout.item_message_class);
    }
}
