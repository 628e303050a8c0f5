/*
 * Maps the share-feeling layout, which nests two includes at different depths, into the parent's
 * fields and keeps both child bindings in step. mapBindings uses the tables below to put the
 * coordinator root in slot 0 and its LinearLayout child in slot 1. The two include bindings go in
 * slots 2 and 3, and the id views follow them. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each work on this binding first, then on toolbar and
 * bottomSheet in that order; a pass only clears the flag and runs the children.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

public class ActivitySharefeelingBindingImpl extends ActivitySharefeelingBinding  {

    /**
     * Both tables are built once in the static block and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root; 1 the LinearLayout holding an include; 2 toolbar, 3 bottomSheet;
        // 4 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view holding the include. Here the root
        // coordinator, slot 0, holds bottom_sheet_list, whose binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_list"},
            new int[] {3},
            new int[] {com.rc.sameherescale.R.layout.bottom_sheet_list});
        // The LinearLayout in slot 1 holds toolbar_sheet, whose binding goes to slot 2.
        // mapBindings uses this table to look for each include under its own parent.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_sheet"},
            new int[] {2},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        // Ids start at slot 4, after the slots taken by the two containers and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFeeling, 4);
        sViewsWithIds.put(R.id.tvFeeling, 5);
        sViewsWithIds.put(R.id.openContacts, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept as a field because it holds the toolbar include; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySharefeelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the full slot count, and every index the constructor reads is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySharefeelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local-field observer array and matches the two includes. Each cast must
        // match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.rc.sameherescale.databinding.BottomSheetListBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Both children are registered as contained bindings, so their rebinds run within this
        // binding's pass.
        setContainedBinding(this.bottomSheet);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this narrows them to 0x1 and
        // marks both children dirty too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
        // One request covers the parent and, through executeBindingsOn, both children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Reached only when the parent flag and the toolbar are clean; any one dirty part is
        // enough to return true.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both children take the same owner as the parent.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The includes hold no observable data, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so an invalidateAll during the pass sets the flag
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // Runs the children in the same order invalidateAll marks them, toolbar then bottomSheet.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
