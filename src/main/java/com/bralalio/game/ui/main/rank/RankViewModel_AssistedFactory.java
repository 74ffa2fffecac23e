/*
 * Creates RankViewModel objects for a string-keyed view model factory map. It holds three
 * providers, for UserManager, RankRepository and RankLocaleRepository, and resolves none of them
 * until create is called.
 */
package com.bralalio.game.ui.main.rank;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.data.repository.RankLocaleRepository;
import com.bralalio.game.data.repository.RankRepository;
import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RankViewModel_AssistedFactory implements ViewModelAssistedFactory<RankViewModel> {
  private final Provider<UserManager> userManager;

  private final Provider<RankRepository> rankRepo;

  private final Provider<RankLocaleRepository> rankLocaleRepo;

  @Inject
  RankViewModel_AssistedFactory(Provider<UserManager> userManager,
      Provider<RankRepository> rankRepo, Provider<RankLocaleRepository> rankLocaleRepo) {
    this.userManager = userManager;
    this.rankRepo = rankRepo;
    this.rankLocaleRepo = rankLocaleRepo;
  }

  @Override
  public RankViewModel create(SavedStateHandle arg0) {
    // Each provider's get runs once per create, in the order user manager, rank repository, locale
    // repository, which matches the order of RankViewModel's constructor parameters.
    return new RankViewModel(userManager.get(), rankRepo.get(), rankLocaleRepo.get());
  }
}
