/*
 * Reads and writes strings and booleans in one SharedPreferences object opened at construction;
 * each write commits one key with apply.
 */
package com.calrorio.injectable.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one preferences file. An unset string reads as "".
 */
public class SharedPreferencesHelper {

    public static final String PREF_FILE_NAME = "injectable_pref_file";

    private final SharedPreferences mPref;

    public SharedPreferencesHelper(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPref = application.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        mPref.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }
}
