/*
 * Concrete binding for messages_fragment. The static id table sends each view with an id to a
 * slot, and mapBindings fills an eight-slot array from the inflated tree. The private constructor
 * hands slots 1 to 7 to the base fields and keeps the root LinearLayout from slot 0. There are no
 * variables or observed fields, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rc.sameherescale.R;

/**
 * Binds messages_fragment. No variables; MessagesFragment fills every view.
 */
public class MessagesFragmentBindingImpl extends MessagesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root 0 and the views with ids 1 to 7, in document order.
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slot numbers back by index, so changing one here
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.llSort, 1);
        sViewsWithIds.put(R.id.tvSortTitle, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.llEmptyScreens, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubText, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public MessagesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MessagesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced for one view: R.id.swipeLayout maps to slot 3, so bindings[3] is cast to
        // SwipeRefreshLayout and becomes the swipeLayout field as the fourth view argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done, and setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 0x1, the only flag. hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because 0 local fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
