/*
 * Dagger factory for the blind practice mode presenter. It has no dependencies.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBlindPracticeModePresenterFactory
    implements Factory<BlindPracticeModePresenter> {
  private final FragmentModule module;

  public FragmentModule_ProvideBlindPracticeModePresenterFactory(
      FragmentModule module) {
    this.module = module;
  }

  /**
   * Each call creates a new presenter, so no state carries over between injections. A null result
   * throws with the message below.
   */
  @Override
  public BlindPracticeModePresenter get() {
    return Preconditions.checkNotNull(
        module.provideBlindPracticeModePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlindPracticeModePresenter> create(
      FragmentModule module) {
    return new FragmentModule_ProvideBlindPracticeModePresenterFactory(module);
  }
}
