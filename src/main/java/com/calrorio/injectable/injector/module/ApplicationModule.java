/*
 * Supplies the application-wide objects to Dagger: the Application and its context, the Bluetooth
 * manager, adapter and LE scanner, a scan filter list, the app model, preference helper, sound
 * effects, analytics tracker, injection site table and supported locales. The Bluetooth providers
 * form a chain from manager to adapter to scanner, and each one takes the previous object as its
 * parameter. The singleton preference helper feeds both the app model and all six injection sites.
 * The Application and Tracker must be passed to the constructor before any provider runs.
 */
package com.calrorio.injectable.injector.module;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.R;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.injector.ApplicationContext;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

@Module
public class ApplicationModule {

    private Application mApplication;
    private Tracker tracker;

    /**
     * Both values are stored as given. A null tracker is only caught later, when the tracker
     * factory's null check throws.
     */
    public ApplicationModule(Application mApplication, Tracker tracker) {
        this.mApplication = mApplication;
        this.tracker = tracker;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    /**
     * Binds the Application itself as the qualified Context, so anything holding this Context
     * keeps no Activity alive.
     */
    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    public BluetoothManager provideBluetoothManager() {
        return (BluetoothManager) mApplication.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    public BluetoothAdapter provideBluetoothAdapter(@NonNull BluetoothManager bluetoothManager) {
        return bluetoothManager.getAdapter();
    }

    /**
     * A null adapter is returned as null rather than being dereferenced.
     */
    @Provides
    @Nullable
    public BluetoothLeScanner provideBluetoothLeScanner(BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter == null) {
            return null;
        }
        return bluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * Holds a single filter on the injectable service UUID, so a scan given this list reports only
     * devices that advertise that service.
     */
    @Provides
    @Singleton
    public List<ScanFilter> provideScanFilters() {
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(
                LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE)).build());
        return filters;
    }

    @Provides
    @Singleton
    public AppModel provideAppModel(SharedPreferencesHelper sharedPreferencesHelper) {
        return new AppModel(sharedPreferencesHelper);
    }

    /**
     * Returns the same instance on every call even without a scope, because it is the one handed
     * to the constructor.
     */
    @Provides
    public Tracker provideTracker() {
        return tracker;
    }

    /**
     * Unscoped, so each injection builds a fresh table. The second argument of map falls from 6 to
     * 1 in call order, with site.2 taking 5 and site.1 taking 4. Only site.4 adds a sound and a
     * list item layout.
     */
    @Provides
    public InjectionSites provideInjectionSites(SharedPreferencesHelper sharedPreferencesHelper) {
        InjectionSites sites = new InjectionSites();
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_0, "site.0", AnatomyFrames.Site.CARPAL_TUNNEL), 6);
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_2, "site.2", AnatomyFrames.Site.DE_QUERVAIN), 5);
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_1, "site.1", AnatomyFrames.Site.TRIGGER_FINGER), 4);
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_3, "site.3", AnatomyFrames.Site.FIRST_CMC_JOINT), 3);
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_4, "site.4", AnatomyFrames.Site.MEDIAN_NERVE, SoundEffects.Sound.INJECT_BAD, R.layout.listitem_injectionsite_bad), 2);
        sites.map(new InjectionSite(sharedPreferencesHelper, R.string.site_5, "site.5", AnatomyFrames.Site.DISTAL_RADIOULNAR_JOINT), 1);
        return sites;
    }

    @Provides
    @Singleton
    public SoundEffects provideSoundEffects() {
        return new SoundEffects().init(mApplication);
    }

    @Provides
    @Singleton
    public SharedPreferencesHelper provideSharedPreferencesHelper() {
        return new SharedPreferencesHelper(mApplication);
    }

    /**
     * Advertised supported languages.
     */
    @Provides
    @Singleton
    public List<Locale> provideLocaleList() {
        // Copied into an ArrayList, so callers get a list they can grow. It has seven entries in
        // array order, including both UK and US English.
        List<Locale> result = new ArrayList<>();
        Locale[] locales = new Locale[]{Locale.UK, Locale.US, new Locale("es"),
                Locale.SIMPLIFIED_CHINESE, Locale.GERMAN,
                Locale.FRENCH, new Locale("ru")};
        for (Locale locale : locales) {
            result.add(locale);
        }
        return result;
    }

}
