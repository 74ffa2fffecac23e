/*
 * Supplies ImageUploadViewModel_AssistedFactory objects and passes the UserManager provider
 * through unresolved, so the manager is fetched only when a view model is made. get, create and
 * newInstance each build a new object.
 */
package com.bralalio.game.ui.base.viewmodel;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadViewModel_AssistedFactory_Factory implements Factory<ImageUploadViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public ImageUploadViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ImageUploadViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider);
  }

  public static ImageUploadViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ImageUploadViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static ImageUploadViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManager) {
    return new ImageUploadViewModel_AssistedFactory(userManager);
  }
}
