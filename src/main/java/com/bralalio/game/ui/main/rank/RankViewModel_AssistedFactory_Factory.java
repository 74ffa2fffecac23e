/*
 * Produces RankViewModel_AssistedFactory objects for Dagger from three stored providers. get
 * delegates to newInstance, which hands the providers over without resolving them. The static
 * create builds this factory from the same three providers. As a result, a RankViewModel's
 * dependencies are fetched only later, when the assisted factory's create runs.
 */
package com.bralalio.game.ui.main.rank;

import com.bralalio.game.data.repository.RankLocaleRepository;
import com.bralalio.game.data.repository.RankRepository;
import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankViewModel_AssistedFactory_Factory implements Factory<RankViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RankRepository> rankRepoProvider;

  private final Provider<RankLocaleRepository> rankLocaleRepoProvider;

  /**
   * All three providers are kept as given and used only by get, so this constructor does no lookup
   * work.
   */
  public RankViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider,
      Provider<RankRepository> rankRepoProvider,
      Provider<RankLocaleRepository> rankLocaleRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rankRepoProvider = rankRepoProvider;
    this.rankLocaleRepoProvider = rankLocaleRepoProvider;
  }

  @Override
  public RankViewModel_AssistedFactory get() {
    // The argument order (user manager, rank repository, locale repository) lines up with
    // newInstance and the RankViewModel_AssistedFactory constructor. The three provider types
    // differ, so a swapped order would not compile.
    return newInstance(userManagerProvider, rankRepoProvider, rankLocaleRepoProvider);
  }

  public static RankViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider, Provider<RankRepository> rankRepoProvider,
      Provider<RankLocaleRepository> rankLocaleRepoProvider) {
    return new RankViewModel_AssistedFactory_Factory(userManagerProvider, rankRepoProvider, rankLocaleRepoProvider);
  }

  public static RankViewModel_AssistedFactory newInstance(Provider<UserManager> userManager,
      Provider<RankRepository> rankRepo, Provider<RankLocaleRepository> rankLocaleRepo) {
    return new RankViewModel_AssistedFactory(userManager, rankRepo, rankLocaleRepo);
  }
}
