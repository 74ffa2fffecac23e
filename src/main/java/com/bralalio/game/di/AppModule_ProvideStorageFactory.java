/*
 * Supplies a Storage by taking a SharedPreferencesStorage from its provider and passing it to
 * AppModule.provideStorage. Consumers then depend on the Storage type, while the module decides
 * which object is returned.
 */
package com.bralalio.game.di;

import com.bralalio.game.storage.SharedPreferencesStorage;
import com.bralalio.game.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorageFactory implements Factory<Storage> {
  private final AppModule module;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public AppModule_ProvideStorageFactory(AppModule module,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Storage get() {
    // Each get() asks the provider again, so whether the same SharedPreferencesStorage is reused
    // depends on how that provider is scoped.
    return provideStorage(module, storageProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(AppModule module,
      Provider<SharedPreferencesStorage> storageProvider) {
    return new AppModule_ProvideStorageFactory(module, storageProvider);
  }

  public static Storage provideStorage(AppModule instance, SharedPreferencesStorage storage) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
