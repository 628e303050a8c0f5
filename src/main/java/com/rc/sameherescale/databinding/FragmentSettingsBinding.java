/*
 * Exposes the settings screen's views as typed final fields, along with the static factories that
 * inflate or bind fragment_settings. The protected constructor fills the fields once from the
 * arguments a subclass passes in. The narrowed getRoot lets callers use the root as a ScrollView
 * without a cast. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated forms. Those forms pass R.layout.fragment_settings to ViewDataBinding.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for fragment_settings: the profile header (grouped by groupProfile) and one row per setting.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * The logout button; like each field here it is assigned once in the constructor and cannot be
     * reassigned.
     */
    @NonNull
    public final Button btnLogout;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * at once.
     */
    @NonNull
    public final Group groupProfile;
    @NonNull
    public final LinearLayout llAbout;
    /**
     * Each row is captured as its LinearLayout container; the declared type must match the element
     * in the layout, or the subclass cast fails.
     */
    @NonNull
    public final LinearLayout llDeleteAccount;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llLifeSaver;
    @NonNull
    public final LinearLayout llNotifitication;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llSubscribe;
    /**
     * Declared as TextView, so the view behind privacy_next must be a TextView or a subclass of
     * it.
     */
    @NonNull
    public final TextView privacyNext;
    /**
     * CircleImageView from the hdodenhof library draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView profileIv;
    /**
     * Name and number are plain TextViews filled by whatever code holds the binding, since no
     * values are bound.
     */
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView profileNext;
    @NonNull
    public final TextView profileNumber;
    /**
     * The AppCompat switch; its checked state is set and read by callers because the binding binds
     * nothing to it.
     */
    @NonNull
    public final SwitchCompat swtchNotification;

    /**
     * Parameters come in alphabetical order of field name, not layout order; the subclass supplies
     * them from its mapped array, so reordering them here means reordering its casts.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogout,
            Group groupProfile,
            LinearLayout llAbout,
            LinearLayout llDeleteAccount,
            LinearLayout llHelp,
            LinearLayout llInvite,
            LinearLayout llLanguage,
            LinearLayout llLifeSaver,
            LinearLayout llNotifitication,
            LinearLayout llPrivacyPolicy,
            LinearLayout llSubscribe,
            TextView privacyNext,
            CircleImageView profileIv,
            TextView profileName,
            TextView profileNext,
            TextView profileNumber,
            SwitchCompat swtchNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.groupProfile = groupProfile;
        this.llAbout = llAbout;
        this.llDeleteAccount = llDeleteAccount;
        this.llHelp = llHelp;
        this.llInvite = llInvite;
        this.llLanguage = llLanguage;
        this.llLifeSaver = llLifeSaver;
        this.llNotifitication = llNotifitication;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llSubscribe = llSubscribe;
        this.privacyNext = privacyNext;
        this.profileIv = profileIv;
        this.profileName = profileName;
        this.profileNext = profileNext;
        this.profileNumber = profileNumber;
        this.swtchNotification = swtchNotification;
    }

    /**
     * The root is the ScrollView of fragment_settings; SettingsFragment passes it as a ViewGroup
     * parent.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        // The cast holds only while fragment_settings keeps a ScrollView as its root element; any
        // other root fails here with ClassCastException.
        return (ScrollView) super.getRoot();
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets root provide layout params without adding the view to it.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_settings for the lookup by this id to produce this
        // type.
        return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
    }
}
