/*
 * Holds typed references to the views of the fragment_rank layout and the static factories that
 * create or attach a binding for it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_rank. FragmentRankBindingImpl locates every view and passes it through
 * the protected constructor, so callers use the public final fields only after a factory returns.
 * The views include two RecyclerViews, two MaterialButtons, a no-data TextView, a FrameLayout
 * named progressBar and an included CardRankBinding.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bralalio.game.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRankGlobal;

  @NonNull
  public final MaterialButton btnRankLocal;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Declared as a FrameLayout rather than a ProgressBar, so only FrameLayout and View methods are
   * available on it, such as changing its visibility.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final RecyclerView rvRankLocaleList;

  @NonNull
  public final TextView tvNoData;

  /**
   * Bound from the include in bindings slot 2, which fragment_rank always has; the Impl passes
   * null only when that slot is empty.
   */
  @NonNull
  public final CardRankBinding userCardRank;

  @NonNull
  public final View view9;

  /**
   * Called only from the subclass, which passes the views it found in the layout; _localFieldCount
   * sizes the base class's observable-field tracking and is 0 for this layout.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRankGlobal, MaterialButton btnRankLocal, ConstraintLayout clButton,
      LinearLayout linearLayout4, FrameLayout progressBar, RecyclerView rvRankList,
      RecyclerView rvRankLocaleList, TextView tvNoData, CardRankBinding userCardRank, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRankGlobal = btnRankGlobal;
    this.btnRankLocal = btnRankLocal;
    this.clButton = clButton;
    this.linearLayout4 = linearLayout4;
    this.progressBar = progressBar;
    this.rvRankList = rvRankList;
    this.rvRankLocaleList = rvRankLocaleList;
    this.tvNoData = tvNoData;
    this.userCardRank = userCardRank;
    this.view9 = view9;
  }

  /**
   * Uses the app-wide default DataBindingComponent; when attachToRoot is true the new hierarchy is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_rank instead of inflating a new hierarchy, using
   * the default component.
   */
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
