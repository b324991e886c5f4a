/*
 * Dagger factory for SoundEffects, which the module creates and initializes against the
 * Application.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSoundEffectsFactory
    implements Factory<SoundEffects> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSoundEffectsFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call creates and initializes a new SoundEffects object. If init returns null, that result
   * is rejected here with an exception.
   */
  @Override
  public SoundEffects get() {
    return Preconditions.checkNotNull(
        module.provideSoundEffects(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoundEffects> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSoundEffectsFactory(module);
  }
}
