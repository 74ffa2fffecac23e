/*
 * Builds DiscoverPeopleViewModel instances through the androidx Hilt ViewModelAssistedFactory
 * interface. It keeps a Provider for UserManager and one for RecentSearchRepository, and resolves
 * both on each create call.
 */
package com.bralalio.game.ui.main.discover;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.data.repository.RecentSearchRepository;
import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DiscoverPeopleViewModel_AssistedFactory implements ViewModelAssistedFactory<DiscoverPeopleViewModel> {
  private final Provider<UserManager> userManager;

  private final Provider<RecentSearchRepository> recentSearchRepo;

  @Inject
  DiscoverPeopleViewModel_AssistedFactory(Provider<UserManager> userManager,
      Provider<RecentSearchRepository> recentSearchRepo) {
    this.userManager = userManager;
    this.recentSearchRepo = recentSearchRepo;
  }

  @Override
  public DiscoverPeopleViewModel create(SavedStateHandle arg0) {
    return new DiscoverPeopleViewModel(userManager.get(), recentSearchRepo.get());
  }
}
