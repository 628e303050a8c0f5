/*
 * Declares the public view handles and the factory methods for the activity_chats layout, and
 * leaves variable handling to a concrete subclass. Each final field is set once by the constructor
 * from views the subclass has already located, and two of them are nested bindings for included
 * layouts. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those then inflate or bind R.layout.activity_chats
 * through ViewDataBinding.
 */
package com.rc.sameherescale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;
import com.rc.sameherescale.viewmodels.ChatsViewModel;

public abstract class ActivityChatsBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFeelingsBinding bottomSheet;

  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final EditText edtChat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvQuestion;

  /**
   * getChatViewModel reads this field, and only a subclass's setChatViewModel writes it.
   */
  @Bindable
  protected ChatsViewModel mChatViewModel;

  protected ActivityChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetFeelingsBinding bottomSheet, CoordinatorLayout constraintLayout, EditText edtChat,
      Guideline guideline, Guideline guidelineV, HorizontalScrollView horizontalScrollView,
      ImageView imgSend, ConstraintLayout layoutSend, RecyclerView recyclerView,
      ToolbarSheetBinding toolbar, TextView tvAsk, TextView tvQuestion) {
    // _localFieldCount tells the base class how many observable objects to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.edtChat = edtChat;
    this.guideline = guideline;
    this.guidelineV = guidelineV;
    this.horizontalScrollView = horizontalScrollView;
    this.imgSend = imgSend;
    this.layoutSend = layoutSend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Each subclass decides whether assigning the model also marks the binding dirty.
   */
  public abstract void setChatViewModel(@Nullable ChatsViewModel chatViewModel);

  @Nullable
  public ChatsViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is defaulted here; the parent and the attach choice come from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and false, the inflated view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects the binding created for the view, so the cast holds only for a view
    // inflated from activity_chats.
    return (ActivityChatsBinding)bind(_bindingComponent, view, R.layout.activity_chats);
  }
}
