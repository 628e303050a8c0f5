/*
 * Turns the fragment_calendar view tree into typed fields and keeps its two included layouts, the
 * calendar and the chart, in step with it. The static tables tell mapBindings which array slot
 * each view with an id and each include goes into. The constructor passes those slots to the base
 * class, registers both includes as contained bindings and marks everything dirty. Invalidation,
 * the pending check, the lifecycle owner and execution each act on this binding first and then on
 * calendarLayout and chartView. A rebind here therefore drives a rebind of both includes, while
 * this layout applies no values of its own.
 */
package com.rc.sameherescale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Binds fragment_calendar. No variables; a rebind only forwards to the two includes.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 slots: root 0, inner LinearLayout 1 (parent of both includes), calendar 2, chart 3,
        // views with ids 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the LinearLayout that holds both includes; include tags calendar_layout and
        // layout_chart land in slots 2 and 3, each inflated from its own layout, so the three
        // arrays must stay index-aligned.
        sIncludes.setIncludes(1,
                new String[] {"calendar_layout", "layout_chart"},
                new int[] {2, 3},
                new int[] {R.layout.calendar_layout, R.layout.layout_chart});
        // Ids fill slots 4 to 9 after the include slots, and these numbers are what the private
        // constructor indexes; for example, feelingRv at 9 becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgMood, 4);
        sViewsWithIds.put(R.id.rdCalendar, 5);
        sViewsWithIds.put(R.id.rdChart, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.llText, 8);
        sViewsWithIds.put(R.id.feelingRv, 9);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 10-element array filled according to the
        // tables; it is computed inside this(...) because Java allows no statements before a
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (CalendarLayoutBinding) bindings[2]
                , (LayoutChartBinding) bindings[3]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Contained bindings route their rebind requests to this binding, so the includes run when
        // this one executes rather than on their own schedule.
        setContainedBinding(this.calendarLayout);
        setContainedBinding(this.chartView);
        setRootTag(root);
        // Starts with one pending rebind, so the first frame, or an explicit
        // executePendingBindings, runs executeBindings and through it both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag in the mapping; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        calendarLayout.invalidateAll();
        chartView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since only this binding's
        // executeBindings drives them.
        if (calendarLayout.hasPendingBindings()) {
            return true;
        }
        if (chartView.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so any LiveData they observe follows
        // the same lifecycle.
        calendarLayout.setLifecycleOwner(lifecycleOwner);
        chartView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so an invalidateAll during their
            // binding leaves this binding pending again.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn, the calendar before the chart.
        executeBindingsOn(calendarLayout);
        executeBindingsOn(chartView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
