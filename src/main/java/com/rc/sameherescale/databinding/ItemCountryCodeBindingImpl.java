/*
 * Fills a country-code row from a CountryCode. setCountryCode stores the value, sets dirty bit 0x1
 * and requests a rebind; executeBindings later reads the name and the code, lower-cases the code
 * for BindingAdapterKt.loadFlag on imageFlag, and sets the name as the text of tvSelectedCountry.
 * The mDirtyFlags word, guarded by this instance's lock, is the shared state: setters and
 * invalidateAll write it, hasPendingBindings reads it, and executeBindings takes and clears it in
 * one locked step before touching views.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rc.sameherescale.BR;
import com.rc.sameherescale.R;
import com.rc.sameherescale.model.CountryCode;
import com.rc.sameherescale.utils.BindingAdapterKt;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only flagContainer needs an entry here; imageFlag and tvSelectedCountry take slots 1 and
        // 2 through their view tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.flagContainer, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the lookup tags on the two bound views leaves their tags free after the mapping
        // is done.
        this.imageFlag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit; because executeBindings tests mask 0x3, the first pass
            // fills both views even if no CountryCode was ever set.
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
        if (BR.countryCode == variableId) {
            setCountryCode((CountryCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountryCode(@Nullable CountryCode countryCode) {
        this.mCountryCode = countryCode;
        synchronized (this) {
            // OR-ing keeps a full-rebind bit that is already pending instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryCode);
        // notifyPropertyChanged informs listeners of this binding first, then requestRebind
        // schedules executeBindings.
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
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and queues another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCode countryCode = mCountryCode;
        String countryName = null;
        String countryCodeLowerCase = null;
        String countryCodeValue = null;

        // Mask 0x3 covers both the countryCode bit and the full-rebind bit, so either one
        // refreshes both values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null CountryCode both strings stay null, so loadFlag gets null and the text
            // view's text is set to null.
            if (countryCode != null) {
                // read countryCode.name
                countryName = countryCode.getName();
                // read countryCode.country_code
                countryCodeValue = countryCode.getCountry_code();
            }


            // read countryCode.country_code.toLowerCase()
            countryCodeLowerCase = (countryCodeValue) != null ? countryCodeValue.toLowerCase() : null;
        }
        // Views are written only after every value has been read; both views are updated on any
        // pass that has either bit set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the lower-cased code, so a code of "US" reaches loadFlag as "us".
            BindingAdapterKt.loadFlag(this.imageFlag, countryCodeLowerCase);
            TextViewBindingAdapter.setText(this.tvSelectedCountry, countryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): countryCode
        flag 1 (0x2L): null
    flag mapping end*/
}
