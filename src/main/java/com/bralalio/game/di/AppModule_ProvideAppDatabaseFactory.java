/*
 * Hands Dagger an AppDatabase by calling AppModule.provideAppDatabase with the Context taken from
 * appContextProvider. get() and the static provideAppDatabase share one path, so the null check
 * applies to both.
 */
package com.bralalio.game.di;

import android.content.Context;

import com.bralalio.game.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from the application Context. Each get() builds a new database, so the
 * component keeps the one it needs as a singleton.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched from its provider on each call, not once at construction.
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, Context appContext) {
    // If the module returns null, a NullPointerException with this message is thrown and the null
    // never reaches the component.
    return Preconditions.checkNotNull(instance.provideAppDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
