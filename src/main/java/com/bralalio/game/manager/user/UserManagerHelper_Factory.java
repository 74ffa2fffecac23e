/*
 * Creates UserManagerHelper instances by constructor injection. get() takes a Storage from its
 * provider, and newInstance calls the UserManagerHelper constructor with it.
 */
package com.bralalio.game.manager.user;

import com.bralalio.game.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerHelper_Factory implements Factory<UserManagerHelper> {
  private final Provider<Storage> storageProvider;

  public UserManagerHelper_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UserManagerHelper get() {
    return newInstance(storageProvider.get());
  }

  public static UserManagerHelper_Factory create(Provider<Storage> storageProvider) {
    return new UserManagerHelper_Factory(storageProvider);
  }

  public static UserManagerHelper newInstance(Storage storage) {
    // Every call builds a new helper, since this factory caches no instance.
    return new UserManagerHelper(storage);
  }
}
