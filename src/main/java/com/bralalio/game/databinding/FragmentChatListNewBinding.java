/*
 * Gives typed access to the chat list screen's recycler view and its no-chat text. The inflate
 * methods create the fragment_chat_list_new layout, while bind wraps a view that already holds it.
 * Either way, the data binding library builds the concrete subclass and fills the two fields from
 * the view tree.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_chat_list_new. It holds the chat list and the text shown when
 * there is no chat.
 */
public abstract class FragmentChatListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvNoChat;

  /**
   * Called by the subclass with the views the library found. _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected FragmentChatListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList, TextView tvNoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatList = rvChatList;
    this.tvNoChat = tvNoChat;
  }

  @NonNull
  public static FragmentChatListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether or not attachToRoot is true, a non-null root lends its layout params to the inflated
    // view.
    return ViewDataBinding.<FragmentChatListNewBinding>inflateInternal(inflater, R.layout.fragment_chat_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument variant with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout params until it is added to a container.
    return ViewDataBinding.<FragmentChatListNewBinding>inflateInternal(inflater, R.layout.fragment_chat_list_new, null, false, component);
  }

  public static FragmentChatListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the given view.
    return (FragmentChatListNewBinding)bind(component, view, R.layout.fragment_chat_list_new);
  }
}
