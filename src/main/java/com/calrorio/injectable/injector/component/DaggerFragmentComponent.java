/*
 * Supplies field values to twelve fragment types by combining objects exposed by an
 * ApplicationComponent with presenters made by a FragmentModule. A caller fills a Builder with
 * both inputs, and build() rejects either one if it is missing. The constructor then runs
 * initialize once, which creates one Provider per dependency and one MembersInjector per fragment
 * type. Each inject overload hands the fragment to its own injector, which pulls values through
 * those shared providers at that moment. Values are therefore obtained per injection, not when the
 * component is built, and no method here caches one.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideBlindPracticeModePresenterFactory;
import com.calrorio.injectable.injector.module.FragmentModule_ProvideDeviceListPresenterFactory;
import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;
import com.calrorio.injectable.ui.ble.DeviceScanFragment;
import com.calrorio.injectable.ui.ble.DeviceScanFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment_MembersInjector;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.ble.SelectModeFragment;
import com.calrorio.injectable.ui.ble.SelectModeFragment_MembersInjector;
import com.calrorio.injectable.ui.home.HomeMenuFragment;
import com.calrorio.injectable.ui.home.HomeMenuFragment_MembersInjector;
import com.calrorio.injectable.ui.home.RegFormFragment;
import com.calrorio.injectable.ui.home.RegFormFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_HeadingsFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_SiteNamesFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsActivity_SystemInfoFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment_MembersInjector;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * Implements the FragmentComponent injection methods; an instance can only be made through
 * Builder, because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The provider fields are shared between injectors: trackerProvider and soundEffectsProvider are
   * handed to all twelve injectors created in initialize, so changing how one provider is built
   * affects every fragment that takes that dependency.
   */
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<Retrofit> retrofitProvider;
  private MembersInjector<RegFormFragment> regFormFragmentMembersInjector;
  private Provider<SoundEffects> soundEffectsProvider;
  private MembersInjector<DeviceScanFragment> deviceScanFragmentMembersInjector;
  private Provider<AppModel> appModelProvider;
  private Provider<DeviceListPresenter> provideDeviceListPresenterProvider;
  private Provider<BlindPracticeModePresenter> provideBlindPracticeModePresenterProvider;
  private MembersInjector<InjectionSiteListFragment> injectionSiteListFragmentMembersInjector;
  private Provider<InjectionSites> injectionSitesProvider;
  private MembersInjector<InjectionSiteAnatomyFragment> injectionSiteAnatomyFragmentMembersInjector;
  private MembersInjector<SelectModeFragment> selectModeFragmentMembersInjector;
  private MembersInjector<HomeMenuFragment> homeMenuFragmentMembersInjector;
  private MembersInjector<AppSettingsActivity.HeadingsFragment> headingsFragmentMembersInjector;
  private Provider<List<Locale>> localesProvider;
  private Provider<AppSettingsSelectLanguagePresenter>
      provideAppSettingsSelectLanguagePresenterProvider;
  private MembersInjector<AppSettingsSelectLanguageFragment>
      appSettingsSelectLanguageFragmentMembersInjector;
  private Provider<AppSettingsInjectionSitePresenter> provideAppSettingsInjectionSitePresenterProvider;
  private MembersInjector<AppSettingsActivity.SiteNamesFragment> siteNamesFragmentMembersInjector;
  private MembersInjector<AppSettingsActivity.SystemInfoFragment> systemInfoFragmentMembersInjector;
  private Provider<DataManager> dataManagerProvider;
  private MembersInjector<BluetoothConnectionFragment> bluetoothConnectionFragmentMembersInjector;
  private MembersInjector<BluetoothScannerFragment> bluetoothScannerFragmentMembersInjector;

  /**
   * All fields are filled here once and never reassigned, so the wiring of a component is fixed at
   * construction.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder needs both fragmentModule and applicationComponent set before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call reads the provider fields as they are at that
   * moment, so a provider must be assigned before any factory or injector that takes it. Otherwise
   * that injector would hold null and fail only when a fragment is injected. For example,
   * appModelProvider is assigned before provideDeviceListPresenterProvider, which is assigned
   * before deviceScanFragmentMembersInjector.
   */
  private void initialize(final Builder builder) {

    // Adapts the tracker accessor of the application component to a Provider. Every get() calls
    // the component again, so whether the same Tracker comes back each time is decided by the
    // component, not here.
    this.trackerProvider =
        new Provider<Tracker>() {
          // The component reference is copied from the builder when this provider is created, so
          // setting a different applicationComponent on the same Builder afterwards does not
          // change this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Tracker get() {
            // A null from the component method becomes a NullPointerException with this message at
            // injection time, instead of reaching the fragment field. The same check guards each
            // anonymous provider below.
            return Preconditions.checkNotNull(
                applicationComponent.tracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.soundEffectsProvider =
        new Provider<SoundEffects>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SoundEffects get() {
            return Preconditions.checkNotNull(
                applicationComponent.soundEffects(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // appModelProvider feeds two presenter factories (device list and select language) and three
    // injectors directly (system info and both Bluetooth fragments).
    this.appModelProvider =
        new Provider<AppModel>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppModel get() {
            return Preconditions.checkNotNull(
                applicationComponent.appModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module factory builds the device list presenter from the module and the AppModel
    // provider; DeviceScanFragment is its only consumer in this component.
    this.provideDeviceListPresenterProvider =
        FragmentModule_ProvideDeviceListPresenterFactory.create(
            builder.fragmentModule, appModelProvider);

    this.deviceScanFragmentMembersInjector =
        DeviceScanFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideDeviceListPresenterProvider);

    // Unlike the other module factories here, this presenter factory takes only the module and no
    // provider. The resulting provider is given to both the injection site list and anatomy
    // injectors.
    this.provideBlindPracticeModePresenterProvider =
        FragmentModule_ProvideBlindPracticeModePresenterFactory.create(
            builder.fragmentModule);

    // injectionSitesProvider is consumed by four injectors (list, anatomy, site names, Bluetooth
    // connection) and by the site-names presenter factory.
    this.injectionSitesProvider =
        new Provider<InjectionSites>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public InjectionSites get() {
            return Preconditions.checkNotNull(
                applicationComponent.injectionSites(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The list and anatomy fragments receive the same four providers in the same order, so they
    // draw their presenter and site data from identical sources.
    this.injectionSiteListFragmentMembersInjector =
        InjectionSiteListFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideBlindPracticeModePresenterProvider,
            injectionSitesProvider);

    this.injectionSiteAnatomyFragmentMembersInjector =
        InjectionSiteAnatomyFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideBlindPracticeModePresenterProvider,
            injectionSitesProvider);

    this.selectModeFragmentMembersInjector =
        SelectModeFragment_MembersInjector.create(trackerProvider, soundEffectsProvider);

    this.homeMenuFragmentMembersInjector =
        HomeMenuFragment_MembersInjector.create(trackerProvider, soundEffectsProvider);

    this.sharedPreferencesHelperProvider =
        new Provider<SharedPreferencesHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SharedPreferencesHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.sharedPreferencesHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new Provider<Retrofit>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // RegFormFragment is the only fragment given the shared preferences helper and Retrofit;
    // neither of those two providers is used anywhere else in this component.
    this.regFormFragmentMembersInjector =
        RegFormFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            sharedPreferencesHelperProvider,
            retrofitProvider);

    this.headingsFragmentMembersInjector =
        AppSettingsActivity_HeadingsFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider);

    // Locales reach only the select-language injector below.
    this.localesProvider =
        new Provider<List<Locale>>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public List<Locale> get() {
            return Preconditions.checkNotNull(
                applicationComponent.locales(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppSettingsSelectLanguagePresenterProvider =
        FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory.create(
            builder.fragmentModule, appModelProvider);

    this.appSettingsSelectLanguageFragmentMembersInjector =
        AppSettingsSelectLanguageFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            localesProvider,
            provideAppSettingsSelectLanguagePresenterProvider);

    // The site-names presenter is built from injectionSitesProvider, and SiteNamesFragment also
    // receives that provider directly, so presenter and fragment share one source of site data.
    this.provideAppSettingsInjectionSitePresenterProvider =
        FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory.create(
            builder.fragmentModule, injectionSitesProvider);

    this.siteNamesFragmentMembersInjector =
        AppSettingsActivity_SiteNamesFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            provideAppSettingsInjectionSitePresenterProvider,
            injectionSitesProvider);

    this.systemInfoFragmentMembersInjector =
        AppSettingsActivity_SystemInfoFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, appModelProvider);

    // dataManagerProvider is needed only by the two Bluetooth fragment injectors.
    this.dataManagerProvider =
        new Provider<DataManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // BluetoothConnectionFragment takes the widest set of providers here, five in all. The scanner
    // fragment below takes the same set without injectionSitesProvider.
    this.bluetoothConnectionFragmentMembersInjector =
        BluetoothConnectionFragment_MembersInjector.create(
            trackerProvider,
            soundEffectsProvider,
            dataManagerProvider,
            appModelProvider,
            injectionSitesProvider);

    this.bluetoothScannerFragmentMembersInjector =
        BluetoothScannerFragment_MembersInjector.create(
            trackerProvider, soundEffectsProvider, dataManagerProvider, appModelProvider);
  }

  /**
   * Each inject overload is a one-line delegate, and a fragment's fields are set during this call,
   * so a fragment must be injected before it reads any injected field. An argument whose class
   * extends one of the listed types resolves to the overload for that type and is handled by that
   * type's injector.
   */
  @Override
  public void inject(DeviceScanFragment fragment) {
    deviceScanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InjectionSiteListFragment fragment) {
    injectionSiteListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InjectionSiteAnatomyFragment fragment) {
    injectionSiteAnatomyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectModeFragment fragment) {
    selectModeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeMenuFragment fragment) {
    homeMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegFormFragment fragment) {
    regFormFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.HeadingsFragment fragment) {
    headingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsSelectLanguageFragment fragment) {
    appSettingsSelectLanguageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.SiteNamesFragment fragment) {
    siteNamesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsActivity.SystemInfoFragment fragment) {
    systemInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BluetoothConnectionFragment fragment) {
    bluetoothConnectionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BluetoothScannerFragment fragment) {
    bluetoothScannerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs; because its constructor is private, a Builder is only obtained from
   * builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a component never exists with a missing input.
     * fragmentModule is checked first, so when both are unset, the message names FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * checkNotNull rejects null immediately rather than waiting for build(). A second call
     * replaces the earlier module, and returning this allows chained calls.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same rules as fragmentModule: null fails at once, and a later call overrides the earlier
     * value. Only the value present at build time is captured by the providers in initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
