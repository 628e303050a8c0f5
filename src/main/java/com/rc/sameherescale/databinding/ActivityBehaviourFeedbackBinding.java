/*
 * Holds typed references to the views of activity_behaviour_feedback and offers static factories
 * that inflate that layout or wrap a root already inflated from it. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands the layout id to ViewDataBinding. The
 * concrete subclass chosen for that id fills the final fields through the protected constructor.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;

/**
 * Base binding for activity_behaviour_feedback: the toolbar, the option list, a note and Save.
 */
public abstract class ActivityBehaviourFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final RecyclerView rvFeedbackOptions;

  /**
   * Binding of the included toolbar_sheet layout, not a View, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already cast from the subclass's slot array.
   */
  protected ActivityBehaviourFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText edNote, RecyclerView rvFeedbackOptions,
      ToolbarSheetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edNote = edNote;
    this.rvFeedbackOptions = rvFeedbackOptions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityBehaviourFeedbackBinding>inflateInternal(inflater, R.layout.activity_behaviour_feedback, root, attachToRoot, _bindingComponent);
  }

  /**
   * With no parent, the inflated root stays detached, and its layout_ attributes become
   * LayoutParams only once a caller adds it to a parent.
   */
  @NonNull
  public static ActivityBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBehaviourFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityBehaviourFeedbackBinding>inflateInternal(inflater, R.layout.activity_behaviour_feedback, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityBehaviourFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBehaviourFeedbackBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects which subclass wraps the view, and the cast relies on that choice.
    return (ActivityBehaviourFeedbackBinding)bind(_bindingComponent, view, R.layout.activity_behaviour_feedback);
  }
}
