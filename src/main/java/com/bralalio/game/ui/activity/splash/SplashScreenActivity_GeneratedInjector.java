/*
 * Declares the one method that injects dependencies into a SplashScreenActivity instance.
 */
package com.bralalio.game.ui.activity.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
