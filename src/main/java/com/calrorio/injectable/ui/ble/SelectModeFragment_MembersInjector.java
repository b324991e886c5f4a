/*
 * Fills a SelectModeFragment's tracker and sound effects, the only fields injected into it, from
 * two stored providers. injectMembers rejects a null fragment first, then asks each provider once
 * per call, tracker before sound effects.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class SelectModeFragment_MembersInjector implements MembersInjector<SelectModeFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;

  public SelectModeFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<SelectModeFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {
    return new SelectModeFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(SelectModeFragment instance) {
    if (instance == null) {
      // Null fails before either provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
