/*
 * Dagger factory for the SharedPreferencesHelper, which the module builds around the Application.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferencesHelperFactory
    implements Factory<SharedPreferencesHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesHelperFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesHelper get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesHelperFactory(module);
  }
}
