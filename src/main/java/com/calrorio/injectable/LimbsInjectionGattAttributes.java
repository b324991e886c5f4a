package com.calrorio.injectable;

import java.util.UUID;

/**
 * GATT services and characteristics of the injectable training model.
 */
public class LimbsInjectionGattAttributes {

    /**
     * The injectable service that the model advertises; scans filter on it.
     */
    public static final UUID UUID_INJECTABLE_SERVICE_BASE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Notifies the number of each injected site, as one unsigned byte.
     */
    public static final UUID UUID_INJECTION_SITE = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    // Standard Device Information service and its serial number string.
    public static final UUID UUID_DEVICE_INFORMATION_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_SERIAL_NUMBER = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
    // Client Characteristic Configuration descriptor, written to turn notifications on.
    public static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
