package com.calrorio.injectable.data;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import com.calrorio.injectable.injector.ApplicationContext;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The Bluetooth operations of the practice screens: scanning for the model and connecting to it.
 */
@Singleton
public class DataManager {

    private final Context context;
    private final Provider<BluetoothLeScanner> scannerProvider;
    private final List<ScanFilter> scanFilters;

    @Inject
    public DataManager(@ApplicationContext Context context, Provider<BluetoothLeScanner> scannerProvider,
                       List<ScanFilter> scanFilters) {
        this.context = context;
        this.scannerProvider = scannerProvider;
        this.scanFilters = scanFilters;
    }
}
