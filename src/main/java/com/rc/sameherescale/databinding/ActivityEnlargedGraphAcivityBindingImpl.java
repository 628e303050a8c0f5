/*
 * Wires activity_enlarged_graph_acivity's views into the base binding and drives the included
 * toolbar's rebinding, since the layout itself has no expressions. The public constructor scans
 * the root through mapBindings into nine slots, the private one casts them into base fields, and
 * invalidateAll marks this binding and the toolbar dirty. mDirtyFlags, guarded by this object's
 * lock, holds what is owed. A toolbar change sets it through onFieldChange, and executeBindings
 * clears it and then runs the toolbar's bindings.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binds activity_enlarged_graph_acivity. Its only binding work is the included toolbar's.
 */
public class ActivityEnlargedGraphAcivityBindingImpl extends ActivityEnlargedGraphAcivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root is 0, the included toolbar is 1, and the seven views with ids take
        // slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet"},
            new int[] {1},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOneWeek, 2);
        sViewsWithIds.put(R.id.tvOneMonth, 3);
        sViewsWithIds.put(R.id.tvSixMonth, 4);
        sViewsWithIds.put(R.id.tvOneYear, 5);
        sViewsWithIds.put(R.id.imgThriving, 6);
        sViewsWithIds.put(R.id.imgSinking, 7);
        sViewsWithIds.put(R.id.chart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnlargedGraphAcivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEnlargedGraphAcivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the base constructor's parameter order, so chart from slot 8 comes
        // first, toolbar from slot 1 fourth and tvOneWeek from slot 2 sixth. The 1 before them is
        // one local field, the toolbar.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its bindings run from this binding's
        // executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is set only here. After construction mDirtyFlags is 0x2 and
                // hasPendingBindings is true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar also counts, even when this binding's own flags are
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set while nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware values inside the toolbar observe the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar, int fieldId) {
        // Field id 0 means the whole object changed. For example, flags of 0 become 0x1 and true
        // requests a rebind, while other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // leaves a new flag set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
