/*
 * Wraps the inflated view tree behind ActivityFeelingsBinding, supplying its final view fields
 * from a 20-slot array that mapBindings builds from the two static tables. Slot 0 holds the root
 * LinearLayout, slot 1 the binding of the included toolbar_sheet layout, and slots 2 to 19 the
 * views located by id, such as the text field and the save button. With no bound variables, the
 * dirty mask only tracks the toolbar and a full refresh. Each rebind clears the mask and runs the
 * toolbar's pending bindings, and the constructor's closing invalidateAll queues the first one.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeelingsBindingImpl extends ActivityFeelingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must equal the array length given to mapBindings; the include entry puts the
        // toolbar_sheet binding found inside the root (slot 0) into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet"},
            new int[] {1},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        // Slot numbers here are the indexes the private constructor casts, e.g. btnNext lands in
        // slot 5 and is cast to Button, so changing a view's type in the layout means changing its
        // cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rc.sameherescale.R.id.captureView, 2);
        sViewsWithIds.put(com.rc.sameherescale.R.id.llTutorial, 3);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvPlaceHolderText, 4);
        sViewsWithIds.put(com.rc.sameherescale.R.id.btnNext, 5);
        sViewsWithIds.put(com.rc.sameherescale.R.id.imgTutorial, 6);
        sViewsWithIds.put(com.rc.sameherescale.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.rc.sameherescale.R.id.textView8, 8);
        sViewsWithIds.put(com.rc.sameherescale.R.id.guideline3, 9);
        sViewsWithIds.put(com.rc.sameherescale.R.id.guideline4, 10);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvShareMessage, 11);
        sViewsWithIds.put(com.rc.sameherescale.R.id.edtDetailFeelings, 12);
        sViewsWithIds.put(com.rc.sameherescale.R.id.btnSave, 13);
        sViewsWithIds.put(com.rc.sameherescale.R.id.textView2, 14);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvSelectFeeling, 15);
        sViewsWithIds.put(com.rc.sameherescale.R.id.textView3, 16);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvSelectionExcercise, 17);
        sViewsWithIds.put(com.rc.sameherescale.R.id.textView4, 18);
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvSelectionBothering, 19);
    }
    /**
     * The root view at slot 0, which has no entry in the id table and so no field in the base
     * class.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeelingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before delegating because the private constructor only reads
        // and casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFeelingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares one observed local field, the toolbar, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (soup.neumorphism.NeumorphButton) bindings[13]
            , (com.rc.sameherescale.tutorial.CaptureLayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then records this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after every field, including the all-ones mDirtyFlags initializer, is set, so the
        // mask ends at 0x2 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any toolbar bit; the toolbar is refreshed by
                // its own invalidateAll call next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit answers true before the toolbar is checked; with a zero mask the answer
            // is whatever the toolbar reports.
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
        // Every id is accepted and nothing is stored, as executeBindings reads no variables.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1 (flag 0) and returns true, so hasPendingBindings reports work
        // until the next executeBindings; other ids return false.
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
            // Zeroed under the lock before the toolbar runs, so bits set by changes during that
            // run survive for the next pass.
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
