package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the adapter first, so a failure there surfaces before the scanner is
 * requested.
 */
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
   * Any null from the module method ends in NullPointerException here, and nothing null reaches
   * the caller.
   */
  @Override
  public BluetoothLeScanner get() {
    return Preconditions.checkNotNull(
        module.provideBluetoothLeScanner(btAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothLeScanner> create(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    return new ApplicationModule_ProvideBluetoothLeScannerFactory(module, btAdapterProvider);
  }
}
