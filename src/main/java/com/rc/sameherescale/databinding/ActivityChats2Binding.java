/*
 * Exposes activity_chats2's views as typed fields, among them the bindings of its two includes,
 * and carries the layout's one bindable variable, a ChatsViewModel. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding with the default component. The concrete
 * subclass for that id fills the fields through the protected constructor and implements
 * setChatViewModel, while getChatViewModel returns mChatViewModel as it stands.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rc.sameherescale.R;
import com.rc.sameherescale.viewmodels.ChatsViewModel;

/**
 * Base binding for activity_chats2: the toolbar and bottom-sheet includes, the chat list and the
 * send bar.
 */
public abstract class ActivityChats2Binding extends ViewDataBinding {
  /**
   * Binding of the included bottom sheet layout; its inner views are reached through it, not as
   * fields here.
   */
  @NonNull
  public final BottomSheetFeelingsBinding bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtChat;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar_sheet layout, not a View.
   */
  @NonNull
  public final ToolbarSheetBinding toolbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected ChatsViewModel mChatViewModel;

  /**
   * Parameters come in field-name order. Several share a type, so swapping two of them still
   * compiles but wires the wrong view.
   */
  protected ActivityChats2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetFeelingsBinding bottomSheet, ConstraintLayout constraintLayout2, EditText edtChat,
      HorizontalScrollView horizontalScrollView, ImageView imgSend, RecyclerView recyclerView,
      ToolbarSheetBinding toolbar, TextView tvAsk, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.constraintLayout2 = constraintLayout2;
    this.edtChat = edtChat;
    this.horizontalScrollView = horizontalScrollView;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Left to the concrete binding, which decides how a newly set model reaches the views.
   */
  public abstract void setChatViewModel(@Nullable ChatsViewModel chatViewModel);

  @Nullable
  public ChatsViewModel getChatViewModel() {
    // Null until a view model has been assigned.
    return mChatViewModel;
  }

  @NonNull
  public static ActivityChats2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChats2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityChats2Binding>inflateInternal(inflater, R.layout.activity_chats2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityChats2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChats2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the root stays detached until a caller adds it, and only then do its layout_
    // attributes take effect.
    return ViewDataBinding.<ActivityChats2Binding>inflateInternal(inflater, R.layout.activity_chats2, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChats2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChats2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects which subclass wraps the view, and the cast relies on that choice.
    return (ActivityChats2Binding)bind(_bindingComponent, view, R.layout.activity_chats2);
  }
}
