/*
 * Produces a UserManager from a UserManagerHelper through AppModule.provideUserManager. get()
 * resolves the helper from its provider at call time. The static provideUserManager then calls the
 * module and turns a null result into a NullPointerException.
 */
package com.bralalio.game.di;

import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.manager.user.UserManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<UserManagerHelper> userManagerHelperProvider;

  public AppModule_ProvideUserManagerFactory(AppModule module,
      Provider<UserManagerHelper> userManagerHelperProvider) {
    this.module = module;
    this.userManagerHelperProvider = userManagerHelperProvider;
  }

  @Override
  public UserManager get() {
    // The helper is requested only when get() runs, because the constructor just stores the
    // provider. The helper's own factory in turn needs a Storage first.
    return provideUserManager(module, userManagerHelperProvider.get());
  }

  public static AppModule_ProvideUserManagerFactory create(AppModule module,
      Provider<UserManagerHelper> userManagerHelperProvider) {
    return new AppModule_ProvideUserManagerFactory(module, userManagerHelperProvider);
  }

  public static UserManager provideUserManager(AppModule instance,
      UserManagerHelper userManagerHelper) {
    return Preconditions.checkNotNull(instance.provideUserManager(userManagerHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
