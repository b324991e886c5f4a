/*
 * Fills a DeviceScanFragment's tracker, sound effects and presenter from three stored providers.
 * injectMembers rejects a null fragment, then asks each provider once per call, in that order.
 * Whether a re-injected fragment gets the presenter that already holds the found devices, or a
 * fresh empty one, depends on the presenter provider.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class DeviceScanFragment_MembersInjector implements MembersInjector<DeviceScanFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DeviceListPresenter> presenterProvider;

  public DeviceScanFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceListPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceScanFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceListPresenter> presenterProvider) {
    return new DeviceScanFragment_MembersInjector(trackerProvider, soundEffectsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceScanFragment instance) {
    // Null fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
