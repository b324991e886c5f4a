/*
 * Dagger factory that builds the injection site settings presenter from an InjectionSites table
 * supplied by its provider.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory
    implements Factory<AppSettingsInjectionSitePresenter> {
  private final FragmentModule module;
  private final Provider<InjectionSites> injectionSitesProvider;

  public FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    this.module = module;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  /**
   * Each call pulls a new table from the provider and builds a new presenter. A null presenter
   * throws with the message below.
   */
  @Override
  public AppSettingsInjectionSitePresenter get() {
    return Preconditions.checkNotNull(
        module.provideAppSettingsInjectionSitePresenter(injectionSitesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just wraps the constructor, so either path gives the same factory.
   */
  public static Factory<AppSettingsInjectionSitePresenter> create(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    return new FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(module, injectionSitesProvider);
  }
}
