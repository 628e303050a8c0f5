/*
 * Gives access to the single ImageView of item_about_image and to the static factories that create
 * the binding. The inflate overloads build a fresh view tree from the layout, with or without a
 * parent. bind wraps a view already inflated from that layout. In each case the short overload
 * adds DataBindingUtil's default component before forwarding to ViewDataBinding with
 * R.layout.item_about_image.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Base for item_about_image, one ViewPager2 page holding a single image.
 */
public abstract class ItemAboutImageBinding extends ViewDataBinding {
    /**
     * The only child view exposed; whatever it shows is set by the code holding the binding.
     */
    @NonNull
    public final ImageView imgScreen;

    /**
     * The subclass passes the ImageView it found for imgScreen, and nothing else is stored.
     */
    protected ItemAboutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgScreen = imgScreen;
    }

    @NonNull
    public static ItemAboutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAboutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // while leaving attachment to the caller.
        return ViewDataBinding.<ItemAboutImageBinding>inflateInternal(inflater, R.layout.item_about_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAboutImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAboutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params.
        return ViewDataBinding.<ItemAboutImageBinding>inflateInternal(inflater, R.layout.item_about_image, null, false, component);
    }

    public static ItemAboutImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAboutImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from item_about_image, since the lookup goes by that id.
        return (ItemAboutImageBinding) bind(component, view, R.layout.item_about_image);
    }
}
