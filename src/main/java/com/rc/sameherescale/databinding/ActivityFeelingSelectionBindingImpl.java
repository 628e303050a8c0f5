/*
 * Turns the inflated view tree behind ActivityFeelingSelectionBinding into an object whose fields
 * are typed references to its views. mapBindings first walks the tree into a 20-slot array, guided
 * by the two static tables. Slot 0 is the root ConstraintLayout, slot 1 is the binding of the
 * included toolbar_sheet layout, and slots 2 to 19 are views found by id. No variables or
 * expressions are bound, so a rebind only clears the dirty mask and forwards work to the toolbar.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeelingSelectionBindingImpl extends ActivityFeelingSelectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 is the length of the array that mapBindings fills; the include entry says
        // the toolbar_sheet layout sits inside the view at slot 0 and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet"},
            new int[] {1},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        // Each entry pairs a view id with its slot in that array, and the casts in the private
        // constructor rely on these numbers, so an id and its slot must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rc.sameherescale.R.id.imgInfo, 2);
        sViewsWithIds.put(com.rc.sameherescale.R.id.innerLayout, 3);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView10, 4);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView11, 5);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView12, 6);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView13, 7);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView14, 8);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView15, 9);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvThriving, 10);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvGliding, 11);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvSurviving, 12);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvFluctuating, 13);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvStruggling, 14);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvSinking, 15);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imageView16, 16);
        sViewsWithIds.put(com.rc.sameherescale.R.id.seekBar, 17);
        sViewsWithIds.put(com.rc.sameherescale.R.id.btnSave, 18);
        sViewsWithIds.put(com.rc.sameherescale.R.id.textView11, 19);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeelingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, because the private constructor only casts slots and
        // never looks views up itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFeelingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (soup.neumorphism.NeumorphButton) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag below records this binding
        // on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after the field initializer has set mDirtyFlags to all ones, so the mask
        // becomes 0x2 and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, this binding's own refresh bit; the mask is replaced, not
                // added to.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar is asked only when the local mask is zero; for example a mask of 0x1
            // after a toolbar change already returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, since executeBindings reads no variables.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the one field declared by the count of 1 in the base
        // constructor call.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is left unhandled.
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
            // The mask is cleared under the lock before the toolbar's bindings run, so a change
            // arriving during that run sets a fresh bit instead of being wiped.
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
