/*
 * Exposes the five views of item_class_friends and holds a LastMessage value under the bindable
 * friends property. The constructor stores the views handed over by the concrete class. setFriends
 * is left abstract for that class, while getFriends reads the stored field. The static inflate and
 * bind overloads reach inflateInternal or the protected bind with R.layout.item_class_friends,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Base for item_class_friends: five views plus the friends variable, which no view reads.
 */
public abstract class ItemClassFriendsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEmoji;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgStory;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected LastMessage mFriends;

    /**
     * ItemClassFriendsBindingImpl passes its mapped views in exactly this order.
     */
    protected ItemClassFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imgEmoji, CircleImageView imgProfile, ImageView imgStory,
                                      TextView tvAnswer, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmoji = imgEmoji;
        this.imgProfile = imgProfile;
        this.imgStory = imgStory;
        this.tvAnswer = tvAnswer;
        this.tvName = tvName;
    }

    /**
     * Implementations must store friends in mFriends for getFriends to return it.
     */
    public abstract void setFriends(@Nullable LastMessage friends);

    @Nullable
    public LastMessage getFriends() {
        // Returns null until a value has been set.
        return mFriends;
    }

    @NonNull
    public static ItemClassFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassFriendsBinding>inflateInternal(inflater, R.layout.item_class_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's XML layout parameters unapplied until the caller adds
        // the view to a container.
        return ViewDataBinding.<ItemClassFriendsBinding>inflateInternal(inflater, R.layout.item_class_friends, null, false, component);
    }

    public static ItemClassFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClassFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClassFriendsBinding) bind(component, view, R.layout.item_class_friends);
    }
}
