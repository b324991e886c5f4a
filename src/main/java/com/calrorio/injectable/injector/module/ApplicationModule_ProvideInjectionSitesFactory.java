/*
 * Dagger factory that builds the injection site table by taking a SharedPreferencesHelper from its
 * provider and passing it to the module's provideInjectionSites.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInjectionSitesFactory
    implements Factory<InjectionSites> {
  private final ApplicationModule module;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideInjectionSitesFactory(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  /**
   * Each call builds a completely new table of six sites, because the module method has no scope.
   * Separate injections share only the helper that the provider returns. A null table throws with
   * the message below.
   */
  @Override
  public InjectionSites get() {
    return Preconditions.checkNotNull(
        module.provideInjectionSites(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InjectionSites> create(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideInjectionSitesFactory(module, sharedPreferencesHelperProvider);
  }
}
