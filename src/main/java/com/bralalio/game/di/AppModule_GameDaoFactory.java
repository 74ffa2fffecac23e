/*
 * Supplies a GamesDao to the dependency graph. get() takes an AppDatabase from its provider on
 * each call and passes it to AppModule.gameDao, while create and the static gameDao let callers
 * either build the factory or call the module directly.
 */
package com.bralalio.game.di;

import com.bralalio.game.data.local.AppDatabase;
import com.bralalio.game.data.local.dao.GamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GameDaoFactory implements Factory<GamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GameDaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GamesDao get() {
    return gameDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GameDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GameDaoFactory(module, appDatabaseProvider);
  }

  public static GamesDao gameDao(AppModule instance, AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null DAO never reaches a consumer.
    return Preconditions.checkNotNull(instance.gameDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
