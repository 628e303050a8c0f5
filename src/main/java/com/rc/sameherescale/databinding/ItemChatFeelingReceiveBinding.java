/*
 * Exposes typed handles to the views of item_chat_feeling_receive: two images, a LinearLayout
 * container and three TextViews. The static inflate and bind overloads use DataBindingUtil's
 * default component unless one is given. They reach ViewDataBinding's inflateInternal or bind with
 * R.layout.item_chat_feeling_receive, which build the concrete binding. That binding pulls the
 * views out of the inflated tree and passes them to this constructor, after which they stay fixed
 * for the binding's life.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for item_chat_feeling_receive: a received feeling with the sender's picture and the
 * behaviour feedback link.
 */
public abstract class ItemChatFeelingReceiveBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null. It is assigned once from the view located in the
     * inflated layout.
     */
    @NonNull
    public final ImageView imgFeeling;
    /**
     * imgProfile is typed as the circleimageview library's CircleImageView, so the layout element
     * must be of that type for the subclass cast to succeed.
     */
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final LinearLayout layoutFeeling;
    @NonNull
    public final TextView tvBehaviourFeedback;
    @NonNull
    public final TextView tvDateF;
    @NonNull
    public final TextView tvFeelingType;

    /**
     * The six views must arrive in this parameter order, which is alphabetical by field name
     * rather than their order in the layout tree.
     */
    protected ItemChatFeelingReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFeeling,
            CircleImageView imgProfile,
            LinearLayout layoutFeeling,
            TextView tvBehaviourFeedback,
            TextView tvDateF,
            TextView tvFeelingType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFeeling = imgFeeling;
        this.imgProfile = imgProfile;
        this.layoutFeeling = layoutFeeling;
        this.tvBehaviourFeedback = tvBehaviourFeedback;
        this.tvDateF = tvDateF;
        this.tvFeelingType = tvFeelingType;
    }

    @NonNull
    public static ItemChatFeelingReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the default component. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatFeelingReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ItemChatFeelingReceiveBinding>inflateInternal(inflater, R.layout.item_chat_feeling_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatFeelingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatFeelingReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<ItemChatFeelingReceiveBinding>inflateInternal(inflater, R.layout.item_chat_feeling_receive, null, false, component);
    }

    public static ItemChatFeelingReceiveBinding bind(@NonNull View view) {
        // Uses the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatFeelingReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_chat_feeling_receive layout.
        return (ItemChatFeelingReceiveBinding) bind(component, view, R.layout.item_chat_feeling_receive);
    }
}
