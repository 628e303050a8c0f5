/*
 * Locates the views of item_exercise and passes them to the parent class. mapBindings collects the
 * root LinearLayout and eight id-tagged views into a nine-slot array, and the private constructor
 * casts each slot to its view type. There is no data variable, so mDirtyFlags, guarded by this
 * instance's lock, only tracks whether the pass that invalidateAll queues from the constructor has
 * run yet; executeBindings clears it and writes no view.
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

public class ItemExerciseBindingImpl extends ItemExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 belong to these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCheckBox, 1);
        sViewsWithIds.put(R.id.tvExercise, 2);
        sViewsWithIds.put(R.id.llExercise, 3);
        sViewsWithIds.put(R.id.imgDown, 4);
        sViewsWithIds.put(R.id.tvMinutes, 5);
        sViewsWithIds.put(R.id.imgUp, 6);
        sViewsWithIds.put(R.id.edOtherNote, 7);
        sViewsWithIds.put(R.id.tvExerciseNew, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order: slot 7, edOtherNote, comes first and slot
        // 5, tvMinutes, comes last; a slot that holds a different view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit, labelled null in the flag mapping, and it means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
