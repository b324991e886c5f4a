/*
 * Fills the tracker and soundEffects fields of an AppSettingsActivity.HeadingsFragment from two
 * providers stored at construction; create builds the same object as the constructor.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_HeadingsFragment_MembersInjector implements MembersInjector<AppSettingsActivity.HeadingsFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;

  public AppSettingsActivity_HeadingsFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<AppSettingsActivity.HeadingsFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {
    return new AppSettingsActivity_HeadingsFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.HeadingsFragment instance) {
    // A null fragment throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks the providers again, so calling it twice may replace the
    // objects set the first time.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
