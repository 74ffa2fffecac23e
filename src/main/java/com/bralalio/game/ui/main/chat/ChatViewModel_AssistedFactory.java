/*
 * Builds ChatViewModel instances through the androidx Hilt ViewModelAssistedFactory interface. It
 * resolves a UserManager from the held Provider each time create is called.
 */
package com.bralalio.game.ui.main.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChatViewModel_AssistedFactory implements ViewModelAssistedFactory<ChatViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  ChatViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public ChatViewModel create(SavedStateHandle arg0) {
    return new ChatViewModel(userManager.get());
  }
}
