/*
 * Fills tracker, soundEffects, locales and presenter on an AppSettingsSelectLanguageFragment from
 * providers stored at construction. The fragment both shows this locales list and indexes it by
 * row. It must therefore stay the same between building the view and a tap.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsSelectLanguageFragment_MembersInjector implements MembersInjector<AppSettingsSelectLanguageFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  /**
   * Provider of the whole locale list; one get() call yields the list the fragment uses.
   */
  private final Provider<List<Locale>> localesProvider;
  private final Provider<AppSettingsSelectLanguagePresenter> presenterProvider;

  public AppSettingsSelectLanguageFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<List<Locale>> localesProvider,
      Provider<AppSettingsSelectLanguagePresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.localesProvider = localesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingsSelectLanguageFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<List<Locale>> localesProvider,
      Provider<AppSettingsSelectLanguagePresenter> presenterProvider) {
    return new AppSettingsSelectLanguageFragment_MembersInjector(trackerProvider, soundEffectsProvider, localesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingsSelectLanguageFragment instance) {
    // A null fragment throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; a provider that throws leaves the fields above it set.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.locales = localesProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
