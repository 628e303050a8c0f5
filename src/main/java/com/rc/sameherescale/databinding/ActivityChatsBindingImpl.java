/*
 * Fills the fields declared by ActivityChatsBinding from a 13-slot map of the inflated layout. In
 * that map the CoordinatorLayout in slot 0 holds the bottom_sheet_feelings include, and an inner
 * ConstraintLayout in slot 1 holds the toolbar_sheet include. After mapBindings fills the slots,
 * the constructor passes them to the superclass, attaches both nested bindings and invalidates
 * everything. Later, nested changes set bits in mDirtyFlags through onFieldChange, and
 * executeBindings clears the bits and runs the toolbar binding first, then the bottom sheet
 * binding.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.BR;
import com.rc.sameherescale.R;

public class ActivityChatsBindingImpl extends ActivityChatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 and 1 for the two containers, 2 and 3 for the include bindings, and 4 to 12
        // for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0's view holds bottom_sheet_feelings, bound into slot 3, and slot 1's view holds
        // toolbar_sheet, bound into slot 2; this is the reverse container order from
        // ActivityChats2BindingImpl.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_feelings"},
            new int[] {3},
            new int[] {com.rc.sameherescale.R.layout.bottom_sheet_feelings});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_sheet"},
            new int[] {2},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline and guidelineV take slots 4 and 5, which the constructor casts to Guideline;
        // reordering an entry here means changing the matching cast.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineV, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.tvAsk, 8);
        sViewsWithIds.put(R.id.tvQuestion, 9);
        sViewsWithIds.put(R.id.layoutSend, 10);
        sViewsWithIds.put(R.id.edtChat, 11);
        sViewsWithIds.put(R.id.imgSend, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed here sizes the slot array, so it must cover the highest slot, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the public constraintLayout field, typed CoordinatorLayout, and the local
        // field count of 2 covers the two nested bindings.
        super(bindingComponent, root, 2
            , (com.rc.sameherescale.databinding.BottomSheetFeelingsBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.bottomSheet);
        // The slot 0 container is reached through the superclass field instead of a private
        // mboundView field, but its tag is cleared the same way.
        this.constraintLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Placed last so that every field it touches, including both nested bindings, is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 stands for a full rebind, while flags 0 and 1 record changes from
                // bottomSheet and toolbar.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, counts as pending until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For this id, an object that is not a ChatsViewModel throws ClassCastException at the
        // cast, while null passes through.
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.rc.sameherescale.viewmodels.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.rc.sameherescale.viewmodels.ChatsViewModel ChatViewModel) {
        // Only the field changes; no bit is set, so this call does not push the model into the
        // layout.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass gets the owner first, then the toolbar binding, then the bottom sheet
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bottomSheet and slot 1 is toolbar, matching flags 0 and 1 in the mapping
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.rc.sameherescale.databinding.BottomSheetFeelingsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.rc.sameherescale.databinding.BottomSheetFeelingsBinding BottomSheet, int fieldId) {
        // A fieldId other than 0 is reported as unhandled by returning false.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Example: after onChangeBottomSheet and onChangeToolbar the flags read 0x3, and this
            // resets them to 0 before the toolbar and then the bottom sheet are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
