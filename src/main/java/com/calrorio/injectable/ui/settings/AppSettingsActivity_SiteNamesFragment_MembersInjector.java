/*
 * Fills four fields of an AppSettingsActivity.SiteNamesFragment (tracker, soundEffects, presenter
 * and injectionSites) from providers stored at construction. Nothing is fetched until
 * injectMembers runs.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_SiteNamesFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SiteNamesFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  /**
   * Whatever this provider returns is the presenter that SiteNamesFragment reads sites from and
   * saves names through.
   */
  private final Provider<AppSettingsInjectionSitePresenter> presenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  /**
   * The constructor only stores the providers; create is a static form of it.
   */
  public AppSettingsActivity_SiteNamesFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<AppSettingsInjectionSitePresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.presenterProvider = presenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<AppSettingsActivity.SiteNamesFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<AppSettingsInjectionSitePresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new AppSettingsActivity_SiteNamesFragment_MembersInjector(trackerProvider, soundEffectsProvider, presenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SiteNamesFragment instance) {
    // Null is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set top to bottom; a provider that throws leaves the fields above it set and
    // those below unchanged.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
