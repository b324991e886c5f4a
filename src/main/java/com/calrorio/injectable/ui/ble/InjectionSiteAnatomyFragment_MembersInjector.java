/*
 * Fills an InjectionSiteAnatomyFragment's tracker, sound effects, presenter and injection sites
 * from four stored providers. injectMembers rejects a null fragment, then asks each provider once
 * per call, in that order. The fragment needs injection sites before onCreateView, where it builds
 * its list. It needs sound effects before the first reported injection, which plays the site's
 * sound.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class InjectionSiteAnatomyFragment_MembersInjector implements MembersInjector<InjectionSiteAnatomyFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<BlindPracticeModePresenter> presenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public InjectionSiteAnatomyFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.presenterProvider = presenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<InjectionSiteAnatomyFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new InjectionSiteAnatomyFragment_MembersInjector(trackerProvider, soundEffectsProvider, presenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(InjectionSiteAnatomyFragment instance) {
    // Null fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // PracticeModeActivity reaches this presenter through the fragment's field to pass on reported
    // sites.
    instance.presenter = presenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
