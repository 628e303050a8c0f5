/*
 * Exposes the six views of item_share_feeling and keeps a Message under the bindable teachers
 * property. The concrete class implements setTeachers, and getTeachers returns the stored field.
 * Factories inflate R.layout.item_share_feeling through inflateInternal or attach to an existing
 * root through the protected bind. Overloads without a component fetch DataBindingUtil's default
 * one and delegate.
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
import com.rc.sameherescale.model.Message;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for item_share_feeling, one person to share a feeling with. The teachers variable fills the
 * name and time; the adapter sets the rest.
 */
public abstract class ItemShareFeelingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheckBox;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected Message mTeachers;

    /**
     * Parameters are alphabetical: the subclass passes slot 6 to imgCheckBox, 4 to imgProfile, 3
     * to title, 5 to tvAnswer, 1 to tvName and 2 to tvTime.
     */
    protected ItemShareFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheckBox,
            CircleImageView imgProfile,
            TextView title,
            TextView tvAnswer,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheckBox = imgCheckBox;
        this.imgProfile = imgProfile;
        this.title = title;
        this.tvAnswer = tvAnswer;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the value in mTeachers so that getTeachers returns it.
     */
    public abstract void setTeachers(@Nullable Message teachers);

    @Nullable
    public Message getTeachers() {
        return mTeachers;
    }

    @NonNull
    public static ItemShareFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFeelingBinding>inflateInternal(inflater, R.layout.item_share_feeling, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShareFeelingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's XML layout parameters apply only once a
        // container adds the view.
        return ViewDataBinding.<ItemShareFeelingBinding>inflateInternal(inflater, R.layout.item_share_feeling, null, false, component);
    }

    public static ItemShareFeelingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareFeelingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareFeelingBinding) bind(component, view, R.layout.item_share_feeling);
    }
}
