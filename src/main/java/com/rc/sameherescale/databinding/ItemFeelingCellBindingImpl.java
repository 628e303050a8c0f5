/*
 * Fills a feeling row from a FeelingCell. setData stores the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads type and createdAt, passes type to
 * BindingAdapterKt.loadFeeling for imgFeeling and sets createdAt as the text of tvTime. The six
 * views listed in sViewsWithIds are only located, not written here. mDirtyFlags, guarded by this
 * instance's lock, is the shared state: setters and invalidateAll set bits, and executeBindings
 * takes and clears them in one locked step.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rc.sameherescale.BR;
import com.rc.sameherescale.R;
import com.rc.sameherescale.model.FeelingCell;
import com.rc.sameherescale.utils.BindingAdapterKt;

public class ItemFeelingCellBindingImpl extends ItemFeelingCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids hold slots 3 to 8; imgFeeling and tvTime take slots 1 and 2 through their view
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.layoutText, 3);
        sViewsWithIds.put(R.id.tvFeeling, 4);
        sViewsWithIds.put(R.id.tvSelectedFeeling, 5);
        sViewsWithIds.put(R.id.tvNote, 6);
        sViewsWithIds.put(R.id.tvHealthChallenges, 7);
        sViewsWithIds.put(R.id.tvExercises, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemFeelingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFeelingCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order, so slot 8, tvExercises, is third and slot
        // 2, tvTime, is last; a swap between TextView slots would not throw but would bind the
        // wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clearing the lookup tags on the two bound views leaves their tags free once mapping is
        // done.
        this.imgFeeling.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit, so the first pass runs even if setData is never called.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((FeelingCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FeelingCell data) {
        this.mData = data;
        synchronized (this) {
            // OR-ing keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Listeners hear of the change first, then the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under one lock means a setData call during this pass queues a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String createdAt = null;
        FeelingCell data = mData;
        String dataType = null;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either one refreshes both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data both strings stay null, so loadFeeling gets null and tvTime's text is
            // set to null.
            if (data != null) {
                // read data.type
                dataType = data.getType();
                // read data.createdAt
                createdAt = data.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the raw type string without changes, unlike the lower-cased country code in
            // ItemCountryCodeBindingImpl.
            BindingAdapterKt.loadFeeling(this.imgFeeling, dataType);
            TextViewBindingAdapter.setText(this.tvTime, createdAt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
