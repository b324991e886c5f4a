/*
 * Dagger factory for the BLE scan filter list. It has no dependencies.
 */
package com.calrorio.injectable.injector.module;

import android.bluetooth.le.ScanFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ApplicationModule_ProvideScanFiltersFactory
    implements Factory<List<ScanFilter>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideScanFiltersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<ScanFilter> get() {
    return Preconditions.checkNotNull(
        module.provideScanFilters(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ScanFilter>> create(ApplicationModule module) {
    return new ApplicationModule_ProvideScanFiltersFactory(module);
  }
}
