/*
 * Keeps tvName and tvTime in step with the teachers variable through two dirty flags. setVariable
 * routes BR.teachers to setTeachers, which stores the value, raises flag 0x1, notifies listeners
 * and requests a rebind; invalidateAll sets flag 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then reads both strings from teachers when either flag is set. The
 * constructor calls invalidateAll, so the first rebind runs with 0x2.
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
import com.rc.sameherescale.model.Message;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * On each rebind, shows teachers.nameFormat() in tvName and teachers.createdTime() in tvTime.
 */
public class ItemShareFeelingBindingImpl extends ItemShareFeelingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvName (1) and tvTime (2) are found by tag, the other views by id in slots 3 to 6; the
        // root is 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.tvAnswer, 5);
        sViewsWithIds.put(R.id.imgCheckBox, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemShareFeelingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged text views and the four id-mapped views; the count
        // must exceed the highest index, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShareFeelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two tagged views after mapBindings has read them.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in executeBindings,
            // so a pending 0x1 needs no keeping.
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
        // Any other id returns false and leaves mTeachers unchanged; a value of another type fails
        // the cast with a ClassCastException.
        if (BR.teachers == variableId) {
            setTeachers((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeachers(@Nullable Message teachers) {
        this.mTeachers = teachers;
        synchronized (this) {
            // ORs in flag 0x1 so that a pending 0x2 from invalidateAll is kept; either bit
            // triggers the text updates.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding hear that teachers changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.teachers);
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
            // Copies and clears the flags under the lock, so a setTeachers arriving during the
            // rebind sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message teachers = mTeachers;
        String teachersNameFormat = null;
        String teachersCreatedTime = null;

        // Example: after construction the flags are 0x2 and teachers is null, so both strings stay
        // null; after setTeachers(m) the flags are 0x1 and the strings come from m.
        if ((dirtyFlags & 0x3L) != 0) {
            if (teachers != null) {
                // read teachers.nameFormat()
                teachersNameFormat = teachers.nameFormat();
                // read teachers.createdTime()
                teachersCreatedTime = teachers.createdTime();
            }
        }
        // A null teachers passes nulls on, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, teachersNameFormat);
            TextViewBindingAdapter.setText(this.tvTime, teachersCreatedTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): teachers
        flag 1 (0x2L): null
    flag mapping end*/
}
