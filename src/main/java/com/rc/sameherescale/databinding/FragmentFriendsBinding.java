/*
 * Provides the static entry points that produce a binding for fragment_friends, either by
 * inflating the layout or by wrapping a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding's inflateInternal or bind, which look up the concrete binding registered for
 * that id, so callers receive it as this abstract type.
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
 * Base for fragment_friends, which only the mapper names: no views beyond the root.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding {

    /**
     * No view fields exist, so a subclass passes only the component, the root and its
     * observed-field count.
     */
    protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params and the returned view stays
        // unattached.
        return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root receives no container layout params until the caller adds
        // it to one.
        return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
    }

    public static FragmentFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the view through the layout id; the cast holds because that id
        // names this layout.
        return (FragmentFriendsBinding) bind(component, view, R.layout.fragment_friends);
    }
}
