/*
 * Exposes the views of the activity_more_games layout as typed final fields: a LinearLayout app
 * bar, a back button image, a title TextView, two RecyclerViews and a NestedScrollView. Static
 * factories either inflate that layout or bind to a view already inflated from it. Every path uses
 * R.layout.activity_more_games, so the fields always refer to views of that one layout. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalio.game.R;

public abstract class ActivityMoreGamesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvMoreGames;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAppbar;

  /**
   * Parameters follow alphabetical field order, and two share the type RecyclerView. Swapping
   * rvGenres and rvMoreGames would still compile but wire each field to the other list, so a
   * subclass must keep this exact order.
   */
  protected ActivityMoreGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbar, AppCompatImageView btnBack, RecyclerView rvGenres,
      RecyclerView rvMoreGames, NestedScrollView scrollView, TextView tvAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.rvGenres = rvGenres;
    this.rvMoreGames = rvMoreGames;
    this.scrollView = scrollView;
    this.tvAppbar = tvAppbar;
  }

  @NonNull
  public static ActivityMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed unchanged to ViewDataBinding together with this layout's
    // resource id.
    return ViewDataBinding.<ActivityMoreGamesBinding>inflateInternal(inflater, R.layout.activity_more_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until it is
    // attached somewhere.
    return ViewDataBinding.<ActivityMoreGamesBinding>inflateInternal(inflater, R.layout.activity_more_games, null, false, component);
  }

  public static ActivityMoreGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only for a view inflated from activity_more_games; the general result is cast to this class.
    return (ActivityMoreGamesBinding)bind(component, view, R.layout.activity_more_games);
  }
}
