/*
 * Builds a GameViewModel from a UserManager and a GameRepository. Both providers are looked up
 * only when create runs, user manager first. The SavedStateHandle is never passed on, and each
 * create call returns a separate view model.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.data.repository.GameRepository;
import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GameViewModel_AssistedFactory implements ViewModelAssistedFactory<GameViewModel> {
  private final Provider<UserManager> userManager;

  private final Provider<GameRepository> gameRepo;

  @Inject
  GameViewModel_AssistedFactory(Provider<UserManager> userManager,
      Provider<GameRepository> gameRepo) {
    this.userManager = userManager;
    this.gameRepo = gameRepo;
  }

  @Override
  public GameViewModel create(SavedStateHandle handle) {
    return new GameViewModel(userManager.get(), gameRepo.get());
  }
}
