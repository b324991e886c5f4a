/*
 * Fills the sharedPrefs field of a HomeScreenActivity from one provider kept since construction;
 * create is a static shortcut for the constructor.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public HomeScreenActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new HomeScreenActivity_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Null is rejected before the provider is asked, so a bad call leaves the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
