/*
 * Fills a BluetoothScannerFragment's four injectable fields: tracker, sound effects, data manager
 * and app model. The constructor and create only store the providers. injectMembers rejects null
 * and then asks each provider once per call, in that order. The scanner reads the data manager in
 * onResume and onPause, so these fields must be filled before the fragment resumes.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothScannerFragment_MembersInjector implements MembersInjector<BluetoothScannerFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AppModel> appModelProvider;

  public BluetoothScannerFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<BluetoothScannerFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider) {
    return new BluetoothScannerFragment_MembersInjector(trackerProvider, soundEffectsProvider, dataManagerProvider, appModelProvider);
  }

  @Override
  public void injectMembers(BluetoothScannerFragment instance) {
    // Null is rejected before any provider is asked, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // The scanner needs this one in onResume to start scanning and in onPause to stop it.
    instance.dataManager = dataManagerProvider.get();
    instance.appModel = appModelProvider.get();
  }
}
