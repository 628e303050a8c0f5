/*
 * Concrete DialogFeelingInfoBinding that finds the LinearLayout root and thirteen views with ids
 * through a fourteen-slot mapBindings array and hands them to the base constructor in its
 * alphabetical parameter order. The construction order is: map, pass the views, clear the root
 * tag, call setRootTag, then invalidateAll. A one-bit dirty flag under the instance lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

public class DialogFeelingInfoBindingImpl extends DialogFeelingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root; 1 to 13 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgClose takes slot 1 before the images, so in the base call it appears after slot 7.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.imageView11, 3);
        sViewsWithIds.put(R.id.imageView12, 4);
        sViewsWithIds.put(R.id.imageView13, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.imageView15, 7);
        // The texts are registered thriving first, so tvThrivingInfo is slot 8 but the last base
        // argument.
        sViewsWithIds.put(R.id.tvThrivingInfo, 8);
        sViewsWithIds.put(R.id.tvGlidingInfo, 9);
        sViewsWithIds.put(R.id.tvSurvivingInfo, 10);
        sViewsWithIds.put(R.id.tvFluctuatingInfo, 11);
        sViewsWithIds.put(R.id.tvStrugglingInfo, 12);
        sViewsWithIds.put(R.id.tvSinkingInfo, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeelingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFeelingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the parameter order: arguments 1 to 6 are slots 2 to 7, argument 7
        // (imgClose) is slot 1, tvFluctuatingInfo is slot 11, tvGlidingInfo 9, tvSinkingInfo 13,
        // tvStrugglingInfo 12, tvSurvivingInfo 10 and tvThrivingInfo 8. A wrong index between two
        // TextViews would still cast but show a text in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit is pending, including the all-ones value before the constructor's
                // invalidateAll.
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
