/*
 * Builds the application's object graph once, in initialize, and serves each exposed method from
 * one provider. Factories call the module methods; DoubleCheck around a factory keeps the first
 * result and returns it afterwards, which gives the shared instances. Bindings that take other
 * bindings receive the earlier providers, so the assignment order in initialize matters, and the
 * builder must supply both modules before anything is built.
 */
package com.calrorio.injectable.injector.component;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.data.DataManager_Factory;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideAppModelFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothAdapterFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothLeScannerFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideBluetoothManagerFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideContextFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideInjectionSitesFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideLocaleListFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideScanFiltersFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideSharedPreferencesHelperFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideSoundEffectsFactory;
import com.calrorio.injectable.injector.module.ApplicationModule_ProvideTrackerFactory;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.injector.module.NetModule_ProvideRetrofitFactory;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * The application-level component. The @Singleton bindings are wrapped in DoubleCheck, so each is
 * built once on first use and then shared; the others are built on every request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unscoped: every tracker() call goes to the module's provideTracker again.
   */
  private Provider<Tracker> provideTrackerProvider;
  private Provider<SoundEffects> provideSoundEffectsProvider;
  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;
  private Provider<AppModel> provideAppModelProvider;
  private Provider<InjectionSites> provideInjectionSitesProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<List<Locale>> provideLocaleListProvider;
  private Provider<BluetoothManager> provideBluetoothManagerProvider;
  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;
  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;
  private Provider<List<ScanFilter>> provideScanFiltersProvider;
  private Provider<Context> provideContextProvider;
  private Provider<DataManager> dataManagerProvider;

  /**
   * Private: instances come only from Builder.build, after both modules are checked.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only factories are created here; no module method runs until a provider's get is called.
    this.provideTrackerProvider = ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule);
    // Cached: the first soundEffects() call creates the SoundEffects, and later calls return that
    // same object.
    this.provideSoundEffectsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSoundEffectsFactory.create(builder.applicationModule));
    this.provideSharedPreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesHelperFactory.create(builder.applicationModule));
    // Takes the already wrapped helper provider, so the AppModel and every other user share one
    // SharedPreferencesHelper; moving this above the helper's assignment would pass null.
    this.provideAppModelProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppModelFactory.create(
                builder.applicationModule, provideSharedPreferencesHelperProvider));
    // Not wrapped: each injectionSites() request builds a new InjectionSites around the shared
    // helper.
    this.provideInjectionSitesProvider =
        ApplicationModule_ProvideInjectionSitesFactory.create(
            builder.applicationModule, provideSharedPreferencesHelperProvider);
    // Retrofit, with its HTTP client, is built on the first request and then reused.
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(builder.netModule));
    // The locale list is computed once, so later changes to whatever it is built from are not
    // seen.
    this.provideLocaleListProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLocaleListFactory.create(builder.applicationModule));
    // The Bluetooth chain runs manager, adapter, scanner, each taking the previous provider and
    // none cached, so one scanner request runs all three module methods.
    this.provideBluetoothManagerProvider =
        ApplicationModule_ProvideBluetoothManagerFactory.create(builder.applicationModule);
    this.provideBluetoothAdapterProvider =
        ApplicationModule_ProvideBluetoothAdapterFactory.create(
            builder.applicationModule, provideBluetoothManagerProvider);
    this.provideBluetoothLeScannerProvider =
        ApplicationModule_ProvideBluetoothLeScannerFactory.create(
            builder.applicationModule, provideBluetoothAdapterProvider);
    // The filter list is cached, so every scan started through DataManager uses the same list.
    this.provideScanFiltersProvider =
        DoubleCheck.provider(ApplicationModule_ProvideScanFiltersFactory.create(builder.applicationModule));
    // The context is unscoped; each DataManager build would ask the module again, though
    // DataManager itself is built once.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // DataManager is a singleton, yet it is given the uncached scanner provider rather than a
    // scanner, which lets it look the scanner up at each scan.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                provideContextProvider, provideBluetoothLeScannerProvider, provideScanFiltersProvider));
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public SoundEffects soundEffects() {
    return provideSoundEffectsProvider.get();
  }

  @Override
  public AppModel appModel() {
    return provideAppModelProvider.get();
  }

  @Override
  public InjectionSites injectionSites() {
    return provideInjectionSitesProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return provideSharedPreferencesHelperProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public List<Locale> locales() {
    return provideLocaleListProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public BluetoothAdapter bluetoothAdapter() {
    // Comes from the uncached provider, so each call asks the module again.
    return provideBluetoothAdapterProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
    private NetModule netModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Both modules are required; a missing one throws IllegalStateException naming the module
      // class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module throws NullPointerException at once.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
