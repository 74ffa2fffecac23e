/*
 * Gives typed access to the views of the fragment_search layout and creates bindings for it. Those
 * views are btnBack, the etSearch input field, and the rvRecentsSearch list with its lnRecents
 * container and tvRecentsSearch heading. The inflate and bind factories all end in ViewDataBinding
 * calls keyed by R.layout.fragment_search. A subclass fills the final fields through the protected
 * constructor.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.bralalio.game.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout lnRecents;

  @NonNull
  public final RecyclerView rvRecentsSearch;

  @NonNull
  public final TextView tvRecentsSearch;

  /**
   * The subclass must pass views in exactly this order; the fields are then fixed for the
   * binding's lifetime.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextInputEditText etSearch, LinearLayout lnRecents,
      RecyclerView rvRecentsSearch, TextView tvRecentsSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.lnRecents = lnRecents;
    this.rvRecentsSearch = rvRecentsSearch;
    this.tvRecentsSearch = tvRecentsSearch;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters for the root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy already inflated from fragment_search rather than inflating
   * a new one.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
