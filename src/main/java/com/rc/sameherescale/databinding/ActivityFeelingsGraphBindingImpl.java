/*
 * Binds the activity_feelings_graph view tree through an 11-slot array that holds two container
 * views and three included layouts. mapBindings fills it from the static tables. Slot 0 is the
 * root ConstraintLayout and slot 1 a LinearLayout inside it. Slots 2 to 4 are the toolbar, chart
 * and calendar child bindings, and slots 5 to 10 are views located by id. A 4-bit dirty mask
 * tracks the three children plus a full refresh, and every refresh, lifecycle change or rebind is
 * passed on to all three children.
 */
package com.rc.sameherescale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeelingsGraphBindingImpl extends ActivityFeelingsGraphBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar_sheet include lives directly in the root (slot 0), and its binding becomes
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_sheet"},
            new int[] {2},
            new int[] {com.rc.sameherescale.R.layout.toolbar_sheet});
        // The chart and calendar includes are nested in the LinearLayout at slot 1, not the root,
        // and go to slots 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chart", "calendar_layout"},
            new int[] {3, 4},
            new int[] {com.rc.sameherescale.R.layout.layout_chart,
                com.rc.sameherescale.R.layout.calendar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rc.sameherescale.R.id.tvNote, 5);
        sViewsWithIds.put(com.rc.sameherescale.R.id.rgMood, 6);
        sViewsWithIds.put(com.rc.sameherescale.R.id.rdChart, 7);
        sViewsWithIds.put(com.rc.sameherescale.R.id.rdCalendar, 8);
        sViewsWithIds.put(com.rc.sameherescale.R.id.feelingRv, 9);
        sViewsWithIds.put(com.rc.sameherescale.R.id.fabShareFeeling, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout holding the chart and calendar includes, kept so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeelingsGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeelingsGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 calendarView, 1 chartView, 2 toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.rc.sameherescale.databinding.CalendarLayoutBinding) bindings[4]
            , (com.rc.sameherescale.databinding.LayoutChartBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.rc.sameherescale.databinding.ToolbarSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is marked as contained by this one.
        setContainedBinding(this.calendarView);
        setContainedBinding(this.chartView);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, this binding's own refresh bit, one above the three child bits.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh reaches every included layout.
        toolbar.invalidateAll();
        chartView.invalidateAll();
        calendarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local mask first, then toolbar, chart and calendar in turn, stopping at the
        // first with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (chartView.hasPendingBindings()) {
            return true;
        }
        if (calendarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored; no variable feeds these bindings.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        chartView.setLifecycleOwner(lifecycleOwner);
        calendarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects its child's handler; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarView((com.rc.sameherescale.databinding.CalendarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeChartView((com.rc.sameherescale.databinding.LayoutChartBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.rc.sameherescale.databinding.ToolbarSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, and only for fieldId 0: calendar 0x1, chart 0x2, toolbar 0x4. For
     * example, a chart change turns a zero mask into 0x2, which keeps hasPendingBindings true
     * until the next executeBindings.
     */
    private boolean onChangeCalendarView(com.rc.sameherescale.databinding.CalendarLayoutBinding CalendarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartView(com.rc.sameherescale.databinding.LayoutChartBinding ChartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.rc.sameherescale.databinding.ToolbarSheetBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change during their rebind sets
            // a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Children run in the order toolbar, chart, calendar.
        executeBindingsOn(toolbar);
        executeBindingsOn(chartView);
        executeBindingsOn(calendarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView
        flag 1 (0x2L): chartView
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
