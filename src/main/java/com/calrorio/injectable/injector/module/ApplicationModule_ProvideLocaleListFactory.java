/*
 * Dagger factory for the list of supported locales. It has no dependencies.
 */
package com.calrorio.injectable.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

public final class ApplicationModule_ProvideLocaleListFactory
    implements Factory<List<Locale>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocaleListFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<Locale> get() {
    return Preconditions.checkNotNull(
        module.provideLocaleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Locale>> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocaleListFactory(module);
  }
}
