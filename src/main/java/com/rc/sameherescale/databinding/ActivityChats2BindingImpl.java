/*
 * Connects an inflated chat layout to its view fields and to two nested bindings, one for a
 * toolbar_sheet include and one for a bottom_sheet_feelings include. The static tables tell
 * mapBindings which slot of an 11-entry array each view lands in. The private constructor hands
 * those slots to the superclass, registers both nested bindings and ends with invalidateAll, which
 * schedules a first pass. A change reported by either nested binding arrives through onFieldChange
 * and sets a bit in mDirtyFlags. executeBindings later clears the bits and only re-runs the two
 * nested bindings.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.BR;
import com.rc.sameherescale.R;

public class ActivityChats2BindingImpl extends ActivityChats2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the array that mapBindings fills: slots 0 and 1 are the two
        // containers, 2 and 3 the include bindings, and 4 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds the toolbar_sheet include, whose binding goes into slot 2; the
        // CoordinatorLayout in slot 1 holds the bottom_sheet_feelings include, which goes into
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet"},
            new int[] {2},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_feelings"},
            new int[] {3},
            new int[] {com.rc.sameherescale.R.layout.bottom_sheet_feelings});
        // Each entry maps a view id to a slot; for example R.id.edtChat lands in bindings[9],
        // which the constructor casts to EditText, so a slot here and its cast must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.horizontalScrollView, 5);
        sViewsWithIds.put(R.id.tvAsk, 6);
        sViewsWithIds.put(R.id.tvQuestion, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.edtChat, 9);
        sViewsWithIds.put(R.id.imgSend, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityChats2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChats2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange numbers 0
        // (bottomSheet) and 1 (toolbar).
        super(bindingComponent, root, 2
            , (com.rc.sameherescale.databinding.BottomSheetFeelingsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the nested binding as a child lets it report changes here and lets
        // executeBindings run it.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag left on the container once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field is assigned, and replaces the all-ones starting value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping below, the full-rebind bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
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
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.chatViewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.rc.sameherescale.viewmodels.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.rc.sameherescale.viewmodels.ChatsViewModel ChatViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // starts no binding pass.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so that they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot; ids other than 0 and 1 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.rc.sameherescale.databinding.BottomSheetFeelingsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.rc.sameherescale.databinding.BottomSheetFeelingsBinding BottomSheet, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; any other field id returns
        // false.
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
                    // Sets flag 1; after a bottom sheet change followed by a toolbar change,
                    // mDirtyFlags reads 0x3 until executeBindings runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // reported during the run sets a fresh bit for the next pass.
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
