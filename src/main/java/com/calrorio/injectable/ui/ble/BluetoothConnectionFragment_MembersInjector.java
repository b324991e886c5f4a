/*
 * Fills a BluetoothConnectionFragment's injectable fields from five providers. The constructor and
 * the static create method only keep the providers, and nothing is fetched until injectMembers
 * runs. That method first rejects a null fragment. It then asks each provider once and assigns, in
 * order, tracker, sound effects, data manager, app model and injection sites. Each call asks the
 * providers again, so whether two fragments share an instance is decided by the providers, not
 * here.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothConnectionFragment_MembersInjector implements MembersInjector<BluetoothConnectionFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AppModel> appModelProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public BluetoothConnectionFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appModelProvider = appModelProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<BluetoothConnectionFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new BluetoothConnectionFragment_MembersInjector(trackerProvider, soundEffectsProvider, dataManagerProvider, appModelProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectionFragment instance) {
    // A null fragment fails here, before any provider is asked, so no provider work is done for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.appModel = appModelProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
