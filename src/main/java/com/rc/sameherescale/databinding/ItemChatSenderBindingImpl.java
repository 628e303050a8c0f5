/*
 * Binds a LastMessage to item_chat_sender. setMessage ORs in dirty bit 0x1 and invalidateAll
 * assigns bit 0x2, each followed by a rebind request. executeBindings takes and clears the flags
 * under the lock; if either bit is set, it writes message.text, or null for a null message, into
 * tvMessage through TextViewBindingAdapter. tvDate is only located, never written here.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rc.sameherescale.BR;
import com.rc.sameherescale.R;
import com.rc.sameherescale.model.LastMessage;

/**
 * On each rebind, shows message.text in tvMessage.
 */
public class ItemChatSenderBindingImpl extends ItemChatSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvMessage (1) is found by tag and tvDate (2) by id; the root is 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemChatSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvMessage at 1 and tvDate at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChatSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds tvDate and slot 1 feeds tvMessage, in the base constructor's order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvMessage was found by its binding tag; the tag is cleared once the view is held in a
        // field.
        this.tvMessage.setTag(null);
        setRootTag(root);
        // The first pass runs with mMessage still null, so tvMessage receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but the 0x3 mask below still covers the text
            // update.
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
        // Only BR.message is accepted. Any other id returns false and changes nothing.
        if (BR.message == variableId) {
            setMessage((LastMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable LastMessage message) {
        // Set before flagging, so the scheduled pass reads this value.
        this.mMessage = message;
        synchronized (this) {
            // OR keeps any pending 0x2. For example, a pending 0x2 becomes 0x3, and a single pass
            // serves both.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered for property changes on this binding.
        notifyPropertyChanged(BR.message);
        // Requests executeBindings, normally before the next frame. Several calls before it runs
        // share one pass.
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
            // Taken and cleared together under the lock, so a setMessage made during this pass
            // leaves a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LastMessage message = mMessage;
        String messageText = null;

        // With only setMessage called, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                // read message.text
                messageText = message.getText();
            }
        }
        // A null message passes nulls on, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches what
            // tvMessage shows.
            TextViewBindingAdapter.setText(this.tvMessage, messageText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
