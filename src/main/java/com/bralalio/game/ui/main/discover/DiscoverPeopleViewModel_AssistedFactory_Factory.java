/*
 * Dagger Factory that returns a new DiscoverPeopleViewModel_AssistedFactory on every get. It
 * forwards both Providers unresolved, so no UserManager or RecentSearchRepository is obtained
 * until the assisted factory's create runs.
 */
package com.bralalio.game.ui.main.discover;

import com.bralalio.game.data.repository.RecentSearchRepository;
import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPeopleViewModel_AssistedFactory_Factory implements Factory<DiscoverPeopleViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecentSearchRepository> recentSearchRepoProvider;

  public DiscoverPeopleViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider,
      Provider<RecentSearchRepository> recentSearchRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.recentSearchRepoProvider = recentSearchRepoProvider;
  }

  @Override
  public DiscoverPeopleViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider, recentSearchRepoProvider);
  }

  /**
   * Parameter order, UserManager first and RecentSearchRepository second, must stay aligned with
   * the assisted factory's constructor, because both are Provider types of different element type.
   */
  public static DiscoverPeopleViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<RecentSearchRepository> recentSearchRepoProvider) {
    return new DiscoverPeopleViewModel_AssistedFactory_Factory(userManagerProvider, recentSearchRepoProvider);
  }

  /**
   * Builds the assisted factory directly from two providers, bypassing this Factory.
   */
  public static DiscoverPeopleViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManagerProvider,
      Provider<RecentSearchRepository> recentSearchRepoProvider) {
    return new DiscoverPeopleViewModel_AssistedFactory(userManagerProvider, recentSearchRepoProvider);
  }
}
