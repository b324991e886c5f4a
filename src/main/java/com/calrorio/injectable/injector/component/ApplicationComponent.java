/*
 * Dependent components can use only the objects listed as methods here, so any type an activity or
 * fragment needs from the application graph must be added to this list; the application module and
 * network module supply them.
 */
package com.calrorio.injectable.injector.component;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.Component;

import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * App-wide objects, exposed to the activity and fragment components.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class})
public interface ApplicationComponent {

    Tracker tracker();

    SoundEffects soundEffects();

    AppModel appModel();

    InjectionSites injectionSites();

    SharedPreferencesHelper sharedPreferencesHelper();

    Retrofit retrofit();

    List<Locale> locales();

    DataManager dataManager();

    // Exposed for the activity component, which passes it to the blind menu screen's injector.
    BluetoothAdapter bluetoothAdapter();
}
