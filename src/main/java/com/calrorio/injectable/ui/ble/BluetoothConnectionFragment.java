/*
 * Runs one connection as a chain of GATT callbacks: onCreate connects, the connected state starts
 * service discovery, discovery reads the serial number, and that read's result enables site
 * notifications. Each notified site goes to the host activity, which must implement
 * InjectionSiteListener. Work that touches the app model or the host is posted to the main thread,
 * and onDestroy drops what is still queued before closing.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

import javax.inject.Inject;

/**
 * Headless: connects to the current device, reads its serial, then hands each injected site it
 * reports to the host. Leaving or losing the connection clears the current device.
 */
public class BluetoothConnectionFragment extends BaseFragment {

    @Inject public DataManager dataManager;
    @Inject public AppModel appModel;
    @Inject public InjectionSites injectionSites;

    // GATT callbacks arrive on a binder thread; their results are posted to the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reassigned in every onAttach; because the fragment is retained, after a rotation it points
     * at the new activity.
     */
    private InjectionSiteListener injectionSiteListener;
    private BluetoothGatt gatt;

    public interface InjectionSiteListener {
        void injectionSiteReceived(InjectionSite site);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d("GATT state " + newState + ", status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Posted so that closing and clearing the current device run on the main thread,
                // as they do from onDestroy.
                handler.post(() -> disconnect());
            }
        }

        // One GATT request at a time: the serial is read first, notifications enabled after.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            gatt.readCharacteristic(gatt.getService(LimbsInjectionGattAttributes.UUID_DEVICE_INFORMATION_SERVICE)
                    .getCharacteristic(LimbsInjectionGattAttributes.UUID_SERIAL_NUMBER));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String serial = characteristic.getStringValue(0);
            handler.post(() -> appModel.setDeviceSerialNumber(serial));

            BluetoothGattCharacteristic sites = gatt.getService(LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE)
                    .getCharacteristic(LimbsInjectionGattAttributes.UUID_INJECTION_SITE);
            // This only lets Android deliver the notifications locally; the descriptor write below
            // asks the device to send them.
            gatt.setCharacteristicNotification(sites, true);
            BluetoothGattDescriptor config = sites.getDescriptor(LimbsInjectionGattAttributes.UUID_CLIENT_CHARACTERISTIC_CONFIG);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(config);
        }

        // The first byte, unsigned, is the site number; numbers the model does not have are ignored.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // FORMAT_UINT8 gives 0 to 255, so a byte of 0x05 becomes site number 5, and a byte
            // with the top bit set stays positive.
            int number = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            InjectionSite site = injectionSites.get(number);
            Log.d("Site number " + number);
            if (site != null) {
                // The lambda reads injectionSiteListener when it runs, so whichever activity is
                // attached at that moment receives the site.
                handler.post(() -> injectionSiteListener.injectionSiteReceived(site));
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
        // A host that does not implement InjectionSiteListener throws ClassCastException here.
        injectionSiteListener = (InjectionSiteListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so the connection survives a rotation.
        setRetainInstance(true);
        // Runs once per fragment instance: because the fragment is retained, onCreate is not
        // called again after a rotation, so no second connection is made; the current device must
        // already be set.
        gatt = dataManager.connect(appModel.getCurrentDevice(), gattCallback);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every queued post, so no site or disconnect runs after this
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        disconnect();
        super.onDestroy();
    }

    private void disconnect() {
        // close releases the client, after which the callback gets no further events.
        gatt.close();
        appModel.setCurrentDevice(null);
    }

    @Override
    protected String getTrackingId() {
        return "/window/bluetoothconnection";
    }
}
