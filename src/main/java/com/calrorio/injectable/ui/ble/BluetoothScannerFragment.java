/*
 * Runs a Bluetooth LE scan only while the fragment is resumed and passes the device of every scan
 * result to the host activity. onAttach injects the data manager and takes the activity as the
 * listener, so both are in place before onResume starts the scan. onPause stops the scan with the
 * same callback object.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

import javax.inject.Inject;

/**
 * Headless: scans for the model while resumed and hands each device found to the host.
 */
public class BluetoothScannerFragment extends BaseFragment {

    @Inject public DataManager dataManager;
    @Inject public AppModel appModel;

    private DeviceFoundListener deviceFoundListener;

    public interface DeviceFoundListener {
        void deviceFound(BluetoothDevice device);
    }

    // Scan results arrive on the main thread.
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every result is forwarded, including repeats of a device already seen;
            // DeviceScanFragment.addDevice drops those duplicates through its presenter.
            deviceFoundListener.deviceFound(result.getDevice());
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is only logged, and nothing starts it again until the next onResume.
            Log.e("Scan failed: " + errorCode);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
        // Throws ClassCastException if the host activity does not implement DeviceFoundListener.
        deviceFoundListener = (DeviceFoundListener) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataManager.startScan(scanCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because scanCallback is a final field, stopScan gets the very callback instance that
        // startScan received in onResume.
        dataManager.stopScan(scanCallback);
    }

    @Override
    protected String getTrackingId() {
        return "/window/bluetoothscanner";
    }
}
