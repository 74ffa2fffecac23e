/*
 * Declares the typed binding for the friend-suggestion layout. It exposes the back button, two
 * RecyclerViews and a text view. Static factories inflate R.layout.fragment_friend_suggestion or
 * wrap an existing view, and the concrete binding supplies the views through the protected
 * constructor, which stores each one in a final field.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

/**
 * Binding for R.layout.fragment_friend_suggestion. It holds the two friend-suggestion lists, the
 * back button and the text shown when there is no suggestion.
 */
public abstract class FragmentFriendSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Separate list from rvFriendSuggestionByParam. Each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvFriendSuggestion;

  /**
   * A second RecyclerView in the same layout. It sits in a different slot from rvFriendSuggestion.
   */
  @NonNull
  public final RecyclerView rvFriendSuggestionByParam;

  /**
   * A plain TextView. Showing or hiding it is left to the caller.
   */
  @NonNull
  public final TextView tvNoSuggestions;

  /**
   * Only subclasses call this, and they pass the four views in this parameter order.
   */
  protected FragmentFriendSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, RecyclerView rvFriendSuggestion,
      RecyclerView rvFriendSuggestionByParam, TextView tvNoSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvFriendSuggestion = rvFriendSuggestion;
    this.rvFriendSuggestionByParam = rvFriendSuggestionByParam;
    this.tvNoSuggestions = tvNoSuggestions;
  }

  @NonNull
  public static FragmentFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. If attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentFriendSuggestionBinding>inflateInternal(inflater, R.layout.fragment_friend_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentFriendSuggestionBinding>inflateInternal(inflater, R.layout.fragment_friend_suggestion, null, false, component);
  }

  public static FragmentFriendSuggestionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id picks which binding is built, so the cast matches.
    return (FragmentFriendSuggestionBinding)bind(component, view, R.layout.fragment_friend_suggestion);
  }
}
