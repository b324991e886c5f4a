/*
 * Dagger factory that hands out the analytics tracker held by the module.
 */
package com.calrorio.injectable.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.piwik.sdk.Tracker;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Always yields the tracker passed to the module's constructor. A module built with a null
   * tracker fails here.
   */
  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        module.provideTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTrackerFactory(module);
  }
}
