/*
 * Holds app-wide state. The selected Bluetooth device and its serial number are kept in memory.
 * The chosen UI locale is stored in shared preferences as a language tag under "app.language".
 * Clearing the device also clears its serial number.
 */
package com.calrorio.injectable.data;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import java.util.Locale;

import javax.inject.Inject;

public class AppModel {

    private BluetoothDevice currentDevice = null;
    private String deviceSerialNumber = null;
    private SharedPreferencesHelper sharedPrefs;

    @Inject
    public AppModel(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPrefs = sharedPreferencesHelper;
    }


    public BluetoothDevice getCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(BluetoothDevice currentDevice) {

        this.currentDevice = currentDevice;

        // A null device wipes the serial so it can't outlive its device. A new non-null device
        // keeps the previous serial until setDeviceSerialNumber is called.
        if (this.currentDevice == null) {
            Log.d("Current device now null");
            setDeviceSerialNumber(null);
        } else {
            Log.d("Current device now " + this.currentDevice.toString());
        }
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }



    // Change the App UI Locale
    public void setAppLocale(Locale locale){

        // Null removes the key, so later reads get whatever getString returns for a missing entry.
        if (locale == null)
            sharedPrefs.remove("app.language");
        else
            sharedPrefs.putString("app.language", locale.toLanguageTag());
    }

    public Locale getAppLocale() {

        String savedTag      = sharedPrefs.getString("app.language");

        // The stored tag is turned back into a Locale. For example, a saved "fr-FR" becomes French
        // (France).
        Locale savedLocale   = Locale.forLanguageTag(savedTag);

        Log.d("Saved tag: " + savedTag + " = savedLocale: " + savedLocale.toString());

        return savedLocale;
    }



}
