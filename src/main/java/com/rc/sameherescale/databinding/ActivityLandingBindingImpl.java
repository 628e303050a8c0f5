/*
 * Builds and drives the binding for the landing screen. The public constructor maps the inflated
 * tree into an 11-slot array, and the private constructor casts each slot to its field, ties the
 * three included bindings to this one and schedules a first pass. One dirty-flag word, guarded by
 * this object's lock, records what must be rebound: bits 0 to 2 stand for bottomSheet, toolbar and
 * toolbar1, and bit 3 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on the three
 * includes in that same order.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

/**
 * Binds activity_landing: two toolbar includes, the bottom tabs include and the tutorial overlay.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 3 the includes and slots 4 to 10 the views with ids, so
        // this 11, the one passed to mapBindings and the indexes in the constructor casts must all
        // agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays line up by position: the first toolbar_sheet fills slot 1,
        // bottom_sheet_started slot 2 and the second toolbar_sheet slot 3, all inside the root at
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet", "bottom_sheet_started", "toolbar_sheet"},
            new int[] {1, 2, 3},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet,
                com.rc.sameherescale.R.layout.bottom_sheet_started,
                com.rc.sameherescale.R.layout.toolbar_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.captureView2, 5);
        sViewsWithIds.put(R.id.captureView, 6);
        sViewsWithIds.put(R.id.llTutorial, 7);
        sViewsWithIds.put(R.id.imgTutorial, 8);
        sViewsWithIds.put(R.id.tvPlaceHolderText, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per include; the arguments follow the parent
        // constructor's parameter order, not slot order, so btnNext from slot 10 comes second.
        super(bindingComponent, root, 3
            , (com.rc.sameherescale.databinding.BottomSheetStartedBinding) bindings[2]
            , (android.widget.Button) bindings[10]
            , (com.rc.sameherescale.tutorial.CaptureLayerView) bindings[6]
            , (com.rc.sameherescale.tutorial.CaptureLayerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[1]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is tied to this binding so that its rebinding runs from this binding's
        // executeBindings.
        setContainedBinding(this.bottomSheet);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbar1);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        bottomSheet.invalidateAll();
        toolbar.invalidateAll();
        toolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then each include is
            // asked, so pending work in any one of them makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so that all of them observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for bottomSheet, toolbar and toolbar1, matching the local field
        // count of 3; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.rc.sameherescale.databinding.BottomSheetStartedBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
            case 2 :
                return onChangeToolbar1((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.rc.sameherescale.databinding.BottomSheetStartedBinding BottomSheet, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the include: for example,
        // localFieldId 0 with fieldId 0 turns on 0x1, and hasPendingBindings then answers true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar1(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives while they
            // bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheet);
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbar1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): toolbar1
        flag 3 (0x8L): null
    flag mapping end*/
}
