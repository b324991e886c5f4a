/*
 * Fills four fields of a RegFormFragment (tracker, soundEffects, sharedPrefs and retrofit) from
 * providers stored at construction. The constructor only stores them, and nothing is fetched until
 * injectMembers runs. injectMembers can be called again to refill the fields.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class RegFormFragment_MembersInjector implements MembersInjector<RegFormFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The four providers are positional but all of different types, so passing them in the wrong
   * order does not compile.
   */
  public RegFormFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RegFormFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RegFormFragment_MembersInjector(trackerProvider, soundEffectsProvider, sharedPrefsProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(RegFormFragment instance) {
    // A null fragment throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields above it stay set and those
    // below keep their old values.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
