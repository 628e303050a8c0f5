/*
 * Binds item_health_challenges to its base fields and runs an empty rebind cycle. The constructor
 * maps the tree into four slots with sViewsWithIds, passes slots 3, 1 and 2 to the base
 * constructor, clears the root tag, attaches this binding to the root and calls invalidateAll.
 * Later, executeBindings only resets mDirtyFlags, so the views keep whatever values other code
 * gives them.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binds item_health_challenges. No variables; the adapter fills the views.
 */
public class ItemHealthChallengesBindingImpl extends ItemHealthChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root 0, imgCheckBox 1, tvAnswer 2, edOther 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCheckBox, 1);
        sViewsWithIds.put(R.id.tvAnswer, 2);
        sViewsWithIds.put(R.id.edOther, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemHealthChallengesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is one more than the highest index in sViewsWithIds, which is 3 for
        // edOther.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHealthChallengesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Slot 0 holds the root, kept here so that its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag marks everything as stale; assigning it is enough because no other
            // flag exists.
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
        // No local fields are observed, so no object change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind has no expressions to evaluate; resetting the flags ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
