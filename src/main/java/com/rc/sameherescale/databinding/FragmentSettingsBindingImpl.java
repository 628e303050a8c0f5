/*
 * Captures the seventeen views of fragment_settings that have ids into the base class fields and
 * otherwise binds nothing. A static id-to-slot table guides mapBindings over an 18-slot array. The
 * private constructor casts each slot to the type the base class declares, so the table, the casts
 * and the layout's view types must agree. The dirty-flag cycle is minimal: invalidateAll sets the
 * single flag and asks for a rebind, and executeBindings clears it.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_settings. No variables; the fragment fills every view.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: root 0 and the views with ids 1 to 17, in document order.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the constructor indexes; for example, R.id.profile_next maps
        // to 4, so bindings[4] becomes profileNext.
        sViewsWithIds.put(R.id.profileIv, 1);
        sViewsWithIds.put(R.id.profileName, 2);
        sViewsWithIds.put(R.id.profileNumber, 3);
        sViewsWithIds.put(R.id.profile_next, 4);
        sViewsWithIds.put(R.id.groupProfile, 5);
        sViewsWithIds.put(R.id.llSubscribe, 6);
        sViewsWithIds.put(R.id.llNotifitication, 7);
        sViewsWithIds.put(R.id.swtchNotification, 8);
        sViewsWithIds.put(R.id.llInvite, 9);
        sViewsWithIds.put(R.id.llLanguage, 10);
        sViewsWithIds.put(R.id.llAbout, 11);
        sViewsWithIds.put(R.id.llHelp, 12);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 13);
        sViewsWithIds.put(R.id.privacy_next, 14);
        sViewsWithIds.put(R.id.llLifeSaver, 15);
        sViewsWithIds.put(R.id.llDeleteAccount, 16);
        sViewsWithIds.put(R.id.btnLogout, 17);
    }

    @NonNull
    private final ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers root slot 0 plus the 17 ids mapped to slots 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnLogout comes
        // first from slot 17, then groupProfile from slot 5, and so on.
        super(bindingComponent, root, 0
                , (Button) bindings[17]
                , (Group) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[14]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (SwitchCompat) bindings[8]
        );
        // Slot 0 is the root ScrollView itself, kept privately apart from the public fields.
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the tag used to recognise the layout during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings only clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables: every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding step, since the fragment fills the views
            // itself.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
