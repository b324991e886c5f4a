/*
 * Exercises the practice screen against Robolectric's Bluetooth shadows. connectToModel turns the
 * adapter on and queues a scan result that advertises the injectable service. It then builds the
 * GATT services the app reads on connecting and asserts each stage: scan, listing, choice and
 * connection. notifySite pushes site numbers through the app's own GATT callback. The tests cover
 * the site list, a start with Bluetooth off, and the cleanup on disconnect. The fields device,
 * gatt and sites are set only by connectToModel, so they are valid only after it has run.
 */
package com.calrorio.injectable.ui.ble;

import static com.calrorio.injectable.LimbsInjectionGattAttributes.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.injector.component.ApplicationComponent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PracticeModeTest {

    /**
     * Read from the running application, so the assertions look at the model and sound effects the
     * screens write to.
     */
    private final ApplicationComponent app = ((LimbsApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    private final AppModel appModel = app.appModel();
    private PracticeModeActivity activity;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic sites;

    /** Bluetooth on, the model advertising its service: found, listed, chosen and connected. */
    private void connectToModel() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter must be enabled before the activity is built, or the screen does not scan,
        // as bluetoothOffOpensWithNoScan shows.
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Wrist model");
        // Advertising data: the complete list of 128-bit service UUIDs, holding the service.
        ByteBuffer ad = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 7)
                .putLong(UUID_INJECTABLE_SERVICE_BASE.getLeastSignificantBits())
                .putLong(UUID_INJECTABLE_SERVICE_BASE.getMostSignificantBits());
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // The 18 record bytes are: length 17 (one type byte plus 16 UUID bytes), type 7, then the
        // UUID's low half before its high half. Both halves are little-endian, as 128-bit UUIDs
        // are sent over the air.
        shadowOf(scanner).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -50, 0));
        // A device without the service is filtered out.
        shadowOf(scanner).addScanResult(new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:66"), null, -50, 0));

        // Results are queued before the activity is built, so the scan it starts during setup
        // finds them.
        activity = Robolectric.buildActivity(PracticeModeActivity.class).setup().get();
        // Repeated results for the same device list it once.
        ScanResult again = new ScanResult(device, null, -40, 1);
        // Feeds a second result for the same device straight into the registered callback, with a
        // null record and a different signal strength. Callback type 1 is
        // CALLBACK_TYPE_ALL_MATCHES.
        shadowOf(scanner).getScanCallbacks().iterator().next().onScanResult(1, again);
        ListView list = activity.findViewById(R.id.device_list);
        // One entry is listed: the repeat is merged with the first result for that device, and the
        // device without the service is not listed.
        assertEquals(1, list.getAdapter().getCount());
        // Each entry is the device name, a newline, then the address.
        assertEquals("Wrist model\n00:11:22:33:44:55", list.getAdapter().getItem(0));
        // Choosing the entry stores the device in the model at once. Idling then runs the posted
        // work that stops the scan, which the empty callback set confirms.
        list.performItemClick(null, 0, 0);
        assertEquals(device, appModel.getCurrentDevice());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());

        BluetoothGattService info = new BluetoothGattService(UUID_DEVICE_INFORMATION_SERVICE, 0);
        BluetoothGattCharacteristic serial = new BluetoothGattCharacteristic(UUID_SERIAL_NUMBER,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        serial.setValue("SN-0042");
        info.addCharacteristic(serial);
        BluetoothGattService injectable = new BluetoothGattService(UUID_INJECTABLE_SERVICE_BASE, 0);
        sites = new BluetoothGattCharacteristic(UUID_INJECTION_SITE, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        sites.addDescriptor(new BluetoothGattDescriptor(UUID_CLIENT_CHARACTERISTIC_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        injectable.addCharacteristic(sites);
        // The connect call made when the device was chosen created this GATT; the services are
        // added to it before the connection is announced.
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(info);
        shadowOf(gatt).addDiscoverableService(injectable);
        // Announcing the connection and idling lets the app discover the services. It reads the
        // serial from the device-information characteristic and enables notifications on the site
        // characteristic's config descriptor.
        shadowOf(gatt).notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SN-0042", appModel.getDeviceSerialNumber());
        // The last written bytes must be the notification-enable value, so no write may follow the
        // descriptor write.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
    }

    private void notifySite(int number) {
        // The site number is sent as a single byte, so a number above 127 would arrive negative;
        // for example, (byte) 200 is -56.
        sites.setValue(new byte[] {(byte) number});
        // Calls the app's callback as the stack would on a notification, and the idle after it
        // runs whatever the callback posts to the main thread.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, sites, sites.getValue());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void injectionIsShownInTheSiteList() {
        connectToModel();
        // List mode has to be opened, and the looper idled, before the site_list layout holds its
        // rows.
        activity.findViewById(R.id.btn_list_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout siteList = activity.findViewById(R.id.site_list);
        // One row per site, six in all.
        assertEquals(6, siteList.getChildCount());

        notifySite(2);
        // Child 4 holds site number 2, because the rows follow InjectionSites order rather than
        // site number.
        TextView median = (TextView) siteList.getChildAt(4);
        assertEquals("Median nerve", median.getText().toString());
        assertTrue(median.isActivated());
        // Only the notified site is activated; the first row stays off.
        assertFalse(siteList.getChildAt(0).isActivated());
        SoundPool pool = ReflectionHelpers.getField(app.soundEffects(), "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.inject_bad));

        notifySite(9);
        // A later notification of 9 does not move the highlight off the median row.
        assertTrue(median.isActivated());
    }

    @Test
    public void bluetoothOffOpensWithNoScan() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(false);
        // BLE scanning that is always available is also turned off; otherwise a scan could still
        // run while the adapter is off.
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        activity = Robolectric.buildActivity(PracticeModeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.device_list);
        // With Bluetooth off and no scan, the device list opens empty.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void disconnectClearsTheDeviceAndSerial() {
        connectToModel();
        // Disconnection is announced on the same GATT that connectToModel used, and idling runs
        // the app's handling of it.
        shadowOf(gatt).notifyDisconnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(appModel.getCurrentDevice());
        assertNull(appModel.getDeviceSerialNumber());
        // The app also closes the GATT after the disconnect.
        assertTrue(shadowOf(gatt).isClosed());
    }
}
