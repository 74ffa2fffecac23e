/*
 * Builds an ImageUploadViewModel on request and looks up the UserManager provider only inside
 * create, once per call. The SavedStateHandle argument is never used.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ImageUploadViewModel_AssistedFactory implements ViewModelAssistedFactory<ImageUploadViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  ImageUploadViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public ImageUploadViewModel create(SavedStateHandle handle) {
    return new ImageUploadViewModel(userManager.get());
  }
}
