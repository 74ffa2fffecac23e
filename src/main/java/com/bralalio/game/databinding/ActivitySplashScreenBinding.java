/*
 * Binds the splash-screen layout to typed view references without any binding expressions or dirty
 * tracking. inflate builds the tree from activity_splash_screen and hands its root to bind. bind
 * looks up each required child in turn. It either returns a binding holding all four views or
 * throws an exception naming the first id it could not find.
 */
package com.bralalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalio.game.R;
import com.skydoves.progressview.ProgressView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView characterImage;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final ProgressView progressSplashScreen;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView characterImage, @NonNull Guideline logoGuideline,
      @NonNull ProgressView progressSplashScreen, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.characterImage = characterImage;
    this.logoGuideline = logoGuideline;
    this.progressSplashScreen = progressSplashScreen;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, a missing progress view leaves id equal to
    // R.id.progressSplashScreen.
    missingId: {
      id = R.id.characterImage;
      AppCompatImageView characterImage = ViewBindings.findChildViewById(rootView, id);
      if (characterImage == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.progressSplashScreen;
      ProgressView progressSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressSplashScreen == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout with any other root type fails
      // here; that root is what getRoot returns.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, characterImage,
          logoGuideline, progressSplashScreen, tvLoading);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
