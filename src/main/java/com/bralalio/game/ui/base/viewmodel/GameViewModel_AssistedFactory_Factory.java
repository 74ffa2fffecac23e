/*
 * Supplies GameViewModel_AssistedFactory objects. The UserManager and GameRepository providers
 * pass through unresolved, so nothing is fetched until a view model is created. The static create
 * builds this supplier from the two providers, and get delegates to newInstance, which callers may
 * also use to build a factory directly.
 */
package com.bralalio.game.ui.base.viewmodel;

import com.bralalio.game.data.repository.GameRepository;
import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_AssistedFactory_Factory implements Factory<GameViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GameRepository> gameRepoProvider;

  public GameViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider,
      Provider<GameRepository> gameRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public GameViewModel_AssistedFactory get() {
    // A new factory object is made on each get call.
    return newInstance(userManagerProvider, gameRepoProvider);
  }

  public static GameViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider, Provider<GameRepository> gameRepoProvider) {
    return new GameViewModel_AssistedFactory_Factory(userManagerProvider, gameRepoProvider);
  }

  public static GameViewModel_AssistedFactory newInstance(Provider<UserManager> userManager,
      Provider<GameRepository> gameRepo) {
    return new GameViewModel_AssistedFactory(userManager, gameRepo);
  }
}
