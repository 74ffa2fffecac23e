/*
 * Injects the userManager field of any BaseActivity, whatever its ViewBinding type argument B,
 * from a provider held since construction. B only carries through to the target type. The generic
 * static create lets each caller fix B where it calls.
 */
package com.bralalio.game.ui.base;

import androidx.viewbinding.ViewBinding;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseActivity<B>> {
  private final Provider<UserManager> userManagerProvider;

  public BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseActivity<B>> create(
      Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector<B>(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B> instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static <B extends ViewBinding> void injectUserManager(BaseActivity<B> instance,
      UserManager userManager) {
    // The field is written directly, so it must stay visible within this package.
    instance.userManager = userManager;
  }
}
