/*
 * Routes the practice screens' Bluetooth LE work through one shared object: scans use the injected
 * filter list and default scan settings, and connections go straight to the device. The scanner is
 * looked up again on every call rather than kept, so a singleton DataManager still sees the
 * adapter as it is at each call.
 */
package com.calrorio.injectable.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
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

    /**
     * Reports only devices that advertise the injectable service. With Bluetooth off there is no
     * scanner, and nothing is scanned.
     */
    public void startScan(ScanCallback callback) {
        BluetoothLeScanner scanner = scannerProvider.get();
        if (scanner != null) {
            scanner.startScan(scanFilters, new ScanSettings.Builder().build(), callback);
        }
    }

    /**
     * Android matches the scan to stop by the callback object, so pass the same instance that was
     * given to startScan; with no scanner this does nothing.
     */
    public void stopScan(ScanCallback callback) {
        BluetoothLeScanner scanner = scannerProvider.get();
        if (scanner != null) {
            scanner.stopScan(callback);
        }
    }

    public BluetoothGatt connect(BluetoothDevice device, BluetoothGattCallback callback) {
        // autoConnect is false, so Android attempts a direct connection now; the caller owns the
        // returned BluetoothGatt and must close it.
        return device.connectGatt(context, false, callback);
    }
}
