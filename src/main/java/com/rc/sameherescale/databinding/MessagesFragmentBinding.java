/*
 * Typed access to the messages_fragment views through seven public final fields, plus static
 * inflate and bind methods that create the binding. Each method without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin either inflates
 * R.layout.messages_fragment through inflateInternal or wraps an existing view through the base
 * bind. MessagesFragmentBindingImpl fills the fields once, through the protected constructor.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rc.sameherescale.R;

/**
 * Base for messages_fragment: the sort control, the pull-to-refresh chats list and the empty
 * screen.
 */
public abstract class MessagesFragmentBinding extends ViewDataBinding {
    /**
     * Each field is set once and is non-null when built through the subclass, because each view
     * has an id in the slot table.
     */
    @NonNull
    public final LinearLayout llEmptyScreens;
    @NonNull
    public final LinearLayout llSort;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView tvSortTitle;
    @NonNull
    public final TextView tvSubText;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters run in alphabetical field order, from llEmptyScreens first to tvTitle last,
     * and the subclass must pass the views in this same order.
     */
    protected MessagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llEmptyScreens,
            LinearLayout llSort,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeLayout,
            TextView tvSortTitle,
            TextView tvSubText,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyScreens = llEmptyScreens;
        this.llSort = llSort;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvSortTitle = tvSortTitle;
        this.tvSubText = tvSubText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout params.
        return ViewDataBinding.<MessagesFragmentBinding>inflateInternal(inflater, R.layout.messages_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and the caller must add it.
        return ViewDataBinding.<MessagesFragmentBinding>inflateInternal(inflater, R.layout.messages_fragment, null, false, component);
    }

    public static MessagesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing messages_fragment view instead of inflating one.
        return (MessagesFragmentBinding) bind(component, view, R.layout.messages_fragment);
    }
}
