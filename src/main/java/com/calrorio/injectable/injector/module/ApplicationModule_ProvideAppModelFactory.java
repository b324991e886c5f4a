/*
 * Dagger factory that builds the AppModel by taking a SharedPreferencesHelper from its provider
 * and handing it to the module's provideAppModel.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppModelFactory implements Factory<AppModel> {
  private final ApplicationModule module;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideAppModelFactory(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public AppModel get() {
    return Preconditions.checkNotNull(
        module.provideAppModel(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppModel> create(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideAppModelFactory(module, sharedPreferencesHelperProvider);
  }
}
