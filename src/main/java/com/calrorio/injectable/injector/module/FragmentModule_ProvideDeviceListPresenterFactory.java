/*
 * Dagger factory that builds the device list presenter from the AppModel supplied by its provider.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeviceListPresenterFactory
    implements Factory<DeviceListPresenter> {
  private final FragmentModule module;
  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideDeviceListPresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    this.module = module;
    this.appModelProvider = appModelProvider;
  }

  /**
   * Each call creates a new presenter around the AppModel that the provider returns. With the
   * singleton app model, these presenters share one model while each keeps its own presenter
   * state.
   */
  @Override
  public DeviceListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDeviceListPresenter(appModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListPresenter> create(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    return new FragmentModule_ProvideDeviceListPresenterFactory(module, appModelProvider);
  }
}
