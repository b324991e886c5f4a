/*
 * Dagger factory that turns the BluetoothManager from its provider into the adapter by calling the
 * module's provideBluetoothAdapter.
 */
package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothAdapterFactory
    implements Factory<BluetoothAdapter> {
  private final ApplicationModule module;
  private final Provider<BluetoothManager> btManagerProvider;

  public ApplicationModule_ProvideBluetoothAdapterFactory(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    this.module = module;
    this.btManagerProvider = btManagerProvider;
  }

  /**
   * When the manager has no adapter, the null result is rejected here with an exception. A device
   * without an adapter therefore fails at injection instead of receiving null.
   */
  @Override
  public BluetoothAdapter get() {
    return Preconditions.checkNotNull(
        module.provideBluetoothAdapter(btManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothAdapter> create(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    return new ApplicationModule_ProvideBluetoothAdapterFactory(module, btManagerProvider);
  }
}
