/*
 * Dagger factory for the BluetoothManager. It needs no dependencies and relies only on the
 * module's system-service lookup.
 */
package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBluetoothManagerFactory
    implements Factory<BluetoothManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBluetoothManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * A null system service is rejected here with an exception, so no null manager is ever passed on
   * to the adapter provider.
   */
  @Override
  public BluetoothManager get() {
    return Preconditions.checkNotNull(
        module.provideBluetoothManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBluetoothManagerFactory(module);
  }
}
