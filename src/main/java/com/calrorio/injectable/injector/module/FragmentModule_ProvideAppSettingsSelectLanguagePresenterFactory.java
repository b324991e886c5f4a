/*
 * Dagger factory that builds the language settings presenter from the AppModel supplied by its
 * provider.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory
    implements Factory<AppSettingsSelectLanguagePresenter> {
  private final FragmentModule module;
  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    this.module = module;
    this.appModelProvider = appModelProvider;
  }

  /**
   * Each call creates a new presenter, but it passes whatever AppModel the provider returns. With
   * the singleton app model, every language presenter sees the same model.
   */
  @Override
  public AppSettingsSelectLanguagePresenter get() {
    return Preconditions.checkNotNull(
        module.provideAppSettingsSelectLanguagePresenter(appModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsSelectLanguagePresenter> create(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    return new FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory(module, appModelProvider);
  }
}
