package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectable.data.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices found, each once (devices are equal by address), in the order found.
 */
public class DeviceListPresenter {

    private final AppModel appModel;
    private final List<BluetoothDevice> devices = new ArrayList<>();

    public DeviceListPresenter(AppModel appModel) {
        this.appModel = appModel;
    }

    /**
     * @return false when the device is already listed
     */
    public boolean addDevice(BluetoothDevice device) {
        return !devices.contains(device) && devices.add(device);
    }

    public void selectDevice(int position) {
        appModel.setCurrentDevice(devices.get(position));
    }
}
