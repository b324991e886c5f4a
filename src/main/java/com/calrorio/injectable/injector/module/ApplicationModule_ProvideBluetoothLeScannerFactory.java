/*
 * Dagger factory that takes an adapter from its provider and hands it to the module's
 * provideBluetoothLeScanner, without checking either value.
 */
package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothLeScannerFactory
    implements Factory<BluetoothLeScanner> {
  private final ApplicationModule module;
  private final Provider<BluetoothAdapter> btAdapterProvider;

  public ApplicationModule_ProvideBluetoothLeScannerFactory(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    this.module = module;
    this.btAdapterProvider = btAdapterProvider;
  }

  /**
   * The module method is @Nullable: with Bluetooth off the caller receives null.
   */
  @Override
  public BluetoothLeScanner get() {
    // Unlike the sibling factories, this one has no null check. A null adapter and a null scanner
    // both reach the caller as null, so the result must be tested before a scan starts.
    return module.provideBluetoothLeScanner(btAdapterProvider.get());
  }

  public static Factory<BluetoothLeScanner> create(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    return new ApplicationModule_ProvideBluetoothLeScannerFactory(module, btAdapterProvider);
  }
}
