/*
 * Builds a DataManager from three providers: the context and the scan filter list are resolved
 * when get runs, while the scanner provider itself is handed over so that the scanner is fetched
 * at each scan.
 */
package com.calrorio.injectable.data;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothLeScanner> scannerProvider;
  private final Provider<List<ScanFilter>> scanFiltersProvider;

  public DataManager_Factory(
      Provider<Context> contextProvider,
      Provider<BluetoothLeScanner> scannerProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    this.contextProvider = contextProvider;
    this.scannerProvider = scannerProvider;
    this.scanFiltersProvider = scanFiltersProvider;
  }

  @Override
  public DataManager get() {
    // Each call makes a new DataManager; the application component wraps this factory in
    // DoubleCheck, so only the first call reaches here.
    return new DataManager(contextProvider.get(), scannerProvider, scanFiltersProvider.get());
  }

  public static Factory<DataManager> create(
      Provider<Context> contextProvider,
      Provider<BluetoothLeScanner> scannerProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    return new DataManager_Factory(contextProvider, scannerProvider, scanFiltersProvider);
  }
}
