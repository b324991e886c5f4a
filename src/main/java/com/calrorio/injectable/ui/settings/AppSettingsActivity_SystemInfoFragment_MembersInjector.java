/*
 * Fills the tracker, soundEffects and appModel fields of an AppSettingsActivity.SystemInfoFragment
 * from providers kept since construction; create is a static form of the constructor.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_SystemInfoFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SystemInfoFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  /**
   * Source of the model that SystemInfoFragment asks for the device serial.
   */
  private final Provider<AppModel> appModelProvider;

  public AppSettingsActivity_SystemInfoFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<AppModel> appModelProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AppSettingsActivity.SystemInfoFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<AppModel> appModelProvider) {
    return new AppSettingsActivity_SystemInfoFragment_MembersInjector(trackerProvider, soundEffectsProvider, appModelProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SystemInfoFragment instance) {
    // A null fragment throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks all three providers again and sets the fields in this order.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // appModel must be set before the fragment's onCreateView, which reads the serial from it.
    instance.appModel = appModelProvider.get();
  }
}
