/*
 * Fills a BlindMenuActivity's shared preferences helper, Bluetooth adapter and presenter from
 * three stored providers. The constructor and create only keep the providers. injectMembers
 * rejects a null activity, then asks each provider once per call, in that order, and assigns each
 * result to the matching field.
 */
package com.calrorio.injectable.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindMenuActivity_MembersInjector implements MembersInjector<BlindMenuActivity> {
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;
  private final Provider<BlindMenuPresenter> presenterProvider;

  public BlindMenuActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindMenuActivity> create(
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {
    return new BlindMenuActivity_MembersInjector(sharedPrefsProvider, mBluetoothAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlindMenuActivity instance) {
    if (instance == null) {
      // Nothing is fetched or assigned when the activity is null.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
